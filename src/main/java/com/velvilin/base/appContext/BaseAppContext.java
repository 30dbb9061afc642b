package com.velvilin.base.appContext;

import androidx.multidex.MultiDexApplication;

public class BaseAppContext extends MultiDexApplication {
    private static BaseAppContext appContext;
    /**
     * Returns null until the application's onCreate has run.
     */
    public static BaseAppContext getInstance() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
