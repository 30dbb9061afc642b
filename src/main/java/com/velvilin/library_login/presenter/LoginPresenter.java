/*
 * Signs users in either with mobile and password or with a third-party account. Both paths write
 * SESSIONID and ACCOUNTID to shared preferences and hand the UserBean to CommentUtils before
 * calling loginSuccess on the view. Only the mobile path also logs into the NIM SDK through
 * doLogin, using the account id and the response's yxToken. On the third-party path, server code
 * "3" is turned into an AuthBean for the view's noPhone callback instead of being treated as an
 * error.
 */
package com.velvilin.library_login.presenter;

import android.util.Log;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.utils.CommentUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.velvilin.base.net.base.ExBaseObserver;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.net.exception.KRetrofitException;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.bean.AuthBean;
import com.velvilin.library_login.contract.LoginContact;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends BasePresenter<LoginContact.View> implements LoginContact.Presnter {

    /**
     * This path uses setUserBeanLogin, while the third-party path uses setUserBean. Failures show
     * the throwable's localized message.
     */
    @Override
    public void loginByMobile(String account, String password) {
        LoginNetUtils.getLoginApi().loginByMobile(account, password)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> loginBeanBaseAppEntity) throws Exception {
                        SharedPreferencesUtil.getInstance().putString("SESSIONID", loginBeanBaseAppEntity.getData().getSessionId());
                        SharedPreferencesUtil.getInstance().putInt("ACCOUNTID", loginBeanBaseAppEntity.getData().getId());
                        CommentUtils.getInstance().setUserBeanLogin(loginBeanBaseAppEntity.getData());
                        // doLogin runs before loginSuccess but does not wait for the NIM login,
                        // which completes asynchronously through its callback.
                        doLogin(loginBeanBaseAppEntity.getData().getId(), loginBeanBaseAppEntity.getData().getYxToken());
                        getView().loginSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(throwable.getLocalizedMessage());
                    }
                });

    }
     /**
      * Builds NIM login info from the account id as a decimal string plus the token, so 1024
      * becomes "1024", and starts the NIM login. The callback ignores success, failure codes and
      * exceptions, so a failed IM login leaves the app login in place and shows no message.
      */
     public  void doLogin(int accid,String token){
        LoginInfo loginInfo =  new LoginInfo(String.valueOf(accid),token);
        // Only the account id is logged here, never the token.
        Log.d("账号密码:",String.valueOf(accid));
        RequestCallback callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                    }

                    @Override
                    public void onFailed(int code) {
                         // 登录失败
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                };
         NIMClient.getService(AuthService.class).login(loginInfo)
                 .setCallback(callback);

    }
    /**
     * Subscribes an ExBaseObserver, whose onSuccess, onCodeError and onFailure callbacks take the
     * place of the plain consumers used elsewhere.
     */
    @Override
    public void authorizedLogin(int type, String openId, String ids, String nick, String avatar) {
        LoginNetUtils.getLoginApi().authorizedLogin(type,openId,ids,nick,avatar)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new ExBaseObserver<BaseAppEntity<UserBean>>() {
                    // Returns null, and onExpireLogin below does nothing.
                    @Override
                    public String getExpireLoginCode() {
                        return null;
                    }

                    @Override
                    public void onExpireLogin() {

                    }

                    @Override
                    public void onSuccess(BaseAppEntity<UserBean> baseAppEntity) {
                        // Stores the same session keys as loginByMobile, but this path starts no
                        // NIM login.
                        SharedPreferencesUtil.getInstance().putString("SESSIONID", baseAppEntity.getData().getSessionId());
                        SharedPreferencesUtil.getInstance().putInt("ACCOUNTID", baseAppEntity.getData().getId());
                        CommentUtils.getInstance().setUserBean(baseAppEntity.getData());
                        getView().loginSuccess();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<UserBean> baseAppEntity) {
                        // getCode() must not be null, since equals is called on it. Only code "3"
                        // leads to noPhone, carrying the third-party profile the bind screen
                        // needs. Every other code shows the server's message.
                        if(baseAppEntity.getCode().equals("3")){
                            // Copies the five profile fields from the response data into a fresh
                            // AuthBean, so getData() must be non-null for code "3".
                            AuthBean bean = new AuthBean();
                            bean.setAvatar(baseAppEntity.getData().getAvatar());
                            bean.setIds(baseAppEntity.getData().getIds());
                            bean.setNick(baseAppEntity.getData().getNick());
                            bean.setOpenId(baseAppEntity.getData().getOpenId());
                            bean.setType(baseAppEntity.getData().getType());
                            getView().noPhone(bean);
                        } else {
                            getView().showMessage(baseAppEntity.getMessage());
                        }
                    }

                    // Transport failures are shown to the view as a message.
                    @Override
                    public void onFailure(KRetrofitException KRetrofitException) {
                        getView().showMessage(KRetrofitException.getLocalizedMessage());
                    }
                });
    }
}
