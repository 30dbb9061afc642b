/*
 * Entry point for registration by invitation: the user types a code that goes to the presenter,
 * while a separate link opens brand registration and the back icon closes the screen.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvilin.base.app.AppActivityKey;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.contract.InviteCodeContact;
import com.velvilin.library_login.presenter.InviteCodePresenter;

/**
 * 填写邀请码,按邀请人进入经销商或零售用户注册;品牌方从"品牌注册"进入品牌注册
 */
@Route(path = "/login/InviteCodeActivity")
public class InviteCodeActivity extends BaseMvpActivity<InviteCodePresenter> implements InviteCodeContact.View {
    private EditText etInviteCode;

    @Override
    public InviteCodePresenter getPresenter() {
        return new InviteCodePresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        etInviteCode = findViewById(R.id.et_invite_code);
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed before sending, so surrounding spaces do not matter; an
                // empty field is still passed on, as nothing here checks it.
                presenter.getInvitationCode(etInviteCode.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_brand_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brand registration skips the invitation code and goes straight to the route
                // named by AppActivityKey.BRANDREGISTER.
                startIntent(AppActivityKey.BRANDREGISTER);
            }
        });
    }
}
