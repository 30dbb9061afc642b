/*
 * BaseDialog subclass that supplies only the dialog_sample layout id through getView; its initView
 * and initData hooks are empty.
 */
package com.velvilin.base.dialog;

import android.content.Context;

import com.velvilin.base.R;
import com.velvilin.base.dialog.base.BaseDialog;

public class SampleDialog extends BaseDialog {


    public SampleDialog(Context context) {
        super(context);
    }

    @Override
    public int getView() {
        return R.layout.dialog_sample;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

}
