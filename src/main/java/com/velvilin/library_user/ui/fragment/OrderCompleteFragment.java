/*
 * Shows one page of orders, filtered by a type passed in the fragment arguments, in the base
 * class's pull-to-refresh list. The presenter is built with that type. The adapter wraps
 * orderBeanList, and a detail button opens the order's detail route. EventBus events trigger a
 * fresh load: the fragment registers in initView and unregisters in onDestroy.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.library_comment.event.CompleteBean;
import com.example.library_comment.event.EventBackList;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.OrderAdapter;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.contract.OrderContract;
import com.velvilin.library_user.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCompleteFragment extends BaseRecyclerRefreshFragment<OrderContract.View, OrderPresenter> implements OrderContract.View {
    private List<OrderBean> orderBeanList = new ArrayList<>();
    /**
     * Read from arguments when the presenter is created and passed to it.
     */
    private int type;

    @Override
    public OrderPresenter getPresenter() {
        // Arguments must be set, as getInstant does; without them getArguments returns null, and a
        // missing "type" key reads as 0.
        type = getArguments().getInt("type");
        return new OrderPresenter(type);
    }

    /**
     * An instance method, so it needs an existing fragment to call; it returns a new fragment
     * whose arguments carry the type.
     */
    public OrderCompleteFragment getInstant(int type) {
        OrderCompleteFragment orderCompleteFragment = new OrderCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderCompleteFragment.setArguments(bundle);
        return orderCompleteFragment;
    }

    @Override
    public void initView() {
        // Pairs with unregister in onDestroy; EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, since loading may have replaced the list the
                // adapter holds.
                orderBeanList = getRecyclerAdapter().getData();
                if (view.getId() == R.id.btn_detail) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ORDERWARN", orderBeanList.get(position).getIsWarn());
                    bundle.putInt("ORDERID", orderBeanList.get(position).getId());
                    bundle.putInt("ORDERIDTYPE", orderBeanList.get(position).getState());
                    // The cast only succeeds if OrderBean implements Parcelable; otherwise the tap
                    // throws ClassCastException.
                    bundle.putParcelable("ORDER", (Parcelable) orderBeanList.get(position));
                    startIntent("/user/OrderDtailsActivity", bundle);
                }
            }
        });
    }

    @Override
    public void getData() {
        // Starting a refresh makes the base class request the first page.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new OrderAdapter(R.layout.user_item_order, orderBeanList);
    }

    /**
     * With no thread mode given, EventBus delivers on the thread that posted the event.
     */
    @Subscribe
    public void event(CompleteBean completeBean) {
        getRefreshLayout().autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventBackList event) {
        // The Handler binds to the main looper here, because delivery is on the main thread; the
        // refresh starts 200 ms later.
        new Handler().postDelayed(() -> getRefreshLayout().autoRefresh(), 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
