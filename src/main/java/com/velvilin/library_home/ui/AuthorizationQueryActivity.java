/*
 * Screen with two input fields and a query button. Typing in either field recolours the button,
 * and tapping the button passes the session id, the phone text and the etZhengshu text to the
 * presenter's certDetail. The base activity gets its presenter from getPresenter and its layout
 * from getView. The click handler relies on the annotated view fields having been bound before it
 * runs.
 */
package com.velvilin.library_home.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.contract.AuthorizationQueryContact;
import com.velvilin.library_home.presenter.AuthorizationQueryPresenter;

/**
 * ARouter path under which other screens open this one. Callers must pass exactly this string.
 */
@Route(path = "/home/AuthorizationQueryActivity")
public class AuthorizationQueryActivity extends BaseMvpActivity<AuthorizationQueryPresenter> implements AuthorizationQueryContact.View {


    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.et_zhengshu)
    EditText etZhengshu;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_query)
    TextView tvQuery;

    @Override
    public AuthorizationQueryPresenter getPresenter() {
        return new AuthorizationQueryPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_authorization_query;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {
        // Both fields need a watcher, because the button colour depends on the pair. Watching only
        // one field would leave the colour stale when the other field changes.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The field being edited arrives as charSequence, and the other field is read
                // directly. shape_cc_5 is shown when either one is empty, and shape_36_5 only when
                // both have text. For example, typing "138" into etPhone while etZhengshu is empty
                // keeps shape_cc_5.
                if (TextUtils.isEmpty(etZhengshu.getText().toString()) || TextUtils.isEmpty(charSequence)) {
                    tvQuery.setBackgroundResource(R.drawable.shape_cc_5);
                } else {
                    tvQuery.setBackgroundResource(R.drawable.shape_36_5);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etZhengshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirror of the phone watcher. Here charSequence is the etZhengshu text and
                // etPhone is read directly, so either edit re-evaluates the same both-non-empty
                // rule.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(charSequence)) {
                    tvQuery.setBackgroundResource(R.drawable.shape_cc_5);
                } else {
                    tvQuery.setBackgroundResource(R.drawable.shape_36_5);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.register_back, R.id.tv_query})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.register_back) {
            finish();
        } else if (id == R.id.tv_query) {
            // The session id comes from the user bean held by CommentUtils. Arguments go in the
            // order session, phone, then etZhengshu text, and this must match the order of
            // certDetail's parameters.
            presenter.certDetail(CommentUtils.getInstance().getUserBean().getSessionId(),etPhone.getText().toString(),etZhengshu.getText()
            .toString());
        }
    }
}
