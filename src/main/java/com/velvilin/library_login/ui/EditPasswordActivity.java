/*
 * Screen for setting a new password after verifying a phone number with a code. The send-code
 * button checks the phone number and asks the presenter for a code; when the presenter reports
 * success, a 60 second countdown locks the phone field and the button. Every edit in the four
 * input fields re-runs onNext, which turns the submit button on only when all four are non-empty.
 * Submit checks length, matching entries and phone format before passing everything to the
 * presenter, and the screen closes when the presenter reports the change succeeded.
 */
package com.velvilin.library_login.ui;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.R2;
import com.velvilin.library_login.contract.EditPassWordContract;
import com.velvilin.library_login.presenter.EditPasswordPresenter;

/**
 * describe :忘记密码修改密码
 */
@Route(path = "/login/EditPasswordActivity")
public class EditPasswordActivity extends BaseMvpActivity<EditPasswordPresenter> implements EditPassWordContract.View {
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.view2)
    View view2;
    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.register_register_bt)
    Button registerRegisterBt;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.verification_et)
    EditText verificationEt;
    @BindView(R2.id.verification_tv)
    TextView verificationTv;
    @BindView(R2.id.view3)
    View view3;
    @BindView(R2.id.phone_et)
    EditText phoneEt;
    @BindView(R2.id.phone_tv)
    TextView phoneTv;
    @BindView(R2.id.view4)
    View view4;
    @BindView(R2.id.invitation_et)
    EditText invitationEt;
    @BindView(R2.id.invitation_tv)
    TextView invitationTv;
    @BindView(R2.id.setpassword_et)
    EditText setpasswordEt;
    @BindView(R2.id.setpassword_tv)
    TextView setpasswordTv;
    @BindView(R2.id.iv_phone_clear)
    ImageView ivPhoneClear;

    /**
     * Counts down 60000 ms in 1000 ms steps; onTick shows whole seconds left by integer division,
     * so 42500 ms left shows 42.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {//倒计时

        @Override
        public void onTick(long l) {
            tvTime.setEnabled(false);
            tvTime.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvTime.setText("已发送("+l / 1000+")");
            // The phone field is locked while counting so the number cannot change after a code
            // was sent for it; onFinish restores clickability, focus and touch focus.
            phoneEt.setClickable(false);
            phoneEt.setFocusable(false);
        }

        @Override
        public void onFinish() {
            phoneEt.setClickable(true);
            phoneEt.setFocusable(true);
            phoneEt.setFocusableInTouchMode(true);
            tvTime.setEnabled(true);
            tvTime.setText("获取验证码");
            tvTime.setTextColor(mContext.getResources().getColor(R.color._3694F6));

        }
    };


    /**
     * Shared by the code and both password fields; only onTextChanged matters, re-evaluating the
     * submit button on each edit.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            onNext();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public EditPasswordPresenter getPresenter() {
        return new EditPasswordPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_editpassword;
    }

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            // The phone number arrives under the extras key "PHOME"; a missing key gives an empty
            // string, so the field is then left blank.
            String phone = getIntent().getExtras().getString("PHOME", "");
            phoneEt.setText(phone);
        }
    }

    @Override
    public void initLinsenterner() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phoneEt.getText())) {
                    showMessage("手机号码不能空");
                } else {

                    // The second argument 2 is passed through to the presenter as given; the
                    // countdown starts only later, in getSendSuccess, not here.
                    if (PhoneUtils.isMobileNO(phoneEt.getText().toString())) {
                        presenter.getVerificationCode(phoneEt.getText().toString(), 2);
                    } else {
                        showMessage("请输入正确的手机号");
                    }
                }

            }
        });
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the phone field has text, then re-checks the
                // submit button.
                if (!TextUtils.isEmpty(s)) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneClear.setVisibility(View.GONE);
                }
                EditPasswordActivity.this.onNext();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        verificationEt.addTextChangedListener(watcher);
        setpasswordEt.addTextChangedListener(watcher);
        invitationEt.addTextChangedListener(watcher);
    }

    @Override
    public void getData() {

    }

    @Override
    public void getSendSuccess() {
        // The null check matters because onDestroy nulls the timer, so a success reported after
        // the screen is gone does not start it.
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void changeSuccess() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks that would otherwise update views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @OnClick({R2.id.register_back, R2.id.register_register_bt, R2.id.iv_phone_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.register_back) {
            finish();
        } else if (id == R.id.register_register_bt) {
            // Order of checks: length of at least 6, then equality of the two password fields,
            // then phone format; the first failure shows its message and returns, so the presenter
            // is called only when all pass.
            if (setpasswordEt.getText().toString().length() < 6) {
                showMessage("密码长度要大于等于6位");
                return;
            }
            // For example "abc123" and "abc124" both pass the length check but differ, so this one
            // rejects them.
            if (!setpasswordEt.getText().toString().equals(invitationEt.getText().toString())) {
                showMessage("两次密码输入不一致");
                return;
            }
            if (!PhoneUtils.isMobileNO(phoneEt.getText().toString())) {
                showMessage("请输入正确的手机号");
                return;
            }
            // The code is sent as typed.
            presenter.changePasswordByMobileVerificationCode(null, phoneEt.getText().toString(), verificationEt.getText().toString(),
                    setpasswordEt.getText().toString(), invitationEt.getText().toString());
        } else if (id == R.id.iv_phone_clear) {
            // Setting empty text fires the phone watcher, which hides the clear icon and disables
            // submit.
            phoneEt.setText("");
        }
    }

    @Override
    public void onNext() {
        // Clickable and focusable are turned off when any field is empty, so the submit handler
        // only runs with all four filled, though their contents are still checked there.
        if (!TextUtils.isEmpty(phoneEt.getText()) &&
                !TextUtils.isEmpty(verificationEt.getText()) &&
                !TextUtils.isEmpty(setpasswordEt.getText()) &&
                !TextUtils.isEmpty(invitationEt.getText())) {
            registerRegisterBt.setFocusable(true);
            registerRegisterBt.setClickable(true);
            registerRegisterBt.setBackgroundResource(R.drawable.shap_3694f6_8);
        } else {
            registerRegisterBt.setFocusable(false);
            registerRegisterBt.setClickable(false);
            registerRegisterBt.setBackgroundResource(R.drawable.shap_ea_8);
        }
    }
}
