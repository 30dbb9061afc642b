/*
 * Feeds the news list. Each refresh asks for every article of type 1 and returns them all through
 * the base class's callback at once. Load-more does nothing and never answers its callback.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_home.bean.ArticleResponseBean;
import com.velvilin.library_home.bean.NewsBean;
import com.velvilin.library_home.contract.NewsListContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

/**
 * The news articles (article type 1, as on the home page), all in one page.
 */
public class NewsListPresenter extends BaseRecyclerRefreshPresenter<NewsListContact.View, NewsBean> implements NewsListContact.Presnter {
    /**
     * Passed as the type argument of getArticleList from onRefresh.
     */
    private static final int NEWS = 1;
    /**
     * The refresh waiting for the list getArticleList asked for.
     */
    private RequestCallback<NewsBean> callback;

    @Override
    public void onRefresh(RequestCallback<NewsBean> callback) {
        this.callback = callback;
        // The session id is read fresh from CommentUtils' current user on each refresh.
        getArticleList(CommentUtils.getInstance().getUserBean().getSessionId(), NEWS);
    }

    /**
     * article/list has no pages; the list ends after the refresh.
     */
    @Override
    public void onLoadMore(RequestCallback<NewsBean> callback) {
    }

    @Override
    public void getArticleList(String sessionId, int type) {
        // A local copy, so a response answers the refresh that started it even if another refresh
        // replaces the field meanwhile.
        final RequestCallback<NewsBean> callback = this.callback;
        // Errors go to the callback rather than straight to showMessage, the same as the other
        // list presenter.
        HomeNetUtils.getHomeApi().getArticleList(sessionId, type)
                .compose(this.<BaseAppEntity<ArticleResponseBean>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<ArticleResponseBean>>() {
                    @Override
                    public void accept(BaseAppEntity<ArticleResponseBean> r) throws Exception {
                        // The whole list arrives as one result, since no page or page size is
                        // sent.
                        callback.onSuccess(r.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Passes the throwable's message as it is, which may be null.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }
}
