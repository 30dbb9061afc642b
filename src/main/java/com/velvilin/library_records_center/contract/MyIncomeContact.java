/*
 * Pairs a request with its reply: the presenter's myPayment(sessionId) fetches the totals, and the
 * view receives them through setPayment(MyPaymentBean). MyIncomePresenter implements it.
 */
package com.velvilin.library_records_center.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_records_center.bean.MyPaymentBean;

/**
 * @Description: 我的收益页面
 */
public class MyIncomeContact {
    public interface Presnter {
         void myPayment(String sessionId);
    }

    public interface View extends BaseView {
        void setPayment(MyPaymentBean data);
    }
}
