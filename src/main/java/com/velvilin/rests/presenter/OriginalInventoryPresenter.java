/*
 * Submits a stock addition. addStock posts the session id and a goods string through the shared
 * API. On success it shows the server's message, closes the screen and posts an EventRefresh on
 * the default EventBus for other subscribers. Failures only show the error text and leave the
 * screen open.
 */
package com.velvilin.rests.presenter;

import com.example.library_comment.event.EventRefresh;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.rests.bean.MyStockBean;
import com.velvilin.rests.contract.OriginalInventoryContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class OriginalInventoryPresenter extends BasePresenter<OriginalInventoryContact.View> implements OriginalInventoryContact.Presnter {
    @Override
    public void addStock(String sessionId, String string) {

        // The string parameter is sent as it is in the goodsJsonArr form field; nothing here
        // builds or checks it.
        RestsNetUtils.getMallApi().addStock(sessionId,string)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MyStockBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MyStockBean> myStockBeanBaseAppEntity) throws Exception {

                        // On success the wrapper's message is shown, not its MyStockBean data.
                        getView().showMessage(myStockBeanBaseAppEntity.getMessage());
                        getView().finishActivity();
                        // The event is posted after finishActivity is requested, and only on
                        // success, so subscribers are never told of a failed addition.
                        EventBus.getDefault().post(new EventRefresh());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A failed request neither closes the screen nor posts an event.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
