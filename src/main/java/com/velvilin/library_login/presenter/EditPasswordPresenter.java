/*
 * Resets a password by SMS verification: one method asks for the code, and the other submits that
 * code with the new password. Both report to the view through callbacks and show the throwable's
 * message on failure. A successful reset calls changeSuccess and then shows a fixed confirmation
 * message, and nothing is stored locally.
 */
package com.velvilin.library_login.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.VerficationCodeBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_login.contract.EditPassWordContract;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

public class EditPasswordPresenter extends BasePresenter<EditPassWordContract.View> implements EditPassWordContract.Presnter {
    @Override
    public void getVerificationCode(String mobile, int type) {
        // Only the arrival of a response matters here, because the code bean in it is not read.
        LoginNetUtils.getLoginApi().getVerificationCode(mobile,type)
                .compose(this.<BaseAppEntity<VerficationCodeBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<VerficationCodeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<VerficationCodeBean> verficationCodeBeanBaseAppEntity) throws Exception {
                        getView().getSendSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void changePasswordByMobileVerificationCode(String sessionId, String mobile, String verificationType, String verificationCode, String password) {
        // The API's first argument is passed as null, so the sessionId parameter has no effect on
        // this request.
        LoginNetUtils.getLoginApi().changePasswordByMobileVerificationCode(null,mobile,verificationType,verificationCode,password)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> loginBeanBaseAppEntity) throws Exception {
                        // The returned UserBean is ignored.
                        getView().changeSuccess();
                        getView().showMessage("密码重置成功");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
