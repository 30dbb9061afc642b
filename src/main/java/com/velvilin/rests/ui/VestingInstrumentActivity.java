/*
 * Registers the route /rests/VestingInstrumentActivity for a screen that creates a
 * VestingInstrumentPresenter and inflates activity_vesting_instrument. Its initView,
 * initLinsenterner and getData hooks have empty bodies, so the screen shows only the layout.
 */
package com.velvilin.rests.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_rests.R;
import com.velvilin.rests.contract.VestingInstrumentContact;
import com.velvilin.rests.presenter.VestingInstrumentPresenter;

//归属权仪器
@Route(path = "/rests/VestingInstrumentActivity")
public class VestingInstrumentActivity extends BaseMvpActivity<VestingInstrumentPresenter> implements VestingInstrumentContact.View {
    @Override
    public VestingInstrumentPresenter getPresenter() {
        return new VestingInstrumentPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_vesting_instrument;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {

    }
}
