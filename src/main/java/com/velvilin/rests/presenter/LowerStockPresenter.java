/*
 * Supplies pages of lower-stock rows to a refreshable list. Both refresh and load-more post the
 * current session id and the base class's current page number, with a page size of 10, to the
 * lowerStock endpoint. The returned list or error text goes to the RequestCallback the base class
 * passes in. Page tracking lives in the base class, not here.
 */
package com.velvilin.rests.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.rests.bean.MyStockBean;
import com.velvilin.rests.bean.StockPageRespose;
import com.velvilin.rests.contract.LowerStockContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

public class LowerStockPresenter extends BaseRecyclerRefreshPresenter<LowerStockContact.View, MyStockBean> implements LowerStockContact.Presnter {
    @Override
    public void onRefresh(RequestCallback<MyStockBean> callback) {

        // The session id comes from the shared user holder at call time, and the page number comes
        // from getCurrentPage, so it reflects whatever the base class holds when onRefresh runs.
        RestsNetUtils.getMallApi().lowerStock(CommentUtils.getInstance().getUserBean().getSessionId(),
                getCurrentPage(),
                10)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockPageRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockPageRespose> stockPageResposeBaseAppEntity) throws Exception {

                        // The callback receives only the list inside StockPageRespose.
                        callback.onSuccess(stockPageResposeBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure is reported as message text through onFail.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onLoadMore(RequestCallback<MyStockBean> callback) {

        // Same request as onRefresh; what distinguishes load-more is the value getCurrentPage
        // returns at this moment.
        RestsNetUtils.getMallApi().lowerStock(CommentUtils.getInstance().getUserBean().getSessionId(),
                getCurrentPage(),
                10)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockPageRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockPageRespose> stockPageResposeBaseAppEntity) throws Exception {

                        // The returned page is handed to the load-more callback unchanged.
                        callback.onSuccess(stockPageResposeBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Load-more failures also reach the callback only as message text.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }
}
