package com.velvilin.base.ui.mvp.base.ui;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

/**
 * A BaseActivity with a presenter: getPresenter() is called once, before getData, and the
 * presenter gets this activity as its view, then onCreate(); onResume() follows the activity's.
 */
public abstract class BaseMvpActivity<P extends BasePresenter<?>> extends BaseActivity {
    protected P presenter;

    public abstract P getPresenter();

    @Override
    protected void initBase() {
        presenter = getPresenter();
        presenter.attachView(this);
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
