/*
 * Pages through one month of lower-level performance detail via data/lowerDetailPage, ten rows per
 * request. The month string fixed at construction is sent as the month form field, along with the
 * stored user's session id and the base class's current page. onRefresh and onLoadMore make the
 * same call, so the page fetched depends only on getCurrentPage. Response rows reach the callback
 * through onSuccess, and failures reach it through onFail with the throwable's message.
 */
package com.velvilin.library_records_center.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_records_center.bean.PerformanceDetailRespose;
import com.velvilin.library_records_center.contract.PerformanceDetailContact;
import com.velvilin.library_records_center.net.RecordsNetUtils;

import io.reactivex.functions.Consumer;

/**
 * @Description: 业绩详情
 */
public class PerformanceDetailPresenter extends BaseRecyclerRefreshPresenter<PerformanceDetailContact.View, PerformanceDetailRespose.ListBean> implements PerformanceDetailContact.Presnter {

    /**
     * Passed through unchanged on every request. Nothing here parses it, so its format is whatever
     * the server accepts.
     */
    private String month;

    public PerformanceDetailPresenter(String month) {
        this.month = month;
    }

    @Override
    public void onRefresh(final RequestCallback<PerformanceDetailRespose.ListBean> callback) {
        // Argument order matters: lowerDetailPage takes the session id, page number and page size,
        // then the month. orderPage, by contrast, puts its type before the page.
        RecordsNetUtils.getHomeApi().lowerDetailPage(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(), 10, month).compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<PerformanceDetailRespose>>() {
            @Override
            public void accept(BaseAppEntity<PerformanceDetailRespose> performanceDetailResposeBaseAppEntity) throws Exception {

                callback.onSuccess(performanceDetailResposeBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.getMessage());
            }
        });
    }

    @Override
    public void onLoadMore(final RequestCallback<PerformanceDetailRespose.ListBean> callback) {
        RecordsNetUtils.getHomeApi().lowerDetailPage(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(), 10, month).compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<PerformanceDetailRespose>>() {
            @Override
            public void accept(BaseAppEntity<PerformanceDetailRespose> performanceDetailResposeBaseAppEntity) throws Exception {

                callback.onSuccess(performanceDetailResposeBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.getMessage());
            }
        });
    }
}
