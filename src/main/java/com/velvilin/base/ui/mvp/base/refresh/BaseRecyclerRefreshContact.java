package com.velvilin.base.ui.mvp.base.refresh;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.base.view.empty.IStateLayout;

/**
 * A paged list screen: a refresh layout around a RecyclerView with a BaseAdapter, and a state
 * layout that shows the empty state.
 */
public class BaseRecyclerRefreshContact {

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
         * Creates the adapter with createRecyclerAdapter() and attaches it to the view.
         */
        void setRecyclerAdapter(RecyclerView view);

        BaseAdapter createRecyclerAdapter();

        BaseAdapter getRecyclerAdapter();
    }
}
