/*
 * Shows one upgrade request's nick, current level and next level, read from a serialized
 * AuditDetails in the launching intent, and lets the user enter an amount and submit it. getData
 * reads the extras into auditDetails, and initView copies its fields into the three text views.
 * initLinsenterner makes tvOk's background follow whether the amount field is empty. onViewClicked
 * either closes the screen or, for a non-empty amount that parses as a double, asks the presenter
 * to submit it with the stored user's session id.
 */
package com.velvilin.library_user.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.bean.AuditDetails;
import com.velvilin.library_user.contract.UpGradeOrderContract;
import com.velvilin.library_user.presenter.UpGradeOrderPresenter;

@Route(path = "/user/UpGradeOrderActivity")
public class UpGradeOrderActivity extends BaseMvpActivity<UpGradeOrderPresenter> implements UpGradeOrderContract.View {

    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.et_qian)
    EditText etQian;
    @BindView(R2.id.tv_ok)
    TextView tvOk;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_lever)
    TextView tvLever;
    @BindView(R2.id.tv_audit_lever)
    TextView tvAuditLever;
    /**
     * Set only by getData, and initView reads it without a null check, so getData must run before
     * initView or initView throws NullPointerException.
     */
    AuditDetails auditDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must already be set when this
        // runs; the annotated fields stay null until it returns.
        ButterKnife.bind(this);
    }

    @Override
    public UpGradeOrderPresenter getPresenter() {
        return new UpGradeOrderPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_upgrade_order;
    }

    @Override
    public void initView() {
        tvName.setText(auditDetails.getNick());
        tvLever.setText(auditDetails.getNowLevel());
        tvAuditLever.setText(auditDetails.getNextLevel());
    }

    @Override
    public void initLinsenterner() {
        etQian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the look of tvOk changes here; it stays clickable, which is why the click
                // handler repeats the emptiness check.
                if (TextUtils.isEmpty(s)) {
                    tvOk.setBackgroundResource(R.drawable.user_shap_cccccc_8);

                } else {
                    tvOk.setBackgroundResource(R.drawable.user_shap_36_8);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public void getData() {
        // getExtras() returns null when the intent has no extras, which would throw here; an
        // absent key leaves auditDetails null.
        auditDetails = (AuditDetails) getIntent().getExtras().getSerializable("AUDITDETAILS");
    }


    @OnClick({R2.id.register_back, R2.id.tv_ok})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.register_back) {
            finish();
        } else if (i == R.id.tv_ok) {
            // the button is shown as disabled while no amount is entered
            if (TextUtils.isEmpty(etQian.getText())) {
                return;
            }
            // Text that does not parse as a double is ignored, because the check above only rules out
            // empty input. The literal 1 is passed as given.
            double qian;
            try {
                qian = Double.parseDouble(etQian.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // For example, typing 12.5 sends qian = 12.5 together with the id of the request shown
            // on screen.
            presenter.upgradeAudit(CommentUtils.getInstance().getUserBean().getSessionId(), auditDetails.getId(), 1, qian);
        }
    }
}
