/*
 * Shows a paged, filterable list of AuditBean records with pull-to-refresh and load-more, and
 * opens the audit screen for a tapped row. A filter button sets state and resets index to 1, and
 * onRefresh and onLoadMore then ask the presenter for page index of 20 rows with that state.
 * setList replaces the list on page 1 and appends on later pages. The list reloads on every
 * onResume and on each EventBackList event, which the fragment receives between initView and
 * onDestroy.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.event.EventBackList;
import com.example.library_comment.utils.CommentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.adapter.AuditAdapter;
import com.velvilin.library_user.bean.AuditBean;
import com.velvilin.library_user.contract.AuditSubordinateContract;
import com.velvilin.library_user.presenter.AuditSubordinatePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditRecommendFragment extends BaseMvpFragment<AuditSubordinatePresenter> implements AuditSubordinateContract.View,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R2.id.rv_audit_list)
    RecyclerView rvAuditList;
    @BindView(R2.id.btn_all)
    RadioButton btnAll;
    @BindView(R2.id.btn_daishen)
    RadioButton btnDaishen;
    @BindView(R2.id.btn_notong)
    RadioButton btnNotong;
    @BindView(R2.id.btn_yitong)
    RadioButton btnYitong;
    @BindView(R2.id.smart)
    SmartRefreshLayout smart;
    /**
     * Also the adapter's backing list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<AuditBean> auditBeanList = new ArrayList<>();
    private AuditAdapter auditAdapter;
    /**
     * Filter sent as the last argument of upgradePage; -1 until a filter button is tapped.
     */
    private int state = -1;
    /**
     * Page number of the most recent request; while it is 1, the next setList replaces the list
     * instead of appending.
     */
    private int index = 1;


    public AuditRecommendFragment() {

    }

    @Override
    public AuditSubordinatePresenter getPresenter() {
        return new AuditSubordinatePresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_audit_subordinate;
    }

    @Override
    public void initView() {
        // Pairs with unregister in onDestroy; EventBus throws if the same object registers twice,
        // so initView must run once per instance.
        EventBus.getDefault().register(this);
        auditAdapter = new AuditAdapter(R.layout.user_item_audit, auditBeanList);
        rvAuditList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAuditList.setAdapter(auditAdapter);
        smart.setOnLoadMoreListener(this);
        smart.setOnRefreshListener(this);
    }

    @Override
    public void initLinsenterner() {
        auditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes auditBeanList directly, which works because the adapter was
                // built on this same list.
                bundle.putInt("AUDITID", auditBeanList.get(position).getId());
                startIntent("/user/ToAuditActivity", bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh puts the layout into its refreshing state, which calls onRefresh and reloads
        // page 1 with the current state.
        smart.autoRefresh();
    }

    @Override
    public void getData() {

    }


    @OnClick({R2.id.btn_all, R2.id.btn_daishen, R2.id.btn_notong, R2.id.btn_yitong, R2.id.rv_audit_list})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_all) {
            state = -1;
        } else if (i == R.id.btn_daishen) {
            state = 0;
        } else if (i == R.id.btn_notong) {
            state = 2;
        } else if (i == R.id.btn_yitong) {
            state = 1;
        } else if (i == R.id.rv_audit_list) {
            // A tap on the list itself is also handled here and sets state to 3.
            state = 3;
        }
        // Each filter change restarts from page 1, so the reply replaces the rows rather than
        // being appended.
        index = 1;
        smart.autoRefresh();
    }

    @Override
    public void setList(List<AuditBean> list) {
        // Both finish calls run whichever request this answers, so the spinner of either gesture
        // stops.
        smart.finishLoadMore();
        smart.finishRefresh();
        // Example: after a refresh index is 1 and the new rows replace the old ones; after one
        // load-more index is 2 and the second page is added below.
        if (index == 1) {
            auditBeanList.clear();
        }
        auditBeanList.addAll(list);
        auditAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // index advances before the request, so setList sees 2 or more and appends.
        index = index + 1;
        // Arguments are session id, page, page size 20, the value 1 and state;
        // AuditSubordinateFragment sends 0 in the fourth position and is otherwise the same.
        presenter.upgradePage(CommentUtils.getInstance().getUserBean().getSessionId(), index, 20, 1, state);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        index = 1;
        presenter.upgradePage(CommentUtils.getInstance().getUserBean().getSessionId(), index, 20, 1, state);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventBackList eventBackList){
        // Calling onResume directly runs super.onResume again and then autoRefresh, which reloads
        // page 1.
        onResume();
    }
}
