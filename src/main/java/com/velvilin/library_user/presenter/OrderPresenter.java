/*
 * Supplies pages of orders to a refreshable list. The base class triggers onRefresh and
 * onLoadMore, and both forward to getMyOrder with the logged-in user's session, the base class's
 * current page, a page size of 20, and this presenter's type and sonState. getMyOrder picks one of
 * two myPage requests by type and returns either the list or the error text through the
 * RequestCallback.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.bean.OrderListBean;
import com.velvilin.library_user.bean.OrderListRespose;
import com.velvilin.library_user.contract.OrderContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class OrderPresenter extends BaseRecyclerRefreshPresenter<OrderContract.View, OrderListBean> implements OrderContract.Presnter {

    /**
     * Set once in the constructor; decides which myPage request getMyOrder sends.
     */
    private int type;
    /**
     * Sub-state filter. It stays 0 until setSonState is called, and a changed value only takes
     * effect on the next refresh or load-more.
     */
    private int sonState;

    public OrderPresenter(int type) {
        this.type = type;
    }

    public void setSonState(int sonState) {
        this.sonState = sonState;
    }

    public int getSonState() {
        return sonState;
    }

    @Override
    public void onRefresh(RequestCallback callback) {
        // Refresh and load-more send identical arguments; which page is fetched depends only on
        // getCurrentPage() in the base class.
        getMyOrder(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(), 20, type, sonState, callback);
    }

    @Override
    public void onLoadMore(RequestCallback callback) {
        getMyOrder(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(), 20, type, sonState, callback);
    }

    @Override
    public void getMyOrder(String sessionId, int currentPage, int pageSize, int type, int sonState, RequestCallback<OrderBean> callback) {
        // A type of -2 selects the myPage overload without sonState, so sonState is ignored in
        // that case. Any other type sends both values.
        if (type!=-2) {
            UserNetUtils.getMallApi().myPage(sessionId, currentPage, pageSize, type, sonState)
                    .compose(handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<OrderListRespose>>() {
                        @Override
                        public void accept(BaseAppEntity<OrderListRespose> baseAppEntity) throws Exception {
                            // Only getList() of the response reaches the callback; no other field
                            // of OrderListRespose is read.
                            callback.onSuccess(baseAppEntity.getData().getList());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The callback gets only the message text, not the throwable.
                            callback.onFail(throwable.getMessage());
                        }
                    });
        }else{
            UserNetUtils.getMallApi().myPage(sessionId, currentPage, pageSize, type)
                    .compose(handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<OrderListRespose>>() {
                        @Override
                        public void accept(BaseAppEntity<OrderListRespose> baseAppEntity) throws Exception {
                            callback.onSuccess(baseAppEntity.getData().getList());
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
    public void bathAudit(String sessionId, String orderIds) {

    }
}
