/*
 * Binds a phone number to the account described by an AuthBean from the launching intent. The user
 * requests a verification code, which starts a 60-second countdown on the code button, then
 * submits phone, code, a password of at least six characters and an invitation code together with
 * all the AuthBean fields. Validation happens here before any request; the presenter reports back
 * through sendSuccess and bindFiled.
 */
package com.velvilin.library_login.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.config.VerificationCodeConfig;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.bean.AuthBean;
import com.velvilin.library_login.contract.BindPhoneContact;
import com.velvilin.library_login.presenter.BindPhonePresenter;

/**
 * 第三方登录后绑定手机号
 */
@Route(path = "/login/BindPhoneActivity")
public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContact.View {
    private EditText phoneEt;
    private EditText verificationEt;
    private EditText setpasswordEt;
    private EditText invitationEt;
    private TextView tvTime;
    /**
     * Read from the intent's extras in getData; every one of its fields is sent by the bind
     * button.
     */
    private AuthBean authBean;

    /**
     * Counts 60 seconds in 1-second ticks; each tick keeps the button disabled and shows the whole
     * seconds left, truncated, so a tick with 59,400 ms left shows 59. onFinish re-enables it for
     * a new request.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvTime.setEnabled(false);
            tvTime.setText("已发送(" + l / 1000 + ")");
        }

        @Override
        public void onFinish() {
            tvTime.setEnabled(true);
            tvTime.setText("获取验证码");
        }
    };

    @Override
    public BindPhonePresenter getPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void getData() {
        authBean = (AuthBean) getIntent().getExtras().getSerializable("AUTHBEAN");
    }

    @Override
    public void initView() {
        phoneEt = findViewById(R.id.phone_et);
        verificationEt = findViewById(R.id.verification_et);
        setpasswordEt = findViewById(R.id.setpassword_et);
        invitationEt = findViewById(R.id.invitation_et);
        tvTime = findViewById(R.id.tv_time);
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone and a malformed one get different messages; only a valid number
                // triggers a request for the binding-purpose code.
                if (TextUtils.isEmpty(phoneEt.getText())) {
                    showMessage("手机号码不能为空");
                } else if (!PhoneUtils.isMobileNO(phoneEt.getText().toString())) {
                    showMessage("请输入正确的手机号");
                } else {
                    presenter.getVerificationCode(phoneEt.getText().toString(), VerificationCodeConfig.BINDPHONE);
                }
            }
        });
        findViewById(R.id.bt_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: phone format, non-empty code,
                // password of at least 6 characters; the invitation field is not checked and is
                // sent as typed, even when empty.
                if (!PhoneUtils.isMobileNO(phoneEt.getText().toString())) {
                    showMessage("请输入正确的手机号");
                } else if (TextUtils.isEmpty(verificationEt.getText())) {
                    showMessage("验证码不能为空");
                } else if (setpasswordEt.getText().toString().length() < 6) {
                    showMessage("密码长度要大于等于6位");
                } else {
                    // AuthBean's int type is sent as its decimal string.
                    presenter.bindingMobileLogin(phoneEt.getText().toString(), verificationEt.getText().toString(),
                            String.valueOf(authBean.getType()), authBean.getIds(), authBean.getNick(), authBean.getAvatar(),
                            authBean.getOpenId(), setpasswordEt.getText().toString(), invitationEt.getText().toString());
                }
            }
        });
    }

    @Override
    public void sendSuccess() {
        // The countdown starts only once the presenter reports the code was sent; the null check
        // makes a reply arriving after onDestroy cleared the timer do nothing.
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void bindFiled() {
        showMessage("绑定失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
