/*
 * Shows a refreshable list of performance records for a numeric type and, for type 1 only, opens a
 * detail screen for the tapped row. getPresenter reads the type from the arguments and stores it
 * in the field before creating the presenter. initLinsenterner checks that field to decide whether
 * to install the click listener.
 */
package com.velvilin.library_records_center.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.adapter.PerformanceAdapter;
import com.velvilin.library_records_center.contract.PerformanceListContact;
import com.velvilin.library_records_center.presenter.PerformanceListPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PerformanceListFragment extends BaseRecyclerRefreshFragment<PerformanceListContact.View, PerformanceListPresenter>
        implements PerformanceListContact.View {

    private int type;

    /**
     * type is kept in the arguments, which getPresenter reads, so a fragment that Android
     * recreates through the no-arg constructor keeps it.
     */
    public PerformanceListFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    public PerformanceListFragment() {
    }

    @Override
    public void getData() {
        getRefreshLayout().autoRefresh();
    }

    @Override
    public void initView() {

    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new PerformanceAdapter(R.layout.records_item_performance_list_new, new ArrayList<>());
    }

    @Override
    public void initLinsenterner() {
        // This depends on getPresenter having already set type. If initLinsenterner runs first,
        // type is still 0 and no listener is attached.
        if (type == 1) {
            getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The tapped row object comes from the adapter's current data and goes into
                    // the bundle under PERFORMANCEBEAN. The row type must implement Serializable,
                    // or the cast throws ClassCastException.
                    List data = getRecyclerAdapter().getData();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PERFORMANCEBEAN", (Serializable) data.get(position));
                    startIntent("/record/PerformanceDetailActivity", bundle);
                }
            });
        }
    }

    @Override
    public PerformanceListPresenter getPresenter() {
        type = getArguments().getInt("type");
        return new PerformanceListPresenter(type);
    }
}
