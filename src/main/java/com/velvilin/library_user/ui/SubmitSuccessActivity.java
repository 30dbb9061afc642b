/*
 * Shows a screen whose only action, the register_back view, closes it.
 */
package com.velvilin.library_user.ui;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;

@Route(path = "/user/SubmitSuccessActivity")
public class SubmitSuccessActivity extends BaseActivity {

    @Override
    public int getView() {
        return R.layout.activity_submit_success;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the window's views, so it runs after super.onCreate has set up
        // the activity.
        ButterKnife.bind(this);
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {

    }

    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }
}
