/*
 * Gives a fragment a pull-to-refresh list. initBase finds the root, list, refresh and state views
 * in base_layout_refresh, sends pull-down and pull-up to the presenter's onRefresh and onLoadMore,
 * and installs the adapter from createRecyclerAdapter on a LinearLayoutManager. The adapter field
 * is set only by setRecyclerAdapter, so getRecyclerAdapter returns null until initBase has run.
 * The presenter's page callback reads the adapter and state layout back through the getters, so
 * they must return the objects made here.
 */
package com.velvilin.base.ui.mvp.base.refresh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velvilin.base.R;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.base.view.empty.IStateLayout;
import com.velvilin.base.view.empty.StateLayout;

/**
 * What BaseRecyclerRefreshFragment and BaseTypeRecyclerRefreshFragment share: the layout with
 * llRoot, the refresh layout and rvContent, wired to the presenter's onRefresh and onLoadMore.
 * A is the list's adapter type.
 */
abstract class AbstractRefreshFragment<A extends RecyclerView.Adapter, P extends AbstractRefreshPresenter<?, ?>> extends BaseMvpFragment<P> {
    protected LinearLayout llRoot;
    protected RecyclerView rvContent;
    protected A adapter;
    private SmartRefreshLayout srlLayout;
    private StateLayout stStateLayout;

    @Override
    public int getViewId() {
        return R.layout.base_layout_refresh;
    }

    @Override
    protected void initBase() {
        super.initBase();
        // requireView() throws IllegalStateException when the fragment has no view yet, so
        // initBase must run after the view exists.
        llRoot = requireView().findViewById(R.id.ll_root);
        rvContent = requireView().findViewById(R.id.rv_content);
        srlLayout = requireView().findViewById(R.id.srl_layout);
        stStateLayout = requireView().findViewById(R.id.st_state_layout);
        // The lambdas read the presenter field at gesture time, not now, so the presenter only has
        // to be set before the user first pulls.
        srlLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> presenter.onRefresh(refreshLayout));
        srlLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> presenter.onLoadMore(refreshLayout));
        setRecyclerAdapter(rvContent);
    }

    /** The list's adapter, made once when the list is set up. */
    public abstract A createRecyclerAdapter();

    public void setRecyclerAdapter(RecyclerView view) {
        // Each call makes a new adapter, and the field tracks only the latest one; that is the
        // adapter the presenter writes pages into.
        adapter = createRecyclerAdapter();
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.setAdapter(adapter);
    }

    public A getRecyclerAdapter() {
        return adapter;
    }

    public RefreshLayout getRefreshLayout() {
        return srlLayout;
    }

    public void setEnableLoadMore(boolean enable) {
        srlLayout.setEnableLoadMore(enable);
    }

    public void setEnableRefresh(boolean enable) {
        srlLayout.setEnableRefresh(enable);
    }

    public void setEnableStateLayout(boolean enable) {
        stStateLayout.setEnableStateLayout(enable);
    }

    public IStateLayout getStateLayout() {
        return stStateLayout;
    }

    public void setCustomTitleLayout(View view) {
        // Index 0 makes the header the first child of llRoot, ahead of the refresh layout.
        llRoot.addView(view, 0);
    }

    public ImageView getBackImage() {
        // The layout has no title bar, so this and the next three getters return null and callers
        // must allow for it.
        return null;
    }

    public TextView getBackTextView() {
        return null;
    }

    public LinearLayout getBackView() {
        return null;
    }

    public TextView getTitleBarLayout() {
        return null;
    }
}
