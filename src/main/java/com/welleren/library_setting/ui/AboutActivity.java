/*
 * Shows the fixed 关于我们 layout, which loads no data and has one action: the back control finishes
 * the page.
 */
package com.welleren.library_setting.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.welleren.library_setting.R;

/**
 * 关于我们
 */
@Route(path = "/setting/AboutActivity")
public class AboutActivity extends BaseActivity {

    @Override
    public int getView() {
        return R.layout.activity_about;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {
        // add_address_back is the same back id that the address and feedback pages use.
        findViewById(R.id.add_address_back).setOnClickListener(v -> finish());
    }
}
