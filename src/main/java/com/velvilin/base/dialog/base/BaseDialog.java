package com.velvilin.base.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A dialog made of one layout. The views exist from the first show() on: onCreate sets the
 * layout, then calls initView and initData.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int getView();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getView());
        initView();
        initData();
    }
}
