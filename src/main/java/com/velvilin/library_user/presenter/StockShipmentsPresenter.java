/*
 * Submits an offline stock delivery for one order with remarks. On success it shows a fixed
 * confirmation, posts EventBackList on the default EventBus, and closes the screen. On failure it
 * shows the error and the screen stays open.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.event.EventBackList;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.contract.StockShipmentsContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class StockShipmentsPresenter extends BasePresenter<StockShipmentsContract.View>
        implements StockShipmentsContract.Presnter{

    @Override
    public void offlineStockDeliver(String sessionId,int orderId,String remarks) {
        // The orderId and remarks are passed through unchanged. The UserBean in the reply is never
        // read; success is known only from reaching this consumer.
        UserNetUtils.getMallApi().offlineStockDeliver(sessionId, orderId,remarks)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> baseAppEntity) throws Exception {
                        getView().showMessage("提交成功");
                            // Posting comes before finishActivity, so subscribers are told even as
                            // this screen closes.
                            EventBus.getDefault().post(new EventBackList());
                            getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // No event is posted on failure.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
