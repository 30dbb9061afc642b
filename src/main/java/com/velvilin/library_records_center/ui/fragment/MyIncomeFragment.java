/*
 * Lists income records for one page type and opens an order detail screen when a row is tapped.
 * The type travels through the fragment arguments into the IncomePresenter made in getPresenter,
 * and getData asks the refresh layout to load the list. The click listener set in initLinsenterner
 * reads the adapter's current data to find the tapped record.
 */
package com.velvilin.library_records_center.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.adapter.IncomeAdapter;
import com.velvilin.library_records_center.bean.IncomeBean;
import com.velvilin.library_records_center.contract.IncomeContact;
import com.velvilin.library_records_center.presenter.IncomePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeFragment extends BaseRecyclerRefreshFragment<IncomeContact.View, IncomePresenter>
        implements IncomeContact.View {

    private IncomeAdapter incomeAdapter;
    private List<IncomeBean> incomeBeanList = new ArrayList<>();
    /**
     * Filled from the arguments each time getPresenter runs.
     */
    private int type;

    /**
     * pageType is kept in the arguments, which getPresenter reads, so a fragment that Android
     * recreates through the no-arg constructor keeps it.
     */
    public MyIncomeFragment(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", pageType);
        setArguments(bundle);
    }

    public MyIncomeFragment() {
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
        return new IncomeAdapter(R.layout.records_item_income_list, incomeBeanList);
    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The field is reassigned to the adapter's current list so that position indexes
                // the rows as shown. The record's id goes under the ORDERID key to the order
                // detail route.
                incomeBeanList = getRecyclerAdapter().getData();
                Bundle bundle = new Bundle();
                bundle.putInt("ORDERID", incomeBeanList.get(position).getId());
                startIntent("/user/JuniorOrderDtailsActivity", bundle);
            }
        });
    }

    @Override
    public IncomePresenter getPresenter() {
        // getInt returns 0 when the bundle holds no type entry.
        type = getArguments().getInt("type");
        return new IncomePresenter(type);
    }
}
