/*
 * Loads one goods item's stock detail for the view. stockDetail posts the session and goods id
 * through the shared API and passes the result through handleEverythingResult. The data then goes
 * to setDetail, or the error text to showMessage. No state is kept between calls.
 */
package com.velvilin.rests.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.rests.bean.StockDetailBean;
import com.velvilin.rests.contract.InventoryDetailsContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

/**
 * Description : 库存明细
 */
public class InventoryDetailsPresenter extends BasePresenter<InventoryDetailsContact.View> implements InventoryDetailsContact.Presnter {
    @Override
    public void stockDetail(String sessionId, int goodsId) {

        RestsNetUtils.getMallApi().stockDetail(sessionId,goodsId)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockDetailBean>>() {
                    @Override
                    public void accept(BaseAppEntity<StockDetailBean> stockDetailBeanBaseAppEntity) throws Exception {

                        // getData is passed on unchanged, so the view receives whatever data
                        // object the response holds.
                        getView().setDetail(stockDetailBeanBaseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // The view gets only the throwable's message text, not the exception
                        // itself.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
