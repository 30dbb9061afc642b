/*
 * Registers an individual retailer in two steps: one method requests an SMS verification code, and
 * the other submits the registration fields as plain API arguments instead of a multipart form. A
 * successful registration puts the returned user into CommentUtils, shows a fixed success message,
 * opens the home route and closes the screen. No session data is written to shared preferences.
 * Failures show the throwable's message.
 */
package com.velvilin.library_login.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.VerficationCodeBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_login.contract.RetailsUserRegisterContract;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

public class RetailsUserRegisterPresenter extends BasePresenter<RetailsUserRegisterContract.View> implements RetailsUserRegisterContract.Presnter {
    @Override
    public void getVerificationCode(String mobile, int type) {
        // The returned code bean is not read, and only sendSuccess is called.
        LoginNetUtils.getLoginApi().getVerificationCode(mobile,type)
                .compose(this.<BaseAppEntity<VerficationCodeBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<VerficationCodeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<VerficationCodeBean> verficationCodeBeanBaseAppEntity) throws Exception {
                        getView().sendSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void regByResale(String mobile, String password, String invitationCode, String code, String realName, int sex, String sheng, String shi, String qu, String shengCode, String shiCode, String quCode, String address, String birth) {
        // Arguments are forwarded in this method's own order, with code before realName and birth
        // last. sex stays an int here instead of being turned into a string.
        LoginNetUtils.getLoginApi().regByResale(mobile,password,invitationCode,code,realName,sex,sheng,shi,qu,shengCode,shiCode,quCode,address,birth)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> loginBeanBaseAppEntity) throws Exception {
                        // getData() must be non-null, and the user is saved before the view
                        // navigates away.
                        CommentUtils.getInstance().setUserBean(loginBeanBaseAppEntity.getData());
                        getView().showMessage("登录成功");
                        getView().startIntent("/home/HomeActivity");
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
