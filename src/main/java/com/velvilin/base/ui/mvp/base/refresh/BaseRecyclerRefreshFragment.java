package com.velvilin.base.ui.mvp.base.refresh;

import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

/**
 * A paged list fragment with its own layout: llRoot (vertical) holds the refresh layout with
 * rvContent; subclasses add their header to llRoot at index 0 and supply
 * createRecyclerAdapter(). Pulling down and up reach the presenter's onRefresh and onLoadMore.
 * The list is ready before getData runs. There is no title bar of its own.
 */
public abstract class BaseRecyclerRefreshFragment<V extends BaseRecyclerRefreshContact.View, P extends BaseRecyclerRefreshPresenter<V, ?>>
        extends AbstractRefreshFragment<BaseAdapter, P> implements BaseRecyclerRefreshContact.View {
}
