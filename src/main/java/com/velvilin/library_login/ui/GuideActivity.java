/*
 * A guide screen whose only action is its start button.
 */
package com.velvilin.library_login.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_login.R;

/**
 * 引导页
 */
@Route(path = "/login/GuideActivity")
public class GuideActivity extends BaseActivity {

    @Override
    public int getView() {
        return R.layout.activity_guide;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the login route first and only then calls finishActivity, so the
                // navigation is issued while this screen is still alive.
                startIntent("/login/LoginActivity");
                finishActivity();
            }
        });
    }
}
