/*
 * Declares the MVP pair for a paged audit list: the presenter asks for one page, filtered by type
 * and state, and the view receives an AuditBean list.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.AuditBean;

import java.util.List;

public class AuditSubordinateContract {
    public interface View extends BaseView {

        void setList(List<AuditBean> list);
    }
    public interface Presnter {

        void upgradePage(String sessionId, int pageNum, int pageSize, int type, int state);
    }
}
