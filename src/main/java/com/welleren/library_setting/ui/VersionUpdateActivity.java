/*
 * Shows the version update screen, whose only wired action is the back button that closes it
 * through finishActivity. The presenter and layout come from getPresenter and getView. onCreate
 * also calls ButterKnife.bind after the base class setup.
 */
package com.welleren.library_setting.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleren.library_setting.R;
import com.welleren.library_setting.R2;
import com.welleren.library_setting.contract.VersionUpdateContact;
import com.welleren.library_setting.presenter.VersionUpdatePresenter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;

@Route(path = "/setting/VersionUpdateActivity")
public class VersionUpdateActivity extends BaseMvpActivity<VersionUpdatePresenter> implements VersionUpdateContact.View{
    @Override
    public void getData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public VersionUpdatePresenter getPresenter() {
        return new VersionUpdatePresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_version_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs VersionUpdateActivity_ViewBinding, which attaches the back-button
        // listener that calls onViewClicked.
        ButterKnife.bind(this);


    }
    @OnClick(R2.id.add_address_back)
    public void onViewClicked() {
        finishActivity();
    }


}
