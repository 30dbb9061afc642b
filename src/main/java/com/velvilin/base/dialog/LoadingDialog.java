package com.velvilin.base.dialog;

import android.content.Context;

import com.velvilin.base.R;
import com.velvilin.base.dialog.base.BaseDialog;

/**
 * The "loading" dialog the base screens show while a request runs. It cannot be cancelled by the
 * user; the screen dismisses it when the request ends.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getView() {
        return R.layout.base_dialog_loading;
    }

    @Override
    public void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
    }
}
