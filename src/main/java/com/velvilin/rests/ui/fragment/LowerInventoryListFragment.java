/*
 * Lists the subordinate stock entries of one level in a pull-to-refresh list built on
 * BaseRecyclerRefreshFragment. The level id travels in the arguments bundle so it survives
 * recreation, and getPresenter hands it to the presenter. The list reloads when data is first
 * requested and whenever an EventRefresh is posted. Tapping a row opens that account's inventory
 * page.
 */
package com.velvilin.rests.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.event.EventRefresh;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_rests.R;
import com.velvilin.rests.adapter.LowerInventoryAdapter;
import com.velvilin.rests.bean.StockTeamBean;
import com.velvilin.rests.contract.LowerInventoryListContact;
import com.velvilin.rests.presenter.LowerInventoryListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:下级库存--list
 */
public class LowerInventoryListFragment extends BaseRecyclerRefreshFragment<LowerInventoryListContact.View, LowerInventoryListPresenter> implements LowerInventoryListContact.View {
    /**
     * Level shown by this list, kept in the arguments.
     */
    private int leverId;

    /**
     * The framework recreates fragments through this constructor; getPresenter then reads leverId
     * back from the arguments.
     */
    public LowerInventoryListFragment() {
    }

    public LowerInventoryListFragment(int leverId) {
        Bundle bundle = new Bundle();
        bundle.putInt("leverId", leverId);
        // Arguments must be set here because getPresenter reads them; a fragment made only with
        // the no-arg constructor and never given arguments gets null from getArguments.
        setArguments(bundle);
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new LowerInventoryAdapter(R.layout.rests_item_lower_inventory_list, new ArrayList<>());
    }

    @Override
    public LowerInventoryListPresenter getPresenter() {
        // The presenter receives leverId when it is created.
        leverId = getArguments().getInt("leverId");
        return new LowerInventoryListPresenter(leverId);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the bus never keeps a destroyed
        // fragment as a subscriber.
        EventBus.getDefault().register(this);
        // Load-more is off, so the list changes only through refreshes.
        getRefreshLayout().setEnableLoadMore(false);
    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<StockTeamBean> data = getRecyclerAdapter().getData();
                Bundle bundle = new Bundle();
                // The row's account id is passed under ACCOUNTID to the routed page.
                bundle.putInt("ACCOUNTID", data.get(position).getAccountId());
                startIntent("/rests/InventoryInformationActivity", bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Starts a refresh through the refresh layout instead of loading directly, so first load,
        // pull-down and events all reload the same way.
        getRefreshLayout().autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventRefresh event) {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
