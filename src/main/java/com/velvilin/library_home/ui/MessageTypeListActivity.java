/*
 * Lists the messages of one category, chosen by the integer "type" extra, on top of a refreshable
 * list base class. getData reads type and hands it to the presenter. initView inflates a header
 * with back, title and clear controls into llRoot, and onResume starts a refresh each time the
 * screen comes to the front. The presenter delivers pages through setMessageList into
 * messageBeans, the list the adapter was created over. Clearing asks for confirmation in a dialog
 * and then calls deleteMore for this type.
 */
package com.velvilin.library_home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.adapter.MessageAdapter;
import com.velvilin.library_home.bean.MessageBean;
import com.velvilin.library_home.contract.MessageTypeListContact;
import com.velvilin.library_home.presenter.MessageTypeListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/MessageTypeListActivity")
public class MessageTypeListActivity extends BaseRecyclerRefreshActivity<MessageTypeListPresenter> implements MessageTypeListContact.View {
    ImageView back;
    /**
     * Shared with the adapter created in createRecyclerAdapter, so items appended here appear
     * after notifyDataSetChanged; onItemClick later sets it to the adapter's own data list.
     */
    private List<MessageBean> messageBeans = new ArrayList<>();
    TextView tvEmpty;
    TextView tvTitle;
    /**
     * Holds the category code; it stays 0 until getData has read the extra.
     */
    int type;
    @Override
    public MessageTypeListPresenter getPresenter() {
        return new MessageTypeListPresenter();
    }

    @Override
    public void initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_message_typelist, null);
        back = view.findViewById(R.id.back);
        tvEmpty = view.findViewById(R.id.tv_empty);
        tvTitle = view.findViewById(R.id.tv_title);
        // Index 0 puts the header above any children llRoot already holds.
        llRoot.addView(view, 0);
        // A title is set only for codes 17, 18 and 2, the codes MessageActivity's tiles send; any
        // other value, including 0, leaves the layout's default title.
        if (type== 17) {
            tvTitle.setText("公告消息");
        }

        if (type== 18) {
            tvTitle.setText("系统消息");
        }
        if (type== 2) {
            tvTitle.setText("交易消息");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteMore is sent, with the current type, only after the user confirms in the
                // dialog.
                new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                    @Override
                    public void onQueren() {
                        presenter.deleteMore(CommentUtils.getInstance().getUserBean().getSessionId(), type);
                    }

                }).show("是否确认要清空列表？", "确定");
            }
        });
    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the adapter's current data again, so position indexes the list that is
                // actually on screen.
                MessageTypeListActivity.this.messageBeans = getRecyclerAdapter().getData();
                Bundle bundle = new Bundle();
                bundle.putSerializable("MESSAGEBEAN", messageBeans.get(position));
                startIntent("/home/MessageDetailActivity", bundle);

            }
        });
    }

    @Override
    public void getData() {
        type = getIntent().getExtras().getInt("type");
        presenter.setType(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list after the user returns from the detail
        // screen, where a message may have been read or deleted.
        getRefreshLayout().autoRefresh();
    }

    /**
     * Joins the ids in messageBeans with commas, in list order; for example, ids 4, 9 and 12 give
     * "4,9,12". A null or empty list gives an empty string.
     */
    public String getNoticeIds(){
        String noticeIds = "";
        if (messageBeans!=null) {
            for (int i = 0; i < messageBeans.size(); i++) {
                MessageBean noticeBean = messageBeans.get(i);

                if (TextUtils.isEmpty(noticeIds)) {
                    noticeIds = String.valueOf(noticeBean.getId());
                } else {
                    noticeIds = noticeIds + "," + noticeBean.getId();
                }
            }
        }
        return noticeIds;
    }

    @Override
    public void setMessageList(List<MessageBean> msgs) {
        // Adds the new items to the end of the same list the adapter shows, without clearing it
        // first.
        messageBeans.addAll(msgs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new MessageAdapter(R.layout.home_item_message, messageBeans);
    }


}
