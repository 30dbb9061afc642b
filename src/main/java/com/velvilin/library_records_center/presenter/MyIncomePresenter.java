/*
 * Fetches the income summary from data/myPayment for a session id supplied by the caller, then
 * hands the MyPaymentBean to the view's setPayment. Errors reach the view's showMessage with the
 * throwable's message.
 */
package com.velvilin.library_records_center.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_records_center.bean.MyPaymentBean;
import com.velvilin.library_records_center.contract.MyIncomeContact;
import com.velvilin.library_records_center.net.RecordsNetUtils;

import io.reactivex.functions.Consumer;

/**
 * @Description: 我的收益页面
 */
public class MyIncomePresenter extends BasePresenter<MyIncomeContact.View>implements MyIncomeContact.Presnter {
    @Override
    public void myPayment(String sessionId) {
        // Unlike the list presenters, this one does not read the session id from CommentUtils, so
        // the caller must pass it in.
        RecordsNetUtils.getHomeApi().myPayment(sessionId).compose(this.<BaseAppEntity<MyPaymentBean>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<MyPaymentBean>>() {
            @Override
            public void accept(BaseAppEntity<MyPaymentBean> myPaymentBeanBaseAppEntity) throws Exception {
                getView().setPayment(myPaymentBeanBaseAppEntity.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });
    }
}
