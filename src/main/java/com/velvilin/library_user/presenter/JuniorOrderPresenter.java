/*
 * Drives a paged, pull-to-refresh list of junior members' orders and lets the user audit a batch
 * of them. The base refresh presenter calls onRefresh and onLoadMore with a callback, and both
 * issue the same request. That request reads the session id from the shared CommentUtils user and
 * takes its page number from getCurrentPage(). The result list or error message goes back through
 * the callback rather than the view. After a successful batch audit, the view's refresh layout is
 * told to auto-refresh.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_user.bean.CheckStockBean;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.bean.OrderListBean;
import com.velvilin.library_user.bean.OrderListRespose;
import com.velvilin.library_user.contract.OrderContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class JuniorOrderPresenter extends BaseRecyclerRefreshPresenter<OrderContract.View, OrderListBean> implements OrderContract.Presnter {

    /**
     * Order type fixed at construction and sent with every page request.
     */
    private int type;
    /**
     * Sub-state filter that stays 0 until setSonState is called. A new value is read only when the
     * next refresh or load-more builds its request.
     */
    private int sonState;

    public JuniorOrderPresenter(int type) {
        this.type = type;
    }

    public void setSonState(int sonState) {
        this.sonState = sonState;
    }

    @Override
    public void onRefresh(RequestCallback callback) {
        // Refresh and load-more build identical requests with a page size of 20, so which page is
        // fetched depends only on what getCurrentPage() returns at that moment.
        getMyOrder(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(), 20, type, sonState, callback);
    }

    @Override
    public void onLoadMore(RequestCallback callback) {
        getMyOrder(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(), 20, type, sonState, callback);
    }

    @Override
    public void getMyOrder(String sessionId, int page, int pageSize, int type, int sonState, RequestCallback<OrderBean> callback) {
        UserNetUtils.getMallApi().juniorPage(sessionId, page, pageSize, type, sonState).compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<OrderListRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<OrderListRespose> orderListResposeBaseAppEntity) throws Exception {
                        callback.onSuccess(orderListResposeBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void bathAudit(String sessionId, String orders) {
        UserNetUtils.getMallApi().bathAudit(sessionId, orders).compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<CheckStockBean>>() {
                    @Override
                    public void accept(BaseAppEntity<CheckStockBean> checkStockBeanBaseAppEntity) throws Exception {
                        getView().showMessage("审核成功");
                        getView().getRefreshLayout().autoRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
