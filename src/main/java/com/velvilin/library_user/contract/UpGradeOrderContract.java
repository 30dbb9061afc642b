/*
 * MVP pair whose presenter sends an upgrade audit decision together with a double money amount;
 * the view adds nothing.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class UpGradeOrderContract {


    public interface Presnter {
        void upgradeAudit(String sessionId, int auditId, int state, double money);
    }

    public interface View extends BaseView {
    }
}
