/*
 * Login screen with two ways in. A phone number and password are checked here and then passed to
 * the presenter, or a QQ or WeChat authorization is started through UMShareAPI, and umAuthListener
 * hands the returned user info to presenter.authorizedLogin together with the platform code in
 * type. The presenter answers through loginSuccess, which opens the home page and finishes this
 * one, or through noPhone, which opens phone binding with the returned AuthBean. onActivityResult
 * forwards every result to UMShareAPI so the SDK can deliver the authorization result to
 * umAuthListener.
 */
package com.velvilin.library_login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.PhoneUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvilin.base.config.BaseUrl;
import com.velvilin.base.config.StringKey;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.R;
import com.velvilin.library_login.bean.AuthBean;
import com.velvilin.library_login.contract.LoginContact;
import com.velvilin.library_login.presenter.LoginPresenter;

import java.util.Map;

/**
 * 登录
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContact.View {
    EditText etPhone;
    EditText etPassword;
    TextView tvRegister;
    TextView tvForgetpassword;
    Button btLogin;
    ImageView ivQq;
    ImageView ivWechat;
    ImageView ivPhoneClear;
    CheckBox cbPassword;
    Button btSwitchApi;
    /**
     * 1 QQ, 0 微信
     */
    private int type;

    /**
     * Both third-party buttons share this listener, and type is read only when onComplete fires,
     * so it reflects whichever button was tapped last.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // uid, name and iconurl are read from the user info map the SDK returns; a missing key
            // gives null, which is passed on unchanged.
            presenter.authorizedLogin(type, map.get("uid"), "", map.get("name"), map.get("iconurl"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_login;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the phone field has text.
                ivPhoneClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password in plain text and unchecked masks it; the cursor is
                // then put back at the end of the text.
                etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().length());
            }
        });
    }

    public void onTvRegisterClicked() {
        startIntent("/login/InviteCodeActivity");
    }

    public void onTvForgetpasswordClicked() {
        startIntent("/login/EditPasswordActivity");
    }

    /**
     * The checks run in order and stop at the first failure: an empty phone, then a phone
     * PhoneUtils.isMobileNO rejects, then an empty password. The phone is trimmed, but the
     * password is sent exactly as typed, spaces included.
     */
    public void onBtLoginClicked() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("手机号码不能为空");
        } else if (!PhoneUtils.isMobileNO(phone)) {
            showMessage("请输入正确的手机号");
        } else if (TextUtils.isEmpty(etPassword.getText())) {
            showMessage("密码不能为空");
        } else {
            presenter.loginByMobile(phone, etPassword.getText().toString());
        }
    }

    public void onIvQqClicked() {
        // type has to be set before the request, because umAuthListener reads it when
        // authorization completes.
        type = 1;
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
    }

    public void onIvWechatClicked() {
        // 0 marks WeChat for presenter.authorizedLogin.
        type = 0;
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    public void onViewClicked() {
        // Clearing the text also fires the text watcher, which hides the clear icon.
        etPhone.setText("");
    }

    /**
     * Switches the stored API address between the two of BaseUrl; the next request uses it.
     */
    public void onBtSwitchApiClicked() {
        // With nothing stored, the first address counts as current, so the first tap switches to
        // the second.
        String api = SharedPreferencesUtil.getInstance().getString(StringKey.BASE_API, BaseUrl.BASE_URL_LIST[0]);
        // Any stored value other than the first address, not only the second, switches back to the
        // first.
        String next = BaseUrl.BASE_URL_LIST[0].equals(api) ? BaseUrl.BASE_URL_LIST[1] : BaseUrl.BASE_URL_LIST[0];
        SharedPreferencesUtil.getInstance().putString(StringKey.BASE_API, next);
        showMessage(next);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loginSuccess() {
        startIntent("/home/HomeActivity");
        finishActivity();
    }

    @Override
    public void noPhone(AuthBean userBean) {
        // The AuthBean goes to the binding page under StringKey.AUTHBEAN; this page is not
        // finished here.
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringKey.AUTHBEAN, userBean);
        startIntent("/login/BindPhoneActivity", bundle);
    }
}
