/*
 * Loads the income detail list ten records at a time from the data/orderPage endpoint. The type
 * given at construction goes with every request, together with the current user's session id and
 * the page number from BaseRecyclerRefreshPresenter. Refresh and load-more send identical
 * requests, so the page that arrives depends only on getCurrentPage at call time. Each response's
 * list goes to the callback's onSuccess, and any error's message goes to onFail.
 */
package com.velvilin.library_records_center.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_records_center.bean.IncomeBean;
import com.velvilin.library_records_center.bean.IncomeRespose;
import com.velvilin.library_records_center.contract.IncomeContact;
import com.velvilin.library_records_center.net.RecordsNetUtils;

import io.reactivex.functions.Consumer;

/**
 * @Description: 收益明细
 */
public class IncomePresenter extends BaseRecyclerRefreshPresenter<IncomeContact.View, IncomeBean> implements IncomeContact.Presnter {


    /**
     * Fixed for the presenter's lifetime and sent as the type form field of orderPage.
     */
    private  int type;
    public IncomePresenter(int type) {
        this.type=type;
    }

    @Override
    public void onRefresh(final RequestCallback<IncomeBean> callback) {
        // The session id is read from CommentUtils on each call, so it follows whichever user is
        // stored when the request starts.
        RecordsNetUtils.getHomeApi().orderPage(CommentUtils.getInstance().getUserBean().getSessionId(),type,getCurrentPage(),10).compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<IncomeRespose>>() {
            @Override
            public void accept(BaseAppEntity<IncomeRespose> incomeBeanBaseAppEntity) throws Exception {
                callback.onSuccess(incomeBeanBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.getMessage());
            }
        });
    }

    @Override
    public void onLoadMore(final RequestCallback<IncomeBean> callback) {
        RecordsNetUtils.getHomeApi().orderPage(CommentUtils.getInstance().getUserBean().getSessionId(),type,getCurrentPage(),10).compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<IncomeRespose>>() {
            @Override
            public void accept(BaseAppEntity<IncomeRespose> incomeBeanBaseAppEntity) throws Exception {
                callback.onSuccess(incomeBeanBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.getMessage());
            }
        });

    }
}
