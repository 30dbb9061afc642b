/*
 * Shows one kind of stock record as a pull-to-refresh list, where the kind is chosen by an integer
 * type, and opens an order detail screen for a tapped record. The type travels in the fragment
 * arguments. getPresenter reads it back to build the presenter and keeps it in a field that the
 * click handler uses to choose the screen. getData triggers the refresh layout, and an
 * EventRefresh on the EventBus reloads the list while the fragment is registered between initView
 * and onDestroy.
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
import com.velvilin.rests.adapter.RecordStockAdapter;
import com.velvilin.rests.bean.StockRecordBean;
import com.velvilin.rests.contract.StockRecordContact;
import com.velvilin.rests.presenter.StockRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockRecordFragment extends BaseRecyclerRefreshFragment<StockRecordContact.View, StockRecordPresenter> implements StockRecordContact.View {

    /**
     * This field is set only in getPresenter and stays 0 until then, so click routing relies on
     * the presenter having been created first.
     */
    private int type;

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new RecordStockAdapter(R.layout.rests_item_totelstock_list,new ArrayList<StockRecordBean>());
    }


    /**
     * Android recreates fragments through this no-argument constructor; getPresenter then reads
     * type back from the arguments.
     */
    public StockRecordFragment(){

    }

    /**
     * Keeping type in the arguments Bundle rather than only in a field lets it survive recreation
     * through the no-argument constructor.
     */
    public StockRecordFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public StockRecordPresenter getPresenter() {
        // This requires arguments holding type, set either by the typed constructor or restored by
        // the system on recreation.
        type = getArguments().getInt("type");
        return new StockRecordPresenter(type);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<StockRecordBean> data = (List<StockRecordBean>) getRecyclerAdapter().getData();

                Bundle bundle = new Bundle();
                // The tapped record's order id is passed under ORDERID to whichever screen is
                // opened.
                bundle.putInt("ORDERID",data.get(position).getOrderId());
                // Type 0 opens the own-order detail screen, and any other value, such as 1, opens
                // the junior order screen.
                if (type == 0){
                    //入库订单（自己买的）
                    startIntent("/user/OrderDtailsActivity",bundle);
                }else {
                    startIntent("/user/JuniorOrderDtailsActivity",bundle);
                }
            }
        });
    }

    @Override
    public void getData() {
        getRefreshLayout().autoRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventRefresh eventRefresh) {
        // Any EventRefresh reruns getData on the main thread, regardless of the event's contents.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events from reaching a fragment that has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}
