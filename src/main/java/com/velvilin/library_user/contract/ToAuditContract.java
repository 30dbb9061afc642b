/*
 * MVP pair for one upgrade audit keyed by audit id. upgradeDetail loads the detail, upgradeAudit
 * sends an int state, and createRecommend acts on the same id. The view takes AuditDetails and can
 * show tips.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.AuditDetails;

public class ToAuditContract {
    public interface View extends BaseView {

        void setDetail(AuditDetails bean);

        void showTips();
    }
    public interface Presnter {

        void createRecommend(String sessionId, int auditId);

        void upgradeDetail(String sessionId, int auditId);

        void upgradeAudit(String sessionId, int auditId, int state);
    }
}
