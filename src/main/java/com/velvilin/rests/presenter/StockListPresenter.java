/*
 * Supplies pages of the user's stock rows to a refreshable list. Both refresh and load-more post
 * the current session id and the base class's current page number, with a page size of 10, to the
 * stockPage endpoint. The list or error text goes to the RequestCallback from the base class. This
 * endpoint is also used by MyStockPresenter, which keeps its own page counter instead.
 */
package com.velvilin.rests.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.rests.bean.MyStockBean;
import com.velvilin.rests.bean.StockPageRespose;
import com.velvilin.rests.contract.StockListContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

/**
 * Description : 库存列表
 */
public class StockListPresenter extends BaseRecyclerRefreshPresenter<StockListContact.View, MyStockBean> implements StockListContact.Presnter {
    @Override
    public void onRefresh(RequestCallback<MyStockBean> callback) {

        // The session id is read from the shared user holder on each call, and the page from
        // getCurrentPage at the moment of the request.
        RestsNetUtils.getMallApi().stockPage(CommentUtils.getInstance().getUserBean().getSessionId(),
                getCurrentPage(),
                10)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockPageRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockPageRespose> stockPageResposeBaseAppEntity) throws Exception {

                        // Only the list inside StockPageRespose reaches the callback.
                        callback.onSuccess(stockPageResposeBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach the callback as message text only.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onLoadMore(RequestCallback<MyStockBean> callback) {

        // Same request as onRefresh; the page sent depends only on what getCurrentPage returns
        // now.
        RestsNetUtils.getMallApi().stockPage(CommentUtils.getInstance().getUserBean().getSessionId(),
                getCurrentPage(),
                10)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockPageRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockPageRespose> stockPageResposeBaseAppEntity) throws Exception {

                        // The returned page goes to the load-more callback unchanged.
                        callback.onSuccess(stockPageResposeBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Load-more failures are reported the same way, through onFail with the
                        // message.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }
}
