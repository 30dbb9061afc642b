/*
 * MVP pair for one resale order: resaleDetail fetches it by order id, and the view receives the
 * RetailBean through setDetail.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.RetailBean;

public class RetailDetailContract {

    public interface Presnter {

        void resaleDetail(String sessionId, int orderId);
    }

    public interface View extends BaseView {
        void setDetail(RetailBean bean);

    }
}
