package com.velvilin.base.ui.mvp.base.view;

import android.content.Context;
import android.os.Bundle;

/**
 * What every screen offers its presenter. showLoadingDialog and hideLoadingDialog may be called
 * from any thread.
 */
public interface BaseView {

    /**
     * A null or empty message shows nothing.
     */
    void showMessage(String message);

    /**
     * Opens the page routed at path, with an empty Bundle as its extras.
     */
    void startIntent(String path);

    void startIntent(String path, Bundle bundle);

    void finishActivity();

    Context getProviderContext();

    void showLoadingDialog();

    void hideLoadingDialog();
}
