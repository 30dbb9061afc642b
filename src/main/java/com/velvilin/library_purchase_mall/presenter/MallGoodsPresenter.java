/*
 * Feeds a paged product list to a refreshable recycler view. The base refresh presenter calls
 * onRefresh and onLoadMore with a callback, and each of them fetches one page of 10 products in
 * the current sort order. The list, or the error message on failure, is handed to that callback.
 */
package com.velvilin.library_purchase_mall.presenter;

import com.example.library_comment.bean.MallGoodsBean;
import com.example.library_comment.bean.MallResposebean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_purchase_mall.contract.MallGoodsContact;
import com.velvilin.library_purchase_mall.net.MallNetUtils;

import io.reactivex.functions.Consumer;

public class MallGoodsPresenter extends BaseRecyclerRefreshPresenter<MallGoodsContact.View, MallGoodsBean> implements MallGoodsContact.Presnter {


    /**
     * Sort order sent with every page request. It is read when a request is built, so setSort must
     * be called before a refresh for a new order to apply; until it is set, the value is 0.
     */
    private int sort;



    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public void onRefresh(final RequestCallback<MallGoodsBean> callback) {
        // onRefresh and onLoadMore send identical requests, so which page comes back depends only
        // on what getCurrentPage() returns at that moment. The session id is read again from the
        // stored user on each call.
        MallNetUtils.getMallApi().getGoodsType(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(),
                10,sort)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MallResposebean>>() {
                    @Override
                    public void accept(BaseAppEntity<MallResposebean> mallResposebeanBaseAppEntity) throws Exception {
                        callback.onSuccess(mallResposebeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onLoadMore(final RequestCallback<MallGoodsBean> callback) {
        MallNetUtils.getMallApi().getGoodsType(CommentUtils.getInstance().getUserBean().getSessionId(), getCurrentPage(),
                10,sort)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MallResposebean>>() {
                    @Override
                    public void accept(BaseAppEntity<MallResposebean> mallResposebeanBaseAppEntity) throws Exception {
                        // As in a refresh, only the list inside the response data reaches the
                        // callback.
                        callback.onSuccess(mallResposebeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getGoodsType(String sessionId, int currentPage, int pageSize, int sort) {

    }

}
