/*
 * Shows the user's stock as a pull-to-refresh list and opens an inventory detail screen for a
 * tapped item. Loading starts in getData through the refresh layout. An EventRefresh posted on the
 * EventBus reruns getData, so other screens can force a reload. The fragment registers with the
 * bus in initView and unregisters in onDestroy, so it receives events only between those two
 * calls.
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
import com.velvilin.rests.adapter.MyStockAdapter;
import com.velvilin.rests.bean.MyStockBean;
import com.velvilin.rests.contract.StockListContact;
import com.velvilin.rests.presenter.StockListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockListFragment extends BaseRecyclerRefreshFragment<StockListContact.View, StockListPresenter> implements StockListContact.View {


    @Override
    public BaseAdapter createRecyclerAdapter() {
        // The adapter starts with an empty list, and rows are filled in later by the refresh.
        return new MyStockAdapter(R.layout.rests_item_totelstock_list,new ArrayList<MyStockBean>());
    }

    @Override
    public StockListPresenter getPresenter() {
        return new StockListPresenter();
    }

    @Override
    public void initView() {
        // This registration pairs with the unregister in onDestroy; without it onEventBusListener
        // would never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast matches the MyStockBean list the adapter was created with, and position
                // indexes that same list.
                List<MyStockBean> data = (List<MyStockBean>) getRecyclerAdapter().getData();
                Bundle bundle = new Bundle();
                // The detail screen receives the tapped item's goods id under the key GOODSID.
                bundle.putInt("GOODSID",data.get(position).getGoodsId());
                startIntent("/rests/InventoryDetailsActivity",bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Loading is triggered by the refresh layout's automatic refresh rather than by fetching
        // here directly.
        getRefreshLayout().autoRefresh();
    }

    /**
     * Delivered on the main thread because the reload touches the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventRefresh eventRefresh) {
        getData();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
