/*
 * Handles the settings screen's account actions: freezing the account, unbinding an external
 * account, and binding one identified by openId. Each call posts a SettingApi request through the
 * handleEverythingResult transformer and reacts in its success consumer. Every failure only shows
 * the throwable's message. The type argument goes unchanged to the server and back to the view, so
 * the view can tell which binding changed.
 */
package com.welleren.library_setting.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.utils.CommentUtils;
import com.welleren.library_setting.contract.SettingContact;
import com.welleren.library_setting.net.SettingNetUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class SettingPresenter extends BasePresenter<SettingContact.View>
        implements SettingContact.Presnter {
    /**
     * 用户注销
     *
     * @param sessionId
     */
    @Override
    public void freeze(String sessionId) {
        // The request sends the session id read from CommentUtils' stored user, not the sessionId
        // argument, so the stored user bean must be present when this runs.
        SettingNetUtils.getSettingApi().freeze(CommentUtils.getInstance().getUserBean().getSessionId())
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity) throws Exception {
                        // On success the session is forgotten, the message is shown, the login
                        // route is started and this screen is closed, in that order.
                        NIMClient.getService(AuthService.class).logout();
                        CommentUtils.getInstance().logout();
                        getView().showMessage("注销成功");
                        getView().startIntent("/login/LoginActivity");
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure leaves the NIM login and the stored user untouched; only the
                        // error text is shown.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 取消绑定
     *
     * @param sessionId
     * @param type
     */
    @Override
    public void cancel(String sessionId, final int type) {
        // The view is told which type was unbound before the confirmation message appears. The
        // returned UserBean is neither read nor stored.
        SettingNetUtils.getSettingApi().cancel(sessionId, type)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity) throws Exception {
                        getView().cancelSuccess(type);
                        getView().showMessage("解绑成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 授权绑定
     *
     * @param sessionId
     * @param type
     * @param ids
     * @param openId
     * @param nick
     * @param avatar
     */
    @Override
    public void authorizedBinding(String sessionId, final int type, final String ids, String openId, String nick, String avatar) {
        // Only type and ids reach bindSuccess; openId, nick and avatar go to the server and are
        // not kept here. The message shows before the view callback, the reverse of cancel's
        // order.
        SettingNetUtils.getSettingApi().authorizedBinding(sessionId, type, ids, openId, nick, avatar)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> sessionInfoBeanBaseAppEntity) throws Exception {
                        getView().showMessage("绑定成功");
                        getView().bindSuccess(type, ids);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

}
