/*
 * Uses the same view setters as the brand-scoped team contract, but the presenter works by level.
 * teamStat needs only the session, memberList takes a level id, and getLowLevel takes no filter
 * argument.
 */
package com.velvilin.library_user.contract;

import com.example.library_comment.bean.LeverBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.TeamClientBean;
import com.velvilin.library_user.bean.TeamNumBean;

import java.util.List;

public class MyTeamLeveContract {
    public interface View extends BaseView {
        void setTeamNum(TeamNumBean bean);
        void setLeverList(List<LeverBean> list);
        void setClientList(List<TeamClientBean> list);
    }

    public interface Presnter {

        void teamStat(String sessionId);

        void memberList(String sessionId, int levelId);

        void getLowLevel(String sessionId);
    }
}
