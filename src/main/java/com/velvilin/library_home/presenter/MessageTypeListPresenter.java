/*
 * Loads one category of notices into a refreshable list and clears that category. Refresh and
 * load-more both store the base class's callback, then call getMessagePage with the page from
 * getCurrentPage(). So which page is fetched is decided in the base class, not here. The session
 * id is read from CommentUtils' current user on every request.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_home.bean.MessageBean;
import com.velvilin.library_home.bean.MessageListRespoesBean;
import com.velvilin.library_home.contract.MessageTypeListContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

/**
 * The notices of one category, ten a page; clearing empties the whole category.
 */
public class MessageTypeListPresenter extends BaseRecyclerRefreshPresenter<MessageTypeListContact.View, MessageBean> implements MessageTypeListContact.Presnter {
    private static final int PAGE_SIZE = 10;
    /**
     * The category sent with each request; it stays 0 until setType is called, so setType must run
     * before the first refresh.
     */
    private int type;
    /**
     * The refresh or load-more waiting for the page getMessagePage asked for.
     */
    private RequestCallback<MessageBean> callback;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onRefresh(RequestCallback<MessageBean> callback) {
        this.callback = callback;
        // This method does not pick the page; the number comes from the base class, and onLoadMore
        // sends the very same request.
        getMessagePage(CommentUtils.getInstance().getUserBean().getSessionId(), type, getCurrentPage(), PAGE_SIZE);
    }

    @Override
    public void onLoadMore(RequestCallback<MessageBean> callback) {
        this.callback = callback;
        // Same as onRefresh; which page is fetched depends only on what getCurrentPage() returns
        // at this moment.
        getMessagePage(CommentUtils.getInstance().getUserBean().getSessionId(), type, getCurrentPage(), PAGE_SIZE);
    }

    @Override
    public void getMessagePage(String sessionId, int type, int page, int pageSize) {
        // Copies the field into a local so this request's subscriber answers its own callback,
        // even if a later refresh or load-more replaces the field before this response arrives.
        final RequestCallback<MessageBean> callback = this.callback;
        // The API takes type last, unlike this method's parameter order. This call passes false to
        // handleEverythingResult, while deleteMore uses the form with no argument.
        HomeNetUtils.getHomeApi().getMessagePage(sessionId, page, pageSize, type)
                .compose(this.<BaseAppEntity<MessageListRespoesBean>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<MessageListRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MessageListRespoesBean> r) throws Exception {
                        // Hands the page's list to the base class, which places it in the list.
                        callback.onSuccess(r.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message may be null; it is passed on as it is.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    /**
     * Deletes every notice of the category (notice/deleteAll), then reloads the list.
     */
    @Override
    public void deleteMore(String sessionId, int type) {
        HomeNetUtils.getHomeApi().deleteAll(sessionId, type)
                .compose(this.<BaseAppEntity<Boolean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<Boolean>>() {
                    @Override
                    public void accept(BaseAppEntity<Boolean> r) throws Exception {
                        // Reloads through the view's refresh layout rather than by calling
                        // onRefresh, so the list goes through the normal pull-to-refresh path.
                        getView().getRefreshLayout().autoRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A null message shows no toast, as showMessage ignores null or empty
                        // text.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
