package com.velvilin.base.ui.mvp.base.ui;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

/**
 * A BaseFragment with a presenter: getPresenter() is called in onViewCreated, before getData
 * (so it may read getArguments()), and the presenter lives as long as the fragment's view.
 */
public abstract class BaseMvpFragment<P extends BasePresenter<?>> extends BaseFragment {
    protected P presenter;

    public abstract P getPresenter();

    @Override
    protected void initBase() {
        presenter = getPresenter();
        presenter.attachView(this);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
}
