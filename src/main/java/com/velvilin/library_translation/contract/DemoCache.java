package com.velvilin.library_translation.contract;

import android.content.Context;

import com.velvilin.base.appContext.BaseAppContext;

/**
 * The application context for the IM configuration.
 */
public class DemoCache {
    public static Context getContext() {
        return BaseAppContext.getInstance();
    }
}
