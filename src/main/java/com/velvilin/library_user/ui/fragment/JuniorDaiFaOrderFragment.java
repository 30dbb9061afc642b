/*
 * Lists a junior member's orders under a horizontal tab menu and, while an audit mode is on, lets
 * the user select orders and submit them in one batch audit. The presenter is built from the
 * "type" argument, which also decides whether the menu shows. getData fills the six tabs and
 * starts a refresh, and each tab tap passes that tab's sonState to the presenter before refreshing
 * again. A ShenHeBean event turns audit mode on or off: turning it on jumps to the tab at index 1,
 * switches the adapter to state 1 and shows the select-all and submit bar. Selection lives in each
 * OrderBean's select flag, which getOrders turns into a comma-separated id list.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.event.EventBackList;
import com.example.library_comment.event.ShenHeBean;
import com.example.library_comment.utils.CommentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.base.view.empty.IStateLayout;
import com.velvilin.base.view.empty.StateLayout;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.adapter.JuniorDaiFaOrderAdapter;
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

public class JuniorDaiFaOrderFragment extends BaseMvpFragment<JuniorOrderPresenter>
        implements OrderContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R2.id.st_state_layout)
    StateLayout stStateLayout;
    @BindView(R2.id.btn_select_all)
    CheckBox btnSelectAll;
    @BindView(R2.id.tv_shenhe)
    TextView tvShenhe;
    @BindView(R2.id.cl_shenhe)
    ConstraintLayout clShenhe;
    /**
     * Created by setRecyclerAdapter and backed by orderBeanList at first; every handler reaches
     * the list through getRecyclerAdapter(), which is null until then.
     */
    protected BaseAdapter adapter;
    @BindView(R2.id.ll_root)
    LinearLayout llRoot;
    /**
     * Built in code rather than bound, and inserted as the first child of llRoot so the tabs sit
     * above the order list.
     */
    RecyclerView rvMenu;
    private OrderMenuAdapter teamMenuAdapter;
    private List<TeamMenuBean> teamMenuBeans = new ArrayList<>();
    /**
     * Reassigned to the adapter's data at the start of each handler that reads it.
     */
    private List<OrderBean> orderBeanList = new ArrayList<>();
    /**
     * Read from the arguments in getPresenter; 0 shows the tab menu and any other value hides it.
     */
    private int type;
    /**
     * Set by a ShenHeBean event and true while audit mode is on, which lets a tap on the tab at
     * index 1 bring the audit bar back.
     */
    private boolean isshow = false;

    @Override
    public int getViewId() {
        return R.layout.fragment_daifa_refresh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every autoRefresh call in this class reaches the presenter through these listeners, via
        // onRefresh and onLoadMore below.
        srlLayout.setOnRefreshListener(this);
        srlLayout.setOnLoadMoreListener(this);
        // The adapter is installed before the base onViewCreated runs, so getRecyclerAdapter()
        // already returns it for any setup the base class triggers.
        setRecyclerAdapter(rvContent);
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public ImageView getBackImage() {
        // This layout has no title bar or back control, so these accessors return null.
        return null;
    }

    @Override
    public TextView getBackTextView() {
        return null;
    }

    @Override
    public LinearLayout getBackView() {
        return null;
    }

    @Override
    public TextView getTitleBarLayout() {
        return null;
    }


    @Override
    public RefreshLayout getRefreshLayout() {
        return srlLayout;
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        // Both flags get the same value, so footer behaviour after loading follows whether paging
        // is enabled.
        srlLayout.setEnableFooterFollowWhenLoadFinished(enable);
        srlLayout.setEnableLoadMore(enable);
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        srlLayout.setEnableRefresh(enable);
    }


    @Override
    public void setEnableStateLayout(boolean enable) {
        stStateLayout.setEnableStateLayout(enable);
    }

    @Override
    public IStateLayout getStateLayout() {
        return stStateLayout;
    }

    @Override
    public JuniorOrderPresenter getPresenter() {
        // Assumes the fragment has arguments, as getInstant provides; a missing key yields 0,
        // which shows the menu. initView reads type, so it sees the right value only after this
        // has run.
        type = getArguments().getInt("type");
        return new JuniorOrderPresenter(type);
    }

    @Override
    public void setCustomTitleLayout(View inflate) {

    }

    /**
     * Builds a fresh fragment and stores type in its arguments; the instance it is called on is
     * not changed.
     */
    public JuniorDaiFaOrderFragment getInstant(int type) {
        JuniorDaiFaOrderFragment mFragment = new JuniorDaiFaOrderFragment();
        Bundle outState = new Bundle();
        outState.putInt("type", type);
        mFragment.setArguments(outState);
        return mFragment;
    }

    @Override
    public void initView() {
        // The isRegistered check lets initView run again without a second registration, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMenu = new RecyclerView(getContext());
        rvMenu.setLayoutManager(layoutManager);
        teamMenuAdapter = new OrderMenuAdapter(R.layout.user_item_team_menu, teamMenuBeans);
        rvMenu.setAdapter(teamMenuAdapter);
        // Only type 0 shows the tabs; the menu is still created and added for other types, so
        // teamMenuAdapter exists when initLinsenterner attaches its listener.
        if (type == 0) {
            rvMenu.setVisibility(View.VISIBLE);
        } else {
            rvMenu.setVisibility(View.GONE);
        }
        llRoot.addView(rvMenu, 0);
        // The audit bar starts hidden and appears only through the ShenHeBean event or a tap on
        // the tab at index 1 while isshow is true.
        clShenhe.setVisibility(View.GONE);
        btnSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the box's new state to every loaded order, including rows scrolled off
                // screen, then redraws the whole list.
                orderBeanList = getRecyclerAdapter().getData();
                for (int i = 0; i < orderBeanList.size(); i++) {
                    orderBeanList.get(i).setSelect(isChecked);
                }
                getRecyclerAdapter().notifyDataSetChanged();
            }
        });
        tvShenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getOrders returns "" when nothing is selected, so no request is sent and the
                // message is shown instead.
                if (TextUtils.isEmpty(getOrders()) ) {
                    showMessage("还未选中订单");
                    return;
                }
                // Sends the session id together with the ids, for example "12,15" for two selected
                // orders.
                presenter.bathAudit(CommentUtils.getInstance().getUserBean().getSessionId(), getOrders());
            }
        });
    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderBeanList = getRecyclerAdapter().getData();
                // Only the detail button reacts; position indexes the adapter's data, so the id
                // comes from the tapped row.
                if (view.getId() == R.id.btn_detail) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ORDERID", orderBeanList.get(position).getId());
                    startIntent("/user/JuniorOrderDtailsActivity", bundle);
                }
            }
        });
        teamMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Index 1 is the second tab built in getData; tapping it shows the bar and adapter
                // state 1 only while isshow is true, and tapping any other tab hides the bar.
                if (position == 1) {
                    if (isshow) {
                        ((JuniorDaiFaOrderAdapter) getRecyclerAdapter()).setState(1);
                        clShenhe.setVisibility(View.VISIBLE);
                    }
                } else {
                    clShenhe.setVisibility(View.GONE);
                }
                // Tapping the tab that is already selected only redraws the menu, with no reload.
                if (!teamMenuBeans.get(position).isSelect()) {
                    for (int i = 0; i < teamMenuBeans.size(); i++) {
                        if (teamMenuBeans.get(i).isSelect()) {
                            teamMenuBeans.get(i).setSelect(false);
                        }
                    }
                    teamMenuBeans.get(position).setSelect(true);
                    // Every tab except one with sonState 0 resets the adapter to state 0; index 1
                    // has sonState 0, so the state 1 set above survives. Example: tapping index 3
                    // (sonState 2) hides the bar, sets state 0, passes 2 to the presenter and
                    // refreshes.
                    if (teamMenuBeans.get(position).getSonState() != 0) {
                        ((JuniorDaiFaOrderAdapter) getRecyclerAdapter()).setState(0);
                    }
                    presenter.setSonState(teamMenuBeans.get(position).getSonState());
                    // The new sonState is set before autoRefresh so the refresh loads that tab's
                    // orders.
                    getRefreshLayout().autoRefresh();
                }
                teamMenuAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread. It reads
     * teamMenuBeans.get(1), so getData must have filled the tabs first.
     */
    @Subscribe
    public void event(ShenHeBean bean) {
        // true ends audit mode: adapter back to state 0 and bar hidden, while the current tab and
        // list stay as they are with no reload.
        if (bean.isShenhe()) {
            ((JuniorDaiFaOrderAdapter) getRecyclerAdapter()).setState(0);
            isshow = false;
            clShenhe.setVisibility(View.GONE);
            getRecyclerAdapter().notifyDataSetChanged();
        } else {
            // false starts audit mode by selecting the tab at index 1 as a tap would, then
            // reloading with its sonState.
            isshow = true;
            for (int i = 0; i < teamMenuBeans.size(); i++) {
                if (teamMenuBeans.get(i).isSelect()) {
                    teamMenuBeans.get(i).setSelect(false);
                }
            }
            teamMenuBeans.get(1).setSelect(true);
            ((JuniorDaiFaOrderAdapter) getRecyclerAdapter()).setState(1);
            clShenhe.setVisibility(View.VISIBLE);
            teamMenuAdapter.notifyDataSetChanged();
            presenter.setSonState(teamMenuBeans.get(1).getSonState());
            getRefreshLayout().autoRefresh();
        }
    }

    // Comma-separated ids of the selected orders, or "" when none are selected.
    private String getOrders() {
        orderBeanList = getRecyclerAdapter().getData();
        String orders = "";
        if (orderBeanList != null) {
            for (int i = 0; i < orderBeanList.size(); i++) {
                OrderBean orderBean = orderBeanList.get(i);
                if (orderBean.isSelect()) {
                    // The first selected id is written alone and later ones get a leading comma;
                    // selected ids 5 and 9 give "5,9".
                    if (TextUtils.isEmpty(orders)) {
                        orders = String.valueOf(orderBean.getId());
                    } else {
                        orders = orders + "," + orderBean.getId();
                    }
                }
            }
        }
        return orders;
    }


    @Override
    public void getData() {
        // The order of this list fixes the menu positions, and the click handler and event() rely
        // on index 1. Only the first tab starts selected, and its sonState of -2 matches the
        // setSonState(-2) below. Each call clears the list and adds all six tabs again.
        teamMenuBeans.clear();
        teamMenuBeans.add(new TeamMenuBean(true, "全部", -2));
        teamMenuBeans.add(new TeamMenuBean("待审核", 0));
        teamMenuBeans.add(new TeamMenuBean("审核不通过", -1));
        teamMenuBeans.add(new TeamMenuBean("待发货", 2));
        teamMenuBeans.add(new TeamMenuBean("异常订单", 3));
        teamMenuBeans.add(new TeamMenuBean("预警订单", 4));

        presenter.setSonState(-2);
        // autoRefresh fires onRefresh, which hands the first load to the presenter.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public void setRecyclerAdapter(RecyclerView recyclerAdapter) {
        adapter = createRecyclerAdapter();
        // A null adapter leaves the list without a layout manager or adapter.
        if (adapter == null) return;
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(adapter);
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        // The adapter is handed orderBeanList as its initial data list.
        return new JuniorDaiFaOrderAdapter(R.layout.user_item_junior_order, orderBeanList);
    }

    @Override
    public BaseAdapter getRecyclerAdapter() {
        return adapter;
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
        // Pairs with the registration in initView so the destroyed fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both pull-to-refresh and autoRefresh land here and pass the layout to the presenter.
        presenter.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore(refreshLayout);
    }
}
