/*
 * Handles a single message on its detail screen by deleting it or marking it read. Deletion closes
 * the screen on success and shows the error otherwise. Marking a message read posts an UpdateBean
 * on the default EventBus so that subscribers elsewhere can react; failures of that call are
 * ignored.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.event.UpdateBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.NotReadNumsBean;
import com.velvilin.library_home.contract.MessageDetailContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailPresenter extends BasePresenter<MessageDetailContact.View> implements MessageDetailContact.Presnter {

    @Override
    public void deleteOne(String sessionId, int id) {
        HomeNetUtils.getHomeApi().deleteOne(sessionId, id)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<Boolean>>() {
                    @Override
                    public void accept(BaseAppEntity<Boolean> booleanBaseAppEntity) throws Exception {
                        // Success depends only on the request completing; the Boolean payload is
                        // not checked, so a false value still closes the screen.
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void readMessage(String sessionId, int id) {
        // Uses handleEverythingResult(false), as the unread-count request in HomePresenter does;
        // the NotReadNumsBean payload is never read.
        HomeNetUtils.getHomeApi().readMessage(sessionId, id)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<NotReadNumsBean>>() {
                    @Override
                    public void accept(BaseAppEntity<NotReadNumsBean> booleanBaseAppEntity) throws Exception {
                        // Posts a new, empty event after each successful read. Because post is not
                        // sticky, only subscribers registered at that moment receive it.
                        EventBus.getDefault().post(new UpdateBean());
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so no event is posted and nothing is shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
