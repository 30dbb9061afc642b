/*
 * MVP pair for one team member's detail: the presenter fetches it by account id, and the view
 * takes a TeamDetailBean through setDetail.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.TeamDetailBean;

public class ClientDetailContract {
    public interface View extends BaseView {

        void setDetail(TeamDetailBean bean);
    }
    public interface Presnter {

        void teamDetail(String sessionId, int accountId);
    }
}
