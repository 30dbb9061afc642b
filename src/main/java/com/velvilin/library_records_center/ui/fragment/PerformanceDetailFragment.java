/*
 * Shows the performance detail records for one month in a refreshable list. The month string
 * passes through the fragment arguments to the PerformanceDetailPresenter built in getPresenter,
 * and getData asks the refresh layout to load it. Rows have no click handling.
 */
package com.velvilin.library_records_center.ui.fragment;

import android.os.Bundle;

import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.adapter.PerformanceDetailAdapter;
import com.velvilin.library_records_center.contract.PerformanceDetailContact;
import com.velvilin.library_records_center.presenter.PerformanceDetailPresenter;

import java.util.ArrayList;

public class PerformanceDetailFragment extends BaseRecyclerRefreshFragment<PerformanceDetailContact.View, PerformanceDetailPresenter>
        implements PerformanceDetailContact.View{

    private String month;

    /**
     * month is kept in the arguments, which getPresenter reads, so a fragment that Android
     * recreates through the no-arg constructor keeps it.
     */
    public PerformanceDetailFragment(String month) {
        Bundle bundle = new Bundle();
        bundle.putString("month", month);
        setArguments(bundle);
    }

    public PerformanceDetailFragment() {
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
        // The adapter starts from a new empty list, and this fragment keeps no reference to the
        // rows it holds.
        return new PerformanceDetailAdapter(R.layout.records_item_performance_detail_list, new ArrayList<>());
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public PerformanceDetailPresenter getPresenter() {
        // getString returns null when no month was stored, and that null is passed to the
        // presenter as it is.
        month = getArguments().getString("month");
        return new PerformanceDetailPresenter(month);
    }
}
