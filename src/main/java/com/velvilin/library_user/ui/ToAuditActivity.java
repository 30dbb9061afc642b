/*
 * Shows one upgrade-audit request and lets the current user refuse or approve it. getData reads
 * the audit id from the launching intent and asks the presenter for the details, passing the
 * user's session id. setDetail is the contract's view callback: it stores the details in
 * auditDetails and fills the screen, and the refuse and agree dialogs later read that stored
 * object. Approval either asks the presenter to recommend the request or opens the order screen.
 * showTips ends the flow by posting EventBackList, which this activity also subscribes to so that
 * it finishes itself.
 */
package com.velvilin.library_user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.event.EventBackList;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.bean.AuditDetails;
import com.velvilin.library_user.contract.ToAuditContract;
import com.velvilin.library_user.presenter.ToAuditPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/ToAuditActivity")
public class ToAuditActivity extends BaseMvpActivity<ToAuditPresenter> implements ToAuditContract.View {


    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R2.id.tv_agree)
    TextView tvAgree;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_lever)
    TextView tvLever;
    @BindView(R2.id.tv_audit_lever)
    TextView tvAuditLever;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_noid)
    TextView tvNoid;
    @BindView(R2.id.iv_zm)
    ImageView ivZm;
    @BindView(R2.id.iv_fm)
    ImageView ivFm;
    @BindView(R2.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R2.id.ll_tuijian)
    LinearLayout llTuijian;
    @BindView(R2.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    //审核ID
    int auditId = 0;

    //审核详情
    AuditDetails auditDetails;


    @Override
    public ToAuditPresenter getPresenter() {
        return new ToAuditPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_to_audit;
    }

    @Override
    public void getData() {
        // The launching intent must carry an extras bundle holding the audit id under "AUDITID".
        auditId = getIntent().getExtras().getInt("AUDITID");
        presenter.upgradeDetail(CommentUtils.getInstance().getUserBean().getSessionId(), auditId);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {

    }


    @OnClick({R2.id.register_back, R2.id.tv_refuse, R2.id.tv_agree})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.register_back) {
            finish();
        } else if (view.getId() == R.id.tv_refuse) {  //拒绝
            QueRenDialog queRenDialog = new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                @Override
                public void onQueren() {
                    //拒绝接口
                    presenter.upgradeAudit(CommentUtils.getInstance().getUserBean().getSessionId(), auditDetails.getId(), 2);
                }
            });
            queRenDialog.show("是否拒绝" + auditDetails.getNick() + "的升级？", "确定");

        } else if (view.getId() == R.id.tv_agree) {//同意
            // On confirm, approval branches on levels: when the requested next level equals the
            // approver's own level (for example both 3), the presenter's createRecommend is
            // called; otherwise the details are handed to the order screen.
            QueRenDialog queRenDialog = new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                @Override
                public void onQueren() {
                    //同意

                    if (auditDetails.getNextLevelId() == CommentUtils.getInstance().getUserBean().getLevelId()) {

                        presenter.createRecommend(CommentUtils.getInstance().getUserBean().getSessionId(), auditDetails.getId());

                    } else {
                        Bundle bundle = new Bundle();
                        // The whole details object travels as a Serializable under "AUDITDETAILS",
                        // so AuditDetails must stay Serializable for this hand-off.
                        bundle.putSerializable("AUDITDETAILS", auditDetails);
                        startIntent("/user/UpGradeOrderActivity", bundle);
                    }


                }
            });

            queRenDialog.show("是否同意" + auditDetails.getNick() + "的升级？", "确定");

        }

    }

    @Override
    public void setDetail(AuditDetails auditDetails) {
        this.auditDetails = auditDetails;
        tvName.setText(auditDetails.getNick());
        tvAddress.setText(auditDetails.getAddress());
        tvLever.setText(auditDetails.getNowLevel());
        tvAuditLever.setText(auditDetails.getNextLevel());
        tvNoid.setText(auditDetails.getIdNo());
        tvPhone.setText(auditDetails.getMobile());
        // The referrer row shows only when a referrer exists and its real name is non-empty; a
        // null referrer or an empty name both hide it.
        if (auditDetails.getReferrer() == null) {
            llTuijian.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(auditDetails.getReferrer().getRealName())) {
                llTuijian.setVisibility(View.GONE);
            } else {
                llTuijian.setVisibility(View.VISIBLE);
                tvTuijian.setText(auditDetails.getReferrer().getRealName());
            }

        }
        // State 0 keeps the refuse and agree buttons visible; states 1 and 2 hide them; any other
        // value leaves the title and button row as they already were.
        if (auditDetails.getState() == 0) {
            tvTitle.setText("升级待审核");
            llBtn.setVisibility(View.VISIBLE);
        } else if (auditDetails.getState() == 1) {

            tvTitle.setText("已通过");
            llBtn.setVisibility(View.GONE);
        } else if (auditDetails.getState() == 2) {

            tvTitle.setText("审核不通过");
            llBtn.setVisibility(View.GONE);
        }


        // Each image URL is the fixed prefix followed by the file name from the details; Glide
        // loads it into the view asynchronously, tied to this activity's lifecycle.
        Glide.with(ToAuditActivity.this).load("https://images.example/" + auditDetails.getIdFrontImage()).into(ivZm);
        Glide.with(ToAuditActivity.this).load("https://images.example/" + auditDetails.getIdBackImage()).into(ivFm);

    }

    @Override
    public void showTips() {

        // The tip says that a subordinate who would reach the approver's own level is passed to
        // the approver's superior, which matches the branch that calls createRecommend.
        QueRenDialog queRenDialog = new QueRenDialog(mContext, new QueRenDialog.Onclick() {
            @Override
            public void onQueren() {

                // Every registered EventBackList subscriber receives this event, including this
                // activity, whose onEventBusListener then finishes it.
                EventBus.getDefault().post(new EventBackList());
            }
        });
        // The dialog cannot be cancelled and its cancel button is hidden, so confirming is the
        // only way out.
        queRenDialog.setCancelable(false);
        queRenDialog.showHideCancel("由于你的下级升级后和你平级，所以推荐给你的上级审核。", "确定");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window, so it comes after super.onCreate; a missing
        // view id makes it throw.
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy; EventBus requires the class to
        // have a @Subscribe method, and onEventBusListener provides it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread wherever the event was
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventBackList msg) {
        finish();
    }


}
