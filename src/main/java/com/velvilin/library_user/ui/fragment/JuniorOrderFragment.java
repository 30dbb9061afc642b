/*
 * Shows a junior member's orders in the base refresh fragment's list, with a horizontal tab menu
 * above it when type is 0. getData builds six tabs and loads the first; a tab tap passes that
 * tab's sonState to the presenter and refreshes. The detail button opens one of two detail routes
 * chosen by the order's state, and an EventBackList event reloads the list after 200 ms.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.event.EventBackList;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.JuniorOrderAdapter;
import com.velvilin.library_user.adapter.OrderMenuAdapter;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.bean.TeamMenuBean;
import com.velvilin.library_user.contract.OrderContract;
import com.velvilin.library_user.presenter.JuniorOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JuniorOrderFragment extends BaseRecyclerRefreshFragment<OrderContract.View, JuniorOrderPresenter>
        implements OrderContract.View {


    RecyclerView rvMenu;
    private OrderMenuAdapter teamMenuAdapter;
    private List<TeamMenuBean> teamMenuBeans = new ArrayList<>();
    /**
     * Given to the adapter at creation and reassigned to the adapter's data whenever a row button
     * is tapped.
     */
    private List<OrderBean> orderBeanList = new ArrayList<>();
    private int type;

    @Override
    public JuniorOrderPresenter getPresenter() {
        // Needs the "type" argument that getInstant sets; a missing key yields 0, which shows the
        // menu. initView reads type, so it sees the right value only after this has run.
        type = getArguments().getInt("type");
        return new JuniorOrderPresenter(type);
    }

    /**
     * Builds a fresh fragment with type in its arguments; the instance it is called on is not
     * changed.
     */
    public JuniorOrderFragment getInstant(int type) {
        JuniorOrderFragment mFragment = new JuniorOrderFragment();
        Bundle outState = new Bundle();
        outState.putInt("type", type);
        mFragment.setArguments(outState);
        return mFragment;
    }

    @Override
    public void initView() {
        // Registered here and removed in onDestroy, so events reach the fragment only in between.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMenu = new RecyclerView(getContext());
        rvMenu.setLayoutManager(layoutManager);
        teamMenuAdapter = new OrderMenuAdapter(R.layout.user_item_team_menu, teamMenuBeans);
        rvMenu.setAdapter(teamMenuAdapter);
        // Only type 0 shows the tabs; the menu is still created and added otherwise, so
        // teamMenuAdapter exists for initLinsenterner.
        if (type == 0) {
            rvMenu.setVisibility(View.VISIBLE);
        } else {
            rvMenu.setVisibility(View.GONE);
        }
        // Index 0 places the tabs above the list inside llRoot.
        llRoot.addView(rvMenu, 0);
    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderBeanList = getRecyclerAdapter().getData();
                if (view.getId() == R.id.btn_detail) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ORDERID", orderBeanList.get(position).getId());
                    // Orders with state 7 or more open the FahuoDtails route; for example state 7
                    // goes there and state 2 opens the other route.
                    startIntent(orderBeanList.get(position).getState() >= 7 ? "/user/JuniorOrderFahuoDtailsActivity"
                            : "/user/JuniorOrderDtailsActivity", bundle);
                }
            }
        });
        teamMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the already selected tab only redraws the menu; otherwise exactly one
                // tab ends up selected and its sonState is set before autoRefresh, so tapping
                // index 2 reloads with -1.
                if (!teamMenuBeans.get(position).isSelect()) {
                    for (int i = 0; i < teamMenuBeans.size(); i++) {
                        if (teamMenuBeans.get(i).isSelect()) {
                            teamMenuBeans.get(i).setSelect(false);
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
        // The order of adds fixes each tab's menu position, and only the first starts selected,
        // with sonState -2 matching setSonState(-2). The list is not cleared first, so it holds
        // exactly six tabs only if this runs once per instance.
        teamMenuBeans.add(new TeamMenuBean(true, "全部", -2));
        teamMenuBeans.add(new TeamMenuBean("待审核", 0));
        teamMenuBeans.add(new TeamMenuBean("审核不通过", -1));
        teamMenuBeans.add(new TeamMenuBean("待发货", 2));
        teamMenuBeans.add(new TeamMenuBean("异常订单", 3));
        teamMenuBeans.add(new TeamMenuBean("预警订单", 4));
        presenter.setSonState(-2);
        // autoRefresh starts the first load for the preselected first tab.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        // The adapter gets orderBeanList as its initial data.
        return new JuniorOrderAdapter(R.layout.user_item_order, orderBeanList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventBackList event) {
        // Delivered on the main thread, so the Handler posts there; the reload comes 200 ms later
        // and keeps the current tab's sonState.
        new Handler().postDelayed(() -> getRefreshLayout().autoRefresh(), 200L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
