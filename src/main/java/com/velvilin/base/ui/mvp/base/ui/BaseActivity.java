package com.velvilin.base.ui.mvp.base.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvilin.base.dialog.LoadingDialog;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.base.util.ToastUtils;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * onCreate sets the layout from getView(), binds the views, then calls getData(), initView() and
 * initLinsenterner(), in that order. EventBus is left to the subclasses.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    protected Context mContext;
    private LoadingDialog loadingDialog;
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * The layout id.
     */
    public abstract int getView();

    public abstract void initView();

    public abstract void getData();

    public abstract void initLinsenterner();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getView());
        ButterKnife.bind(this);
        mContext = this;
        initBase();
        getData();
        initView();
        initLinsenterner();
    }

    /**
     * Sets up what the base class itself owns (the presenter, the list) once the views are bound,
     * before getData.
     */
    protected void initBase() {
    }

    /**
     * Keeps a request the page subscribed to itself, so it is released when the page is destroyed.
     */
    protected void disposeOnDestroy(Disposable request) {
        requests.add(request);
    }

    @Override
    protected void onDestroy() {
        requests.dispose();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void startIntent(String path) {
        startIntent(path, new Bundle());
    }

    @Override
    public void startIntent(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Context getProviderContext() {
        return this;
    }

    @Override
    public void showLoadingDialog() {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }
}
