/*
 * Fetches user statistics and account details for the user screen. userStat passes the statistics
 * body straight to the view. getUserInfo replaces the shared CommentUtils user with the fetched
 * one and stamps it with the session id used for the request. It then saves a session id in shared
 * preferences and shows the user in the view.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.UserDataBean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_user.contract.UserContract;

import io.reactivex.functions.Consumer;

public class UserPresenter extends BasePresenter<UserContract.View> implements UserContract.Presnter {

    @Override
    public void userStat(String sessionId) {
        CommonNetUtils.getCommonApi().userStat(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserDataBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserDataBean> data) throws Exception {
                        getView().setData(data.getData());
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 用户详情
     */
    @Override
    public void getUserInfo(int accountId, String sessionId) {
        CommonNetUtils.getCommonApi().getAccountUserInfo(accountId, sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> entity) throws Exception {
                        UserBean bean = entity.getData();
                        // A null data body leaves the stored user, the preferences and the view
                        // untouched.
                        if (bean != null) {
                            CommentUtils.getInstance().setUserBean(bean);
                            // The request's session id overrides whatever the response carried, so
                            // later code reading getUserBean().getSessionId() keeps using the id
                            // that produced this data.
                            CommentUtils.getInstance().getUserBean().setSessionId(sessionId);
                            // The "SESSIONID" key must match the key used wherever the session is
                            // read back from SharedPreferencesUtil.
                            SharedPreferencesUtil.getInstance().putString("SESSIONID", bean.getSessionId());
                            // The view is updated last, after the shared user and the preferences
                            // already hold the new data.
                            getView().setUserInfo(bean);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
