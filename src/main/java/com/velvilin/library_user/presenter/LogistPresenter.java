/*
 * Requests the logistics records for one order and hands their list to the view. The call goes
 * through handleEverythingResult. Success passes the data's list to setList, and failure shows the
 * throwable's message on the view.
 */
package com.velvilin.library_user.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.LogistListRespose;
import com.velvilin.library_user.contract.LogistContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class LogistPresenter extends BasePresenter<LogistContract.View> implements LogistContract.Presnter {
    @Override
    public void logisticsList(String sessionId, int orderId) {
        // orderId selects the order whose records are returned. Nothing is kept between calls, so
        // each call fetches afresh.
        UserNetUtils.getMallApi().logisticsList(sessionId, orderId)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<LogistListRespose>>() {
            @Override
            public void accept(BaseAppEntity<LogistListRespose> logistListResposeBaseAppEntity) throws Exception {
                getView().setList(logistListResposeBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });

    }
}
