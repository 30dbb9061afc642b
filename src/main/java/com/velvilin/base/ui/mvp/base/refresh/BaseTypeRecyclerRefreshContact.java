/*
 * Lists what a paged screen with several item types offers its presenter: title-bar getters, the
 * refresh layout and its switches, the state layout, a header slot, and the adapter. These are the
 * same as the single-type contract, except that the adapter is a BaseTypeAdapter instead of a
 * BaseAdapter.
 */
package com.velvilin.base.ui.mvp.base.refresh;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velvilin.base.ui.mvp.base.adapter.BaseTypeAdapter;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.base.view.empty.IStateLayout;

/**
 * BaseRecyclerRefreshContact for a list of several item types (a BaseTypeAdapter).
 */
public class BaseTypeRecyclerRefreshContact {

    public interface View extends BaseView {

        ImageView getBackImage();

        TextView getBackTextView();

        LinearLayout getBackView();

        TextView getTitleBarLayout();

        RefreshLayout getRefreshLayout();

        void setEnableLoadMore(boolean enable);

        void setEnableRefresh(boolean enable);

        void setEnableStateLayout(boolean enable);

        IStateLayout getStateLayout();

        void setCustomTitleLayout(android.view.View view);

        /**
         * Meant to build the adapter with createRecyclerAdapter() and attach it to the given view,
         * as in the single-type contract.
         */
        void setRecyclerAdapter(RecyclerView view);

        BaseTypeAdapter createRecyclerAdapter();

        BaseTypeAdapter getRecyclerAdapter();
    }
}
