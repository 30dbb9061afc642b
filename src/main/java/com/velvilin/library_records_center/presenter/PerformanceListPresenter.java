/*
 * Loads a ten-row page of performance records either for the current user or for their lower
 * levels, chosen once by the type given at construction. onRefresh and onLoadMore contain
 * identical branches, so the page fetched depends only on getCurrentPage at call time. type is
 * used only to pick the endpoint and, unlike in IncomePresenter, is never sent to the server. Each
 * response list goes to the callback's onSuccess, and each error's message goes to onFail.
 */
package com.velvilin.library_records_center.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_records_center.bean.PerformanceBean;
import com.velvilin.library_records_center.bean.PerformanceRespose;
import com.velvilin.library_records_center.contract.PerformanceListContact;
import com.velvilin.library_records_center.net.RecordsNetUtils;

import io.reactivex.functions.Consumer;

/**
 * @Description: 业绩列表
 */
public class PerformanceListPresenter extends BaseRecyclerRefreshPresenter<PerformanceListContact.View, PerformanceBean>implements PerformanceListContact.Presnter {

    /**
     * 0表示我的业绩，其他表示下级业绩
     */
    private int type;
    /**
     * Stored as given; any value other than 0 selects the lower-level endpoint.
     */
    public PerformanceListPresenter(int type) {
        this.type=type;
    }

    @Override
    public void onRefresh(final RequestCallback<PerformanceBean> callback) {
        // Example: type 0 posts to data/performancePage, while type 1, or any other nonzero value
        // such as -1, posts to data/lowerPerformancePage. Both return PerformanceRespose, so the
        // same handler body fits either branch.
        if(type==0){
            // The session id is read from CommentUtils when the request starts, so a user switch
            // between pages changes whose records the later pages come from.
            RecordsNetUtils.getHomeApi().performancePage(CommentUtils.getInstance().getUserBean().getSessionId(),getCurrentPage(),10).compose(this.<BaseAppEntity<PerformanceRespose>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<PerformanceRespose>>() {
                @Override
                public void accept(BaseAppEntity<PerformanceRespose> performanceRespose) throws Exception {

                    callback.onSuccess(performanceRespose.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFail(throwable.getMessage());
                }
            });
        }else {
            // Same page number and page size as the own-performance call; only the endpoint path
            // differs.
            RecordsNetUtils.getHomeApi().lowerPerformancePage(CommentUtils.getInstance().getUserBean().getSessionId(),getCurrentPage(),10).compose(this.<BaseAppEntity<PerformanceRespose>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<PerformanceRespose>>() {
                @Override
                public void accept(BaseAppEntity<PerformanceRespose> performanceRespose) throws Exception {

                    callback.onSuccess(performanceRespose.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFail(throwable.getMessage());
                }
            });


        }

    }

    @Override
    public void onLoadMore(final RequestCallback<PerformanceBean> callback) {
        // Must branch on type exactly as onRefresh does; otherwise load-more pages would come from
        // a different endpoint than the first page.
        if(type==0){
            RecordsNetUtils.getHomeApi().performancePage(CommentUtils.getInstance().getUserBean().getSessionId(),getCurrentPage(),10).compose(this.<BaseAppEntity<PerformanceRespose>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<PerformanceRespose>>() {
                @Override
                public void accept(BaseAppEntity<PerformanceRespose> performanceRespose) throws Exception {

                    callback.onSuccess(performanceRespose.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFail(throwable.getMessage());
                }
            });
        }else {
            RecordsNetUtils.getHomeApi().lowerPerformancePage(CommentUtils.getInstance().getUserBean().getSessionId(),getCurrentPage(),10).compose(this.<BaseAppEntity<PerformanceRespose>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<PerformanceRespose>>() {
                @Override
                public void accept(BaseAppEntity<PerformanceRespose> performanceRespose) throws Exception {

                    callback.onSuccess(performanceRespose.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFail(throwable.getMessage());
                }
            });


        }
    }
}
