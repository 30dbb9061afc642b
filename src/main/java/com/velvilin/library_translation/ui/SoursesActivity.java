/*
 * getData reads the lesson id from the intent extras, and onResume fetches the detail with that id
 * each time the page is shown. setDetail stores the PeoPleBean that the click handlers read, so
 * subscribe and discuss taps do nothing until it arrives. The subscribed flag comes from the
 * detail and is then flipped by setButon or setButtonCancel, so the next subscribe tap sends the
 * opposite request. Guests arrive separately through setClassDetail into the list the adapter
 * holds.
 */
package com.velvilin.library_translation.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.config.StringKey;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.adapter.PeopleAdapter;
import com.velvilin.library_translation.bean.PeoPleBean;
import com.velvilin.library_translation.contract.SoursesInfoContract;
import com.velvilin.library_translation.presenter.SoursesInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情页面: the lesson, its host and guests; subscribing, the discussion, and for its creator
 * editing and ending it. Reloads on every resume, so an edit shows on return.
 */
@Route(path = "/teanslation/SoursesActivity")
public class SoursesActivity extends BaseMvpActivity<SoursesInfoPresenter> implements SoursesInfoContract.View {
    private ImageView ivCover;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvEmcee;
    private TextView tvWatch;
    private TextView tvRemark;
    private TextView tvEdit;
    private TextView tvDiscuss;
    private TextView tvFinish;
    private TextView tvSubscribe;
    private PeopleAdapter peopleAdapter;
    private List<PeoPleBean.GuestListBean> guestList = new ArrayList<>();
    /**
     * Null until setDetail first runs.
     */
    private PeoPleBean peoPleBean;
    /**
     * Decides whether a subscribe tap sends a cancel request or an order request.
     */
    private boolean subscribed;
    /**
     * The lesson id from the intent, sent with every presenter request.
     */
    private int id;

    @Override
    public int getView() {
        return R.layout.activity_sourses_info;
    }

    @Override
    public SoursesInfoPresenter getPresenter() {
        return new SoursesInfoPresenter();
    }

    @Override
    public void getData() {
        // Expects to be opened with an "id" extra, as the hot-share list does; getExtras() must
        // not be null here.
        id = getIntent().getExtras().getInt("id");
    }

    @Override
    public void initView() {
        ivCover = findViewById(R.id.iv_cover);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);
        tvEmcee = findViewById(R.id.tv_emcee);
        tvWatch = findViewById(R.id.tv_watch);
        tvRemark = findViewById(R.id.tv_remark);
        tvEdit = findViewById(R.id.tv_edit);
        tvDiscuss = findViewById(R.id.tv_discuss);
        tvFinish = findViewById(R.id.tv_finish);
        tvSubscribe = findViewById(R.id.tv_subscribe);
        RecyclerView rvGuest = findViewById(R.id.guest_list);
        // The guests scroll horizontally in a single row.
        rvGuest.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        peopleAdapter = new PeopleAdapter(R.layout.item_people, guestList);
        rvGuest.setAdapter(peopleAdapter);
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a lesson that has not started can be subscribed to or cancelled.
                if (peoPleBean == null || peoPleBean.getState() != 0) {
                    return;
                }
                // subscribed mirrors the last known state, so each tap sends the opposite request.
                if (subscribed) {
                    presenter.cancelClassS(sessionId(), id);
                } else {
                    presenter.orderClassS(sessionId(), id);
                }
            }
        });
        tvDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (peoPleBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The discussion page needs the lesson's chat room id, which only the loaded
                // detail provides; the class id goes along as a string.
                bundle.putString(StringKey.ROOMID, peoPleBean.getRoomId());
                bundle.putString(StringKey.CLASSID, String.valueOf(id));
                startIntent("/teanslation/SchoolDiscussActivity", bundle);
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("PEOPLEBEAN", peoPleBean);
                startIntent("/teanslation/NewClassActivity", bundle);
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishClass is sent only after the user confirms in the dialog.
                new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                    @Override
                    public void onQueren() {
                        presenter.finishClass(sessionId(), id);
                    }
                }).show("是否确定要结束该课程？", "确定");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first show as well as on every return, so no separate initial load is
        // needed.
        presenter.getClassDetail(sessionId(), id);
    }

    private String sessionId() {
        return CommentUtils.getInstance().getUserBean().getSessionId();
    }

    @Override
    public void setDetail(PeoPleBean peoPleBean) {
        this.peoPleBean = peoPleBean;
        tvName.setText(peoPleBean.getName());
        tvTime.setText(peoPleBean.getStartTime() + "  开始");
        tvEmcee.setText("主持人: " + peoPleBean.getEmcee());
        tvWatch.setText("观看 " + peoPleBean.getWatchNum());
        tvRemark.setText(peoPleBean.getRemark());
        Glide.with(this).load("https://media.example/" + peoPleBean.getImage()).into(ivCover);
        // The lesson is the viewer's own when its accountId equals the logged-in user's id. Edit
        // and finish show only then, and only while state is not 2. For example, the creator of a
        // live lesson (state 1) sees both buttons, and anyone viewing an ended lesson sees
        // neither.
        boolean mine = peoPleBean.getAccountId() == CommentUtils.getInstance().getUserBean().getId();
        tvEdit.setVisibility(mine && peoPleBean.getState() != 2 ? View.VISIBLE : View.GONE);
        tvFinish.setVisibility(mine && peoPleBean.getState() != 2 ? View.VISIBLE : View.GONE);
        // Reset from the server on every detail load, which replaces any local toggle.
        subscribed = peoPleBean.isIsSubscribe();
        // Only state 0 shows the subscribe/subscribed text; state 1 shows live, and 2 or any other
        // value shows ended.
        switch (peoPleBean.getState()) {
            case 0:
                tvSubscribe.setText(subscribed ? "已订阅" : "订阅");
                break;
            case 1:
                tvSubscribe.setText("直播中");
                break;
            default:
                tvSubscribe.setText("已结束");
                break;
        }
    }

    @Override
    public void setClassDetail(List<PeoPleBean.GuestListBean> datas) {
        guestList.clear();
        // The adapter holds guestList itself, so it is refilled in place.
        guestList.addAll(datas);
        peopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void setButon(String content) {
        // Marks the lesson as subscribed so the next tap cancels; the label text comes from the
        // presenter.
        subscribed = true;
        tvSubscribe.setText(content);
    }

    @Override
    public void setButtonCancel(String content) {
        // Marks the lesson as not subscribed so the next tap subscribes again.
        subscribed = false;
        tvSubscribe.setText(content);
    }
}
