/*
 * Submits an application that the caller has built as a RequestBody. On success it shows a fixed
 * confirmation, posts EventBackList on the default EventBus, and closes the screen. On failure it
 * shows the error and leaves the screen open.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.event.EventBackList;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.contract.ReplenishmentsContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ReplenishmentsPresenter extends BasePresenter<ReplenishmentsContract.View> implements ReplenishmentsContract.Presnter {
    @Override
    public void createApply(RequestBody requestBody) {
        // The UserBean payload of the reply is ignored; reaching the success consumer is the only
        // sign the submission went through.
        UserNetUtils.getMallApi().createApply(requestBody)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> baseAppEntity) throws Exception {
                        getView().showMessage("提交成功");
                        // Posted before finishActivity, so any EventBackList subscriber hears of
                        // the submission even though this screen closes next.
                        EventBus.getDefault().post(new EventBackList());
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
