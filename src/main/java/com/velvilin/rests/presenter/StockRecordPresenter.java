/*
 * Loads pages of stock records for one record type from the mall API and passes each page's list
 * to the callback the recycler-refresh base presenter supplies. Refresh and load-more send the
 * same request: the user's session id, the page from getCurrentPage(), a page size of 10 and the
 * type fixed in the constructor. Which page comes back depends only on what getCurrentPage()
 * returns when the call is made. Failures reach the callback as the throwable's message only.
 */
package com.velvilin.rests.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.rests.bean.StockRecordBean;
import com.velvilin.rests.bean.StockRecordRespose;
import com.velvilin.rests.contract.StockRecordContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

public class StockRecordPresenter extends BaseRecyclerRefreshPresenter<StockRecordContact.View, StockRecordBean> implements StockRecordContact.Presnter {

    /**
     * Record type chosen when the presenter is built; it is sent unchanged as the last argument of
     * every request.
     */
    private int type ;

    public StockRecordPresenter(int type){
        this.type = type;
    }

    @Override
    public void onRefresh(RequestCallback<StockRecordBean> callback) {
        // Page size is fixed at 10, so each successful response fills at most one page of that
        // size.
        RestsNetUtils.getMallApi()
                .stockRecord(CommentUtils.getInstance().getUserBean().getSessionId(),  getCurrentPage(), 10,type)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockRecordRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockRecordRespose> moneyDetailBaseAppEntity) throws Exception {
                        // Unwraps the response envelope: only the list under data is handed to the
                        // callback as this page's rows.
                        callback.onSuccess(moneyDetailBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message string is forwarded, so the callback never sees the
                        // exception type, and getMessage() can be null.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onLoadMore(RequestCallback<StockRecordBean> callback) {
        // Same request as onRefresh; load-more differs only in the page number getCurrentPage()
        // yields at this moment.
        RestsNetUtils.getMallApi()
                .stockRecord(CommentUtils.getInstance().getUserBean().getSessionId(),  getCurrentPage(), 10,type)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockRecordRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockRecordRespose> moneyDetailBaseAppEntity) throws Exception {
                        callback.onSuccess(moneyDetailBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.getMessage());

                    }
                });
    }
}
