/*
 * Calls the checkAdd endpoint with the session id and, on success, opens another screen carrying
 * the result. The CheckAddBean data is put into a Bundle and handed to the view's startIntent with
 * a route path, while errors go to showMessage. Nothing is stored in the presenter.
 */
package com.velvilin.rests.presenter;

import android.os.Bundle;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.rests.bean.CheckAddBean;
import com.velvilin.rests.contract.StockControlContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

public class StockControlPresenter extends BasePresenter<StockControlContact.View> implements StockControlContact.Presnter {
    @Override
    public void checkAdd(String sessionId) {

        RestsNetUtils.getMallApi().checkAdd(sessionId)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<CheckAddBean>>() {
                    @Override
                    public void accept(BaseAppEntity<CheckAddBean> checkAddBeanBaseAppEntity) throws Exception {

                        Bundle bundle = new Bundle();
                        // The receiving screen must read the data under this same CHECKADDBEAN
                        // key, and putSerializable compiles only because CheckAddBean is
                        // Serializable.
                        bundle.putSerializable("CHECKADDBEAN",checkAddBeanBaseAppEntity.getData());
                        // Navigation happens only after a successful response; on failure the user
                        // just sees the message.
                        getView().startIntent("/rests/OriginalInventoryActivity",bundle);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
