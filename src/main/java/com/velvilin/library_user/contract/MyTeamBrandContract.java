/*
 * MVP pair for a team screen scoped by son brand. Three presenter calls serve three view setters,
 * for TeamNumBean counts, a LeverBean list and a TeamClientBean list. teamStatBySonBrand and
 * sonBrandMenerList each take a son-brand id, while getSonBrand needs only the session.
 */
package com.velvilin.library_user.contract;

import com.example.library_comment.bean.LeverBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.TeamClientBean;
import com.velvilin.library_user.bean.TeamNumBean;

import java.util.List;

public class MyTeamBrandContract {
    public interface View extends BaseView {
        void setTeamNum(TeamNumBean bean);
        void setLeverList(List<LeverBean> list);
        void setClientList(List<TeamClientBean> list);
    }

    public interface Presnter {

        void teamStatBySonBrand(String sessionId, int id);

        void sonBrandMenerList(String sessionId, int sonBrandId);

        void getSonBrand(String sessionId);
    }
}
