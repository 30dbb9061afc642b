/*
 * Binds a mobile number to a third-party login, signs the user in, and requests the SMS
 * verification codes that binding needs. Each method sends one request through LoginNetUtils,
 * composes the base presenter's handleEverythingResult transformer, and reports back to the view
 * through callbacks. A successful binding stores the session id and account id in shared
 * preferences and puts the user into CommentUtils. Only after that is the view sent to the home
 * route and closed.
 */
package com.velvilin.library_login.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.VerficationCodeBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.contract.BindPhoneContact;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

public class BindPhonePresenter extends BasePresenter<BindPhoneContact.View> implements BindPhoneContact.Presnter {
    /**
     * All nine arguments go to the API unchanged and in the same order. On any error the view only
     * gets bindFiled, with no message.
     */
    @Override
    public void bindingMobileLogin(String mobile, String verificationType, String password, String openId, String nick, String avatar, String ids, String verificationCode, String invitationCode) {

        LoginNetUtils.getLoginApi().bindingMobileLogin(mobile,verificationType,password,openId,nick,avatar,ids,verificationCode,invitationCode)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> loginBeanBaseAppEntity) throws Exception {
                        // getData() must be non-null here, because a null payload makes this
                        // callback throw before anything is stored.
                        SharedPreferencesUtil.getInstance().putString("SESSIONID", loginBeanBaseAppEntity.getData().getSessionId());
                        SharedPreferencesUtil.getInstance().putInt("ACCOUNTID", loginBeanBaseAppEntity.getData().getId());
                        CommentUtils.getInstance().setUserBean(loginBeanBaseAppEntity.getData());
                        // Navigation runs only after the session and user are saved, and
                        // finishActivity then closes this screen.
                        getView().startIntent("/home/HomeActivity");
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().bindFiled();
                    }
                });

    }


    /**
     * 请求验证码
     * @param mobile
     * @param type
     */
    @Override
    public void getVerificationCode(String mobile, int type) {
        // The response payload is ignored, so success only calls sendSuccess, while a failure
        // shows the throwable's message.
        LoginNetUtils.getLoginApi().getVerificationCode(mobile,type)
                .compose(this.<BaseAppEntity<VerficationCodeBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<VerficationCodeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<VerficationCodeBean> verficationCodeBeanBaseAppEntity) throws Exception {
                        getView().sendSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable interpretException) throws Exception {
                        getView().showMessage(interpretException.getMessage());
                    }
                });
    }
}
