/*
 * Drives the launch screen: it fetches the splash advert and tries to resume a saved session. Both
 * requests compose handleEverythingResult(false), unlike the other presenters here. Auto-login
 * loads the user by account id and session id, stores it in CommentUtils, and refreshes SESSIONID
 * in shared preferences. It then starts the NIM SDK login and calls startHome(0), while any
 * failure calls startHome(1) instead.
 */
package com.velvilin.library_login.presenter;

import android.util.Log;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.bean.SplashAdverBean;
import com.velvilin.library_login.contract.SplashContact;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

import me.jessyan.autosize.utils.LogUtils;

public class SplashPresenter extends BasePresenter<SplashContact.View> implements SplashContact.Presnter {
    /**
     * On failure the view gets startFiled with no message, and on success the advert payload is
     * passed on unchanged.
     */
    @Override
    public void startAdvert() {
        LoginNetUtils.getLoginApi().startAdvert()
                .compose(this.<BaseAppEntity<SplashAdverBean>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<SplashAdverBean>>() {
                    @Override
                    public void accept(BaseAppEntity<SplashAdverBean> splashAdverBeanBaseAppEntity) throws Exception {
                        getView().startSuccess(splashAdverBeanBaseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable interpretException) throws Exception {
                        getView().startFiled();
                    }
                });
    }
    /**
     * 自动登录接口
     * @param accountId
     * @param sessionId
     */
    @Override
    public void getAccountUserInfo(int accountId, String sessionId) {
        // Uses CommonNetUtils instead of LoginNetUtils, and it is the only request in these
        // presenters that does.
        CommonNetUtils.getCommonApi().getAccountUserInfo(accountId,sessionId)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity) throws Exception {
                        // setUserBean runs first, and the sessionId argument is then set on
                        // whatever bean getUserBean returns.
                        CommentUtils.getInstance().setUserBean(userBeanBaseAppEntity.getData());
                        CommentUtils.getInstance().getUserBean().setSessionId(sessionId);
                        // The preference takes its session id from the response data, which is not
                        // necessarily the sessionId argument placed on the bean above.
                        SharedPreferencesUtil.getInstance().putString("SESSIONID", userBeanBaseAppEntity.getData().getSessionId());
                        doLogin(userBeanBaseAppEntity.getData().getId(),userBeanBaseAppEntity.getData().getYxToken());
                        // startHome is passed 0 on success and 1 on any error, and these are its
                        // only two values.
                        getView().startHome(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable interpretException) throws Exception {
                        getView().startHome(1);
                    }
                });
    }
    /**
     * Performs the same NIM login as the mobile login path, sending the account id as a decimal
     * string with the yxToken, so 42 becomes "42". Here each outcome is logged: a success message,
     * the numeric failure code, or the exception's message.
     */
    public  void doLogin(int accid, String token){
        LoginInfo loginInfo =  new LoginInfo(String.valueOf(accid),token);
        Log.d("账号密码:",String.valueOf(accid));
        RequestCallback callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        LogUtils.e("登录成功");
                    }

                    @Override
                    public void onFailed(int code) {
                    // 登录失败
                        LogUtils.e(String.valueOf(code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.e(exception.getMessage());
                    }
                };
        NIMClient.getService(AuthService.class).login(loginInfo)
                .setCallback(callback);
    }
}
