package com.velvilin.base.ui.mvp.base.refresh;

import com.velvilin.base.ui.mvp.base.adapter.BaseTypeAdapter;

/**
 * BaseRecyclerRefreshFragment for a list of several item types (a BaseTypeAdapter).
 */
public abstract class BaseTypeRecyclerRefreshFragment<V extends BaseTypeRecyclerRefreshContact.View, P extends BaseTypeRecyclerRefreshPresenter<V, ?>>
        extends AbstractRefreshFragment<BaseTypeAdapter, P> implements BaseTypeRecyclerRefreshContact.View {
}
