/*
 * Lists subordinate stock totals with pull-to-refresh and forms page 0 of LowerInventoryFragment's
 * pager. It reloads on the first data request and on every EventRefresh. A tapped row opens the
 * inventory details for that row's goods id. Unlike LowerInventoryListFragment, it leaves
 * load-more at the base class setting.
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
import com.velvilin.rests.adapter.LowerStockAdapter;
import com.velvilin.rests.bean.MyStockBean;
import com.velvilin.rests.contract.LowerStockContact;
import com.velvilin.rests.presenter.LowerStockPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:下级库存--list
 */
public class LowerStockListFragment extends BaseRecyclerRefreshFragment<LowerStockContact.View, LowerStockPresenter> implements LowerStockContact.View {
    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new LowerStockAdapter(R.layout.rests_item_totelstock_list, new ArrayList<>());
    }

    @Override
    public LowerStockPresenter getPresenter() {
        return new LowerStockPresenter();
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; a posted EventRefresh reaches this fragment only
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<MyStockBean> data = getRecyclerAdapter().getData();
                Bundle bundle = new Bundle();
                // The row's goods id goes under GOODSID to the routed details page.
                bundle.putInt("GOODSID", data.get(position).getGoodsId());
                startIntent("/rests/InventoryDetailsActivity", bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Refreshes through the layout so first load, pull-down and events all reload the same
        // way.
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
