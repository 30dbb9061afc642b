/*
 * Shows a refreshable list of orders for one category, passed in as the "type" argument, and for
 * type 0 adds a horizontal filter bar above the list. The type reaches OrderPresenter when the
 * presenter is created. Tapping a filter entry hands that entry's sub-state to the presenter and
 * starts a refresh. The detail button on a row opens an order detail screen with that order's
 * fields in a Bundle. An EventBackList event on EventBus also refreshes the list after a short
 * delay; the fragment registers in initView and unregisters in onDestroy.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.event.EventBackList;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.OrderAdapter;
import com.velvilin.library_user.adapter.OrderMenuAdapter;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.bean.TeamMenuBean;
import com.velvilin.library_user.contract.OrderContract;
import com.velvilin.library_user.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseRecyclerRefreshFragment<OrderContract.View, OrderPresenter> implements OrderContract.View {
    /**
     * Replaced by the adapter's own data on each row click, so a clicked position indexes what is
     * currently shown.
     */
    private List<OrderBean> orderBeanList = new ArrayList<>();//订单列表的数据
    /**
     * Assigned only in getPresenter, so the check in initView depends on getPresenter having run
     * first; otherwise it reads the default 0.
     */
    private int type;
    RecyclerView rvMenu;
    private OrderMenuAdapter teamMenuAdapter;
    /**
     * Filter entries, filled in getData, with exactly one marked selected; "全部" with sonState -2
     * starts selected.
     */
    private List<TeamMenuBean> teamMenuBeans = new ArrayList<>();


    @Override
    public OrderPresenter getPresenter() {
        // The arguments must contain a "type" int, as getInstant sets; with no arguments bundle,
        // getArguments() returns null and this line throws.
        type = getArguments().getInt("type");
        return new OrderPresenter(type);
    }

    /**
     * Builds and returns a new fragment rather than configuring this one; only the returned
     * instance carries the "type" argument.
     */
    public OrderFragment getInstant(int type) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        // The filter bar is built in code and shares teamMenuBeans with its adapter, so the
        // entries that getData adds later belong to this bar.
        rvMenu = new RecyclerView(getContext());
        rvMenu.setLayoutManager(linearLayoutManager);
        teamMenuAdapter = new OrderMenuAdapter(R.layout.user_item_team_menu, teamMenuBeans);
        rvMenu.setAdapter(teamMenuAdapter);

        // Only type 0 shows the bar; other types still add it but as GONE, so it takes no space.
        if (type == 0) {
            rvMenu.setVisibility(View.VISIBLE);
        } else {
            rvMenu.setVisibility(View.GONE);
        }
        // Index 0 places the bar before every existing child of llRoot, above the list.
        llRoot.addView(rvMenu,0);

    }

    @Override
    public void initLinsenterner() {
        //item点击事件
        getRecyclerAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderBeanList = getRecyclerAdapter().getData();
                if (view.getId() == R.id.btn_detail) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ORDERWARN",orderBeanList.get(position).getIsWarn());
                    bundle.putInt("ORDERID", orderBeanList.get(position).getId());
                    bundle.putInt("ORDERIDTYPE",orderBeanList.get(position).getState());

                    // The bean is cast to Parcelable, so this throws ClassCastException if
                    // OrderBean does not implement it.
                    bundle.putParcelable("ORDER",(Parcelable) orderBeanList.get(position));
                    startIntent("/user/OrderDtailsActivity", bundle);
                }
            }
        });
        //菜单选择
        teamMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Example: with "全部" selected, tapping index 3 clears index 0, selects "待发货",
                // gives sonState 2 to the presenter and refreshes. Tapping the entry that is
                // already selected only redraws.
                if (!teamMenuBeans.get(position).isSelect()){
                    for (int j = 0 ;j<teamMenuBeans.size();j++){
                        if (teamMenuBeans.get(j).isSelect()){
                            teamMenuBeans.get(j).setSelect(false);
                        }
                    }
                    teamMenuBeans.get(position).setSelect(true);
                    presenter.setSonState(teamMenuBeans.get(position).getSonState());
                    getRefreshLayout().autoRefresh();
                }

                teamMenuAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void getData() {
        // The first entry starts selected to match the -2 given to the presenter below, so the
        // first load agrees with the highlighted filter.
        teamMenuBeans.add(new TeamMenuBean(true, "全部",-2));
        teamMenuBeans.add(new TeamMenuBean("待审核",0));
        teamMenuBeans.add(new TeamMenuBean("审核不通过",-1));
        teamMenuBeans.add(new TeamMenuBean("待发货",2));
        teamMenuBeans.add(new TeamMenuBean("异常订单",3));

        presenter.setSonState(-2);
        getRefreshLayout().autoRefresh();

    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new OrderAdapter(R.layout.user_item_order, orderBeanList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventBackList eventBackList){
        // Refreshes 200 ms after the event. The no-argument Handler binds to the current thread's
        // looper, which is the main thread because this subscriber runs in ThreadMode.MAIN.
        new Handler().postDelayed(() -> getRefreshLayout().autoRefresh(), 200);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so EventBus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
