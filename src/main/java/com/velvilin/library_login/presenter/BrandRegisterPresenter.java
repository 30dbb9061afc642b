/*
 * Requests an SMS verification code for brand registration and hands the returned code bean to the
 * view. A success with a null payload is dropped silently, so the view gets neither sendSuccess
 * nor an error. Failures show the throwable's message.
 */
package com.velvilin.library_login.presenter;

import com.example.library_comment.bean.VerficationCodeBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_login.contract.BrandRegisterContact;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

public class BrandRegisterPresenter extends BasePresenter<BrandRegisterContact.View> implements BrandRegisterContact.Presnter {
    @Override
    public void getVerificationCode(String mobile, int type) {
        LoginNetUtils.getLoginApi().getVerificationCode(mobile,type)
                .compose(this.<BaseAppEntity<VerficationCodeBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<VerficationCodeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<VerficationCodeBean> verficationCodeBean) throws Exception {
                        // Unlike the other code requests in these presenters, this one passes the
                        // payload on, so it checks it for null first.
                        if(verficationCodeBean.getData() != null)
                            getView().sendSuccess(verficationCodeBean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable interpretException) throws Exception {
                        getView().showMessage(interpretException.getMessage());
                    }
                });
    }
}
