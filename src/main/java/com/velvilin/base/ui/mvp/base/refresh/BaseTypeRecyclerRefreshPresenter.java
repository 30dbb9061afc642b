/*
 * Gives the abstract refresh presenter the list adapter and state layout, both read from the
 * attached view each time they are asked for.
 */
package com.velvilin.base.ui.mvp.base.refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvilin.base.view.empty.IStateLayout;

/**
 * BaseRecyclerRefreshPresenter for a list of several item types (a BaseTypeAdapter).
 */
public abstract class BaseTypeRecyclerRefreshPresenter<V extends BaseTypeRecyclerRefreshContact.View, T> extends AbstractRefreshPresenter<V, T> {

    @SuppressWarnings("unchecked")
    @Override
    BaseQuickAdapter<T, ?> getAdapter(V view) {
        // Returned as the view gives it; the item type T is not checked here.
        return view.getRecyclerAdapter();
    }

    @Override
    IStateLayout getStateLayout(V view) {
        return view.getStateLayout();
    }
}
