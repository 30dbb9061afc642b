package com.velvilin.base.ui.mvp.base.refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvilin.base.view.empty.IStateLayout;

/**
 * Drives a paged list: onRefresh(RefreshLayout) and onLoadMore(RefreshLayout) set the page
 * (getCurrentPage()), call the subclass's onRefresh/onLoadMore(RequestCallback), and put the page
 * it hands back into the view's adapter; an empty first page shows the empty state, an empty
 * later page ends the loading of more.
 */
public abstract class BaseRecyclerRefreshPresenter<V extends BaseRecyclerRefreshContact.View, T> extends AbstractRefreshPresenter<V, T> {

    @SuppressWarnings("unchecked")
    @Override
    BaseQuickAdapter<T, ?> getAdapter(V view) {
        return view.getRecyclerAdapter();
    }

    @Override
    IStateLayout getStateLayout(V view) {
        return view.getStateLayout();
    }
}
