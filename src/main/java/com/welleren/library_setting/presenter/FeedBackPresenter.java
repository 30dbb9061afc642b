/*
 * Posts one feedback message with its contact text through SettingApi and closes the screen when
 * the server accepts it. On failure the screen stays open and shows the error message.
 */
package com.welleren.library_setting.presenter;

import com.example.library_comment.bean.UserBean;
import com.welleren.library_setting.contract.FeedBackContact;
import com.welleren.library_setting.net.SettingNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class FeedBackPresenter  extends BasePresenter<FeedBackContact.View>
        implements FeedBackContact.Presnter {


    @Override
    public void saveFeedBack(String sessionId, String content, String contact) {
        SettingNetUtils.getSettingApi().saveFeedBack(sessionId, content, contact)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity) throws Exception {
                        // The UserBean in the response is never read, so a response with null data
                        // still closes the screen.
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
