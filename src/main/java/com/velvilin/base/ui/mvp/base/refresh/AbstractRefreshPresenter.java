/*
 * Keeps a 1-based page counter and turns pull gestures into page requests.
 * onRefresh(RefreshLayout) resets it to 1 and onLoadMore(RefreshLayout) raises it, then each
 * passes a PageCallback to the subclass's request method. The callback puts the page into the
 * adapter from getAdapter, ends the refresh layout's animation, switches the state layout between
 * empty and content, and on a failed load-more steps the counter back.
 */
package com.velvilin.base.ui.mvp.base.refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.base.view.empty.IStateLayout;

import java.util.List;

/**
 * The paging shared by BaseRecyclerRefreshPresenter and BaseTypeRecyclerRefreshPresenter.
 */
abstract class AbstractRefreshPresenter<V extends BaseView, T> extends BasePresenter<V> {
    private int currentPage = 1;

    /**
     * Loads page getCurrentPage() and hands it to the callback.
     */
    public abstract void onRefresh(RequestCallback<T> callback);

    /**
     * Loads page getCurrentPage() and hands it to the callback.
     */
    public abstract void onLoadMore(RequestCallback<T> callback);

    abstract BaseQuickAdapter<T, ?> getAdapter(V view);

    abstract IStateLayout getStateLayout(V view);

    /**
     * 1-based: 1 during a refresh, one more for each load-more after it.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Loads page 1 and replaces the list with it.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        onRefresh(new PageCallback(refreshLayout, true));
    }

    /**
     * Loads the next page and appends it to the list.
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the subclass reads the new page from getCurrentPage();
        // after a refresh it is 1, so the first load-more asks for page 2.
        currentPage++;
        onLoadMore(new PageCallback(refreshLayout, false));
    }

    private class PageCallback implements RequestCallback<T> {
        private final RefreshLayout refreshLayout;
        private final boolean refresh;

        PageCallback(RefreshLayout refreshLayout, boolean refresh) {
            this.refreshLayout = refreshLayout;
            this.refresh = refresh;
        }

        @Override
        public void onSuccess(List<T> list) {
            V view = getView();
            // A null view means the screen was detached while the request ran; the result is
            // dropped and the refresh layout is left untouched.
            if (view == null) {
                return;
            }
            BaseQuickAdapter<T, ?> adapter = getAdapter(view);
            boolean empty = list == null || list.isEmpty();
            // A refresh replaces the list even with an empty page, so old rows go away; an empty
            // later page leaves the list as it is and tells the layout there is no more data.
            if (refresh) {
                if (adapter != null) {
                    adapter.setList(list);
                }
                refreshLayout.finishRefresh(true);
            } else if (empty) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (adapter != null) {
                    adapter.addData(list);
                }
                refreshLayout.finishLoadMore(true);
            }
            IStateLayout stateLayout = getStateLayout(view);
            // The state follows the adapter's whole data, not this page, so a load-more onto a
            // non-empty list keeps showing content.
            if (stateLayout != null && adapter != null) {
                if (adapter.getData().isEmpty()) {
                    stateLayout.showEmptyView();
                } else {
                    stateLayout.showContentView();
                }
            }
        }

        @Override
        public void onFail(String msg) {
            V view = getView();
            if (view == null) {
                return;
            }
            if (refresh) {
                refreshLayout.finishRefresh(false);
            } else {
                // Undoes the raise from onLoadMore so the next pull retries the same page: page 3
                // fails, the counter drops back to 2, and the retry asks for 3 again.
                currentPage--;
                refreshLayout.finishLoadMore(false);
            }
            view.showMessage(msg);
        }
    }
}
