/*
 * Shows the submitted-application screen, which has three exits. The back image and the login
 * button both open the login screen and close this one, while the tv_back label only closes it.
 * The presenter is created, but the data, view and listener hooks are left empty.
 */
package com.velvilin.library_login.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.R2;
import com.velvilin.library_login.contract.SubmitAuditContact;
import com.velvilin.library_login.presenter.SubmitAuditPresenter;

/**
 * 申请
 */
@Route(path = "/login/SubmitAuditActivity")
public class SubmitAuditActivity extends BaseMvpActivity<SubmitAuditPresenter> implements SubmitAuditContact.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.bt_login)
    Button btLogin;

    @Override
    public SubmitAuditPresenter getPresenter() {
        return new SubmitAuditPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_submit_audit;
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        //直接进入登录页面
        startIntent("/login/LoginActivity");
        // finishActivity runs after startIntent, so the login route is requested before this
        // screen closes.
        finishActivity();
    }

    @OnClick(R2.id.bt_login)
    public void onBtLoginClicked() {
        //直接进入登录页面
        startIntent("/login/LoginActivity");
        finishActivity();
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the iv_back, bt_login and tv_back views and their click handlers right after the
        // base onCreate.
        ButterKnife.bind(this);
    }

    /**
     * tv_back has no field, only this handler, and it finishes without opening login.
     */
    @OnClick(R2.id.tv_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void getData() {

    }

    @Override
    public void initLinsenterner() {

    }

}
