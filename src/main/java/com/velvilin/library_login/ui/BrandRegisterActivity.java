/*
 * First step of a brand registration: the user enters a company name, phone number, verification
 * code and a password twice. A text watcher on all five fields keeps the register button usable
 * only while none is empty; tapping it checks the code against the one the server returned, the
 * password length and the confirmation, then passes name, phone, code and password to the
 * completion screen. Requesting a code starts a 60-second countdown on the code button.
 */
package com.velvilin.library_login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.bean.VerficationCodeBean;
import com.example.library_comment.config.VerificationCodeConfig;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.contract.BrandRegisterContact;
import com.velvilin.library_login.presenter.BrandRegisterPresenter;

/**
 * 品牌注册:公司名称、手机号、验证码和密码,下一步完善资料
 */
@Route(path = "/login/BrandRegisterActivity")
public class BrandRegisterActivity extends BaseMvpActivity<BrandRegisterPresenter> implements BrandRegisterContact.View {
    ImageView ivBack;
    EditText etCompanyName;
    TextView phoneTv;
    EditText phoneEt;
    ImageView ivPhoneClear;
    View view1;
    TextView verificationTv;
    EditText verificationEt;
    TextView tvTime;
    View view2;
    TextView setpasswordTv;
    EditText setpasswordEt;
    View view3;
    View view4;
    Button btRegister;
    EditText rtAgainpass;
    /**
     * The code the server sent; it is checked here first, and regByBrand sends the typed code on
     * for the server to check.
     */
    private VerficationCodeBean codeBean;

    /**
     * While running, the code button is disabled and greyed and shows the truncated seconds left;
     * onFinish restores the enabled state, label and accent colour.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvTime.setEnabled(false);
            tvTime.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvTime.setText("已发送(" + l / 1000 + ")");
        }

        @Override
        public void onFinish() {
            tvTime.setEnabled(true);
            tvTime.setText("获取验证码");
            tvTime.setTextColor(mContext.getResources().getColor(R.color._3694F6));
        }
    };

    /**
     * Every keystroke in any of the five watched fields re-runs onNext, so the button state
     * follows the current text.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onNext();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public BrandRegisterPresenter getPresenter() {
        return new BrandRegisterPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_brand_register;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Sets the initial state before any text changes, since the watcher only fires on edits.
        onNext();
    }

    @Override
    public void initLinsenterner() {
        etCompanyName.addTextChangedListener(watcher);
        phoneEt.addTextChangedListener(watcher);
        verificationEt.addTextChangedListener(watcher);
        setpasswordEt.addTextChangedListener(watcher);
        rtAgainpass.addTextChangedListener(watcher);
    }

    public void onIvBackClicked() {
        finish();
    }

    public void onIvPhoneClearClicked() {
        phoneEt.setText("");
    }

    /**
     * Empty and malformed numbers get separate messages, and only a valid one requests a
     * registration-purpose code.
     */
    public void onTvTimeClicked() {
        if (TextUtils.isEmpty(phoneEt.getText())) {
            showMessage("手机号码不能为空");
        } else if (!PhoneUtils.isMobileNO(phoneEt.getText().toString())) {
            showMessage("请输入正确的手机号");
        } else {
            presenter.getVerificationCode(phoneEt.getText().toString(), VerificationCodeConfig.REGISTER);
        }
    }

    public void onBtRegisterClicked() {
        // A null codeBean means no code has been received yet, so any input is rejected; otherwise
        // the typed code must equal the server's exactly, with no trimming.
        if (codeBean == null || !verificationEt.getText().toString().equals(codeBean.getCode())) {
            showMessage("验证码错误");
            return;
        }
        if (setpasswordEt.getText().toString().length() < 6) {
            showMessage("密码长度要大于等于6位");
            return;
        }
        if (!setpasswordEt.getText().toString().equals(rtAgainpass.getText().toString())) {
            showMessage("两次密码输入不一致");
            return;
        }
        // The completion screen receives these four values under the keys shown; the confirmation
        // copy is not passed on.
        Bundle bundle = new Bundle();
        bundle.putString("PASSWORD", setpasswordEt.getText().toString());
        bundle.putString("NAME", etCompanyName.getText().toString());
        bundle.putString("PHOME", phoneEt.getText().toString());
        bundle.putString("CODE", verificationEt.getText().toString());
        startIntent("/login/CompleteInformationActivity", bundle);
    }

    @Override
    public void sendSuccess(VerficationCodeBean verficationCodeBean) {
        // Each successful request replaces the stored code, so only the latest one is accepted.
        codeBean = verficationCodeBean;
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onNext() {
        // All five fields must be non-empty; otherwise the button is made unfocusable and
        // unclickable and gets the grey background, which is how it is switched off here rather
        // than through setEnabled.
        if (!TextUtils.isEmpty(etCompanyName.getText()) &&
                !TextUtils.isEmpty(phoneEt.getText()) &&
                !TextUtils.isEmpty(verificationEt.getText()) &&
                !TextUtils.isEmpty(setpasswordEt.getText()) &&
                !TextUtils.isEmpty(rtAgainpass.getText())) {
            btRegister.setFocusable(true);
            btRegister.setClickable(true);
            btRegister.setBackgroundResource(R.drawable.shap_3694f6_8);
        } else {
            btRegister.setFocusable(false);
            btRegister.setClickable(false);
            btRegister.setBackgroundResource(R.drawable.shap_ea_8);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after destruction; nulling it makes a
        // late sendSuccess skip the restart.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
