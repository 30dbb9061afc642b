/*
 * Loads one team member's stock detail. teamDetail posts the session and account id through the
 * shared API and passes the result through handleEverythingResult. It hands the response data to
 * the view's setDetail, or the error text to showMessage. The presenter holds no state of its own.
 */
package com.velvilin.rests.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.rests.bean.StockTeamDetailBean;
import com.velvilin.rests.contract.InventoryInformationContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

/**
 * Description : 团队详情
 */
public class InventoryInformationPresenter extends BasePresenter<InventoryInformationContact.View> implements InventoryInformationContact.Presnter {
    @Override
    public void teamDetail(String sessionId, int accountId) {


        RestsNetUtils.getMallApi().teamDetail(sessionId,accountId)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockTeamDetailBean>>() {
                    @Override
                    public void accept(BaseAppEntity<StockTeamDetailBean> stockTeamDetailBeanBaseAppEntity) throws Exception {

                        // The data object is forwarded unchanged; the wrapper's other fields are
                        // not used on success.
                        getView().setDetail(stockTeamDetailBeanBaseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Only the message text of the failure reaches the view.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
