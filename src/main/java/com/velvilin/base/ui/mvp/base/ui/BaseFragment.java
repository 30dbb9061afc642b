package com.velvilin.base.ui.mvp.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.base.util.ToastUtils;

import butterknife.ButterKnife;

/**
 * onCreateView inflates getViewId() and binds the views (so they are usable before
 * super.onViewCreated); onViewCreated calls getData(), initView() and initLinsenterner(), in that
 * order. The loading dialog is the host activity's.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    protected Context mContext;

    /**
     * The layout id (getView() is Fragment's own).
     */
    public abstract int getViewId();

    public abstract void initView();

    public abstract void getData();

    public abstract void initLinsenterner();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewId(), container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBase();
        getData();
        initView();
        initLinsenterner();
    }

    /**
     * Sets up what the base class itself owns (the presenter, the list), before getData.
     */
    protected void initBase() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void startIntent(String path) {
        startIntent(path, new Bundle());
    }

    @Override
    public void startIntent(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(getActivity());
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Context getProviderContext() {
        return getActivity();
    }

    @Override
    public void showLoadingDialog() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoadingDialog();
        }
    }
}
