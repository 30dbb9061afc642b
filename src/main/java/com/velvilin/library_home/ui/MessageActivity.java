/*
 * Shows the user's message inbox with pull-to-refresh and load-more paging, plus three category
 * tiles that carry unread-count badges. initView builds the adapter over the shared messageBeans
 * list and calls autoRefresh, whose onRefresh callback asks the presenter for a page. The
 * presenter answers through setMessageList, setNotReadNums, allRead or showMessage. Tapping a row
 * passes the tapped MessageBean to the detail screen, and tapping a tile opens the type list with
 * a numeric type code. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.velvilin.library_home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.event.UpdateBean;
import com.example.library_comment.utils.CommentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.adapter.MessageAdapter;
import com.velvilin.library_home.bean.MessageBean;
import com.velvilin.library_home.bean.NotReadNumsBean;
import com.velvilin.library_home.contract.MessageContact;
import com.velvilin.library_home.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/MessageActivity")
public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContact.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_all_read)
    TextView tvAllRead;
    @BindView(R2.id.fl_notice)
    FrameLayout flNotice;
    @BindView(R2.id.fl_system)
    FrameLayout flSystem;
    @BindView(R2.id.fl_trade)
    ImageView flTrade;
    @BindView(R2.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R2.id.tv_num_notice)
    TextView tvNumNotice;
    @BindView(R2.id.tv_num_system)
    TextView tvNumSystem;
    @BindView(R2.id.tv_num_trade)
    TextView tvNumTrade;
    @BindView(R2.id.smat_sl)
    SmartRefreshLayout smatSl;
    private MessageAdapter adapter;
    /**
     * Owned by this activity and handed by reference to the adapter, so setMessageList changes it
     * in place and then notifies the adapter instead of replacing it.
     */
    private List<MessageBean> messageBeans = new ArrayList<>();

    @Override
    public MessagePresenter getPresenter() {
        return new MessagePresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy; registering needs at least one @Subscribe
        // method, which event provides.
        EventBus.getDefault().register(this);
        adapter = new MessageAdapter(R.layout.home_item_message, messageBeans);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(adapter);
        smatSl.setOnRefreshListener(this);
        smatSl.setOnLoadMoreListener(this);
        // Starting a refresh in code fires onRefresh, so the first page loads without the user
        // having to pull.
        smatSl.autoRefresh();
    }

    @Override
    public void initLinsenterner() {
        // adapter is created in initView, so this must run after it, or adapter is still null
        // here.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes messageBeans, the same list the adapter displays, so the tapped
                // row and the bean passed on match.
                bundle.putSerializable("MESSAGEBEAN",messageBeans.get(position));
                startIntent("/home/MessageDetailActivity", bundle);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.tv_all_read)
    public void onTvAllReadClicked() {
        // Sends the current user's session id; when the presenter calls back allRead, the list is
        // reloaded.
        presenter.allRead(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @OnClick(R2.id.fl_notice)
    public void onFlNoticeClicked() {
        Bundle bundle = new Bundle();
        // The codes 17, 18 and 2 sent by the three tiles are the values MessageTypeListActivity
        // checks under the "type" extra to choose its title.
        bundle.putInt("type",17);
        startIntent("/home/MessageTypeListActivity",bundle);
    }

    @OnClick(R2.id.fl_system)
    public void onFlSystemClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type",18);
        startIntent("/home/MessageTypeListActivity",bundle);
    }

    @OnClick(R2.id.fl_trade)
    public void onFlTradeClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type",2);
        startIntent("/home/MessageTypeListActivity",bundle);
    }

    @Subscribe
    public void event(UpdateBean updateBean){

    }



    @Override
    public void setMessageList(List<MessageBean> messageBeans, boolean isFresh) {
        // Both the refresh and the load-more indicators are stopped, because this callback answers
        // either kind of request.
        smatSl.finishRefresh();
        smatSl.finishLoadMore();
        // isFresh true, from onRefresh, empties the list before adding; false, from onLoadMore,
        // appends the page after the existing items.
        if (isFresh){
            this.messageBeans.clear();
        }
        this.messageBeans.addAll(messageBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // Stops both indicators on an error message as well, so the layout does not stay in its
        // loading state.
        smatSl.finishRefresh();
        smatSl.finishLoadMore();
    }

    /**
     * Each of the three counts is shown the same way: 0 hides its badge, 1 to 99 show the number,
     * and anything above 99 shows "99+". For example, 5 gives "5" and 150 gives "99+". The system
     * count feeds tvNumSystem, the order count feeds tvNumTrade, and the general count feeds
     * tvNumNotice.
     */
    @Override
    public void setNotReadNums(NotReadNumsBean notReadNumsBean) {
        if (notReadNumsBean.getNotReadNumsSystem() == 0) {
            tvNumSystem.setVisibility(View.GONE);
        } else {
            tvNumSystem.setVisibility(View.VISIBLE);
            if (notReadNumsBean.getNotReadNumsSystem() > 99) {
                tvNumSystem.setText("99+");
            } else {
                // Appending an empty string turns the count into text, so setText shows the number
                // instead of taking it as a resource id.
                tvNumSystem.setText(notReadNumsBean.getNotReadNumsSystem() + "");
            }
        }

        if (notReadNumsBean.getNotReadNumsOrder() == 0) {
            tvNumTrade.setVisibility(View.GONE);
        } else {
            tvNumTrade.setVisibility(View.VISIBLE);
            if (notReadNumsBean.getNotReadNumsOrder() > 99) {
                tvNumTrade.setText("99+");
            } else {
                tvNumTrade.setText(notReadNumsBean.getNotReadNumsOrder() + "");
            }

        }
        if (notReadNumsBean.getNotReadNumsGeneral() == 0) {
            tvNumNotice.setVisibility(View.GONE);
        } else {
            tvNumNotice.setVisibility(View.VISIBLE);
            if (notReadNumsBean.getNotReadNumsGeneral() > 99) {
                tvNumNotice.setText("99+");
            } else {
                tvNumNotice.setText(notReadNumsBean.getNotReadNumsGeneral() + "");
            }
        }
    }

    @Override
    public void allRead() {
        // Reloads from the first page, so the list is fetched again after the mark-all-read
        // request.
        smatSl.autoRefresh();
    }

    @Override
    public void getData() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same request as onRefresh except that isFresh is false, so setMessageList appends the
        // result instead of clearing first.
        presenter.getMessagePage(CommentUtils.getInstance().getUserBean().getSessionId(), -1, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getMessagePage(CommentUtils.getInstance().getUserBean().getSessionId(), -1, true);
    }

}
