/*
 * Shows a toast on every resume of the view, after the base presenter's own onResume has run.
 */
package com.velvilin.library_login.presenter;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_login.contract.RegisterContact;

public class RegisterPresenter extends BasePresenter<RegisterContact.View> implements RegisterContact.Presnter {
    @Override
    public void onResume() {
        super.onResume();
        // getView() must be attached here, because its context is used for the toast.
        ToastUtils.showToast(getView().getProviderContext(),"执行了：onResume");
    }
}
