/*
 * Invitation code contract: the presenter takes the code, and the view adds nothing to BaseView.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class InviteCodeContact {
    public interface View extends BaseView {

    }

    public interface Presnter {
        void getInvitationCode(String invitationCode);
    }
}
