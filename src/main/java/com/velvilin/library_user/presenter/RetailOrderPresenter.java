/*
 * Feeds a refreshable list of retail orders. The base class triggers onRefresh and onLoadMore, and
 * both call resalePager with the current user's session, the base class's current page, a page
 * size of 10, and -2 for both state and resaleBackType. Results go back to the base class through
 * the RequestCallback as a list of OrderBean, and failures as the error text.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.bean.OrderListRespose;
import com.velvilin.library_user.contract.RetailOrderContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class RetailOrderPresenter extends BaseRecyclerRefreshPresenter<RetailOrderContract.View, OrderBean>
        implements RetailOrderContract.Presnter{
    /**
     * 获取零售提货分页
     * @param sessionId
     * @param currentPage
     * @param pageSize
     * @param state
     * @param resaleBackType
     * @param callback
     */
    @Override
    public void resalePager(String sessionId, int currentPage, int pageSize, int state, int resaleBackType, RequestCallback<OrderBean> callback) {
        // Follows the same request and callback pattern as getMyOrder in OrderPresenter, but
        // against resalePager with its own two filters.
        UserNetUtils.getMallApi().resalePager(sessionId,currentPage,pageSize,state,resaleBackType)
                        .compose(handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<OrderListRespose>>() {
                        @Override
                        public void accept(BaseAppEntity<OrderListRespose> baseAppEntity) throws Exception {
                            // Only getList() of the response is passed on.
                            callback.onSuccess(baseAppEntity.getData().getList());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            callback.onFail(throwable.getMessage());
                        }
                    });
    }

    @Override
    public void onRefresh(RequestCallback<OrderBean> callback) {
        // Both filters are fixed at -2 here, so nothing between calls changes except the page
        // number taken from the base class.
        resalePager(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(), 10, -2, -2, callback);
    }

    @Override
    public void onLoadMore(RequestCallback<OrderBean> callback) {
        // Identical to onRefresh; the base class's page counter alone tells a refresh from a
        // load-more.
        resalePager(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(), 10, -2, -2, callback);

    }
}
