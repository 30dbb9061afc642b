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
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.base.view.empty.IStateLayout;
import com.velvilin.base.view.empty.StateLayout;

/**
 * A paged list fragment with its own layout: llRoot (vertical) holds the refresh layout with
 * rvContent; subclasses add their header to llRoot at index 0 and supply
 * createRecyclerAdapter(). Pulling down and up reach the presenter's onRefresh and onLoadMore.
 * The list is ready before getData runs. There is no title bar of its own.
 */
public abstract class BaseRecyclerRefreshFragment<V extends BaseRecyclerRefreshContact.View, P extends BaseRecyclerRefreshPresenter<V, ?>> extends BaseMvpFragment<P>
        implements BaseRecyclerRefreshContact.View {
    protected LinearLayout llRoot;
    protected RecyclerView rvContent;
    protected BaseAdapter adapter;
    private SmartRefreshLayout srlLayout;
    private StateLayout stStateLayout;

    @Override
    public int getViewId() {
        return R.layout.base_layout_refresh;
    }

    @Override
    protected void initBase() {
        super.initBase();
        llRoot = requireView().findViewById(R.id.ll_root);
        rvContent = requireView().findViewById(R.id.rv_content);
        srlLayout = requireView().findViewById(R.id.srl_layout);
        stStateLayout = requireView().findViewById(R.id.st_state_layout);
        srlLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> presenter.onRefresh(refreshLayout));
        srlLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> presenter.onLoadMore(refreshLayout));
        setRecyclerAdapter(rvContent);
    }

    @Override
    public void setRecyclerAdapter(RecyclerView view) {
        adapter = createRecyclerAdapter();
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.setAdapter(adapter);
    }

    @Override
    public BaseAdapter getRecyclerAdapter() {
        return adapter;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return srlLayout;
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        srlLayout.setEnableLoadMore(enable);
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        srlLayout.setEnableRefresh(enable);
    }

    @Override
    public void setEnableStateLayout(boolean enable) {
        stStateLayout.setEnableStateLayout(enable);
    }

    @Override
    public IStateLayout getStateLayout() {
        return stStateLayout;
    }

    @Override
    public void setCustomTitleLayout(View view) {
        llRoot.addView(view, 0);
    }

    @Override
    public ImageView getBackImage() {
        return null;
    }

    @Override
    public TextView getBackTextView() {
        return null;
    }

    @Override
    public LinearLayout getBackView() {
        return null;
    }

    @Override
    public TextView getTitleBarLayout() {
        return null;
    }
}
