package com.velvilin.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvilin.base.appContext.BaseAppContext;

/**
 * Key-value storage of the whole app in one preferences file. It reads its context from
 * BaseAppContext, so it works only once the application's onCreate has run.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "app_config";
    private static final String FIRST_RUN = "FIRST_RUN";
    private static SharedPreferencesUtil instance;

    private SharedPreferencesUtil() {
    }

    public static SharedPreferencesUtil getInstance() {
        if (null == instance) {
            synchronized (SharedPreferencesUtil.class) {
                if (null == instance) {
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return BaseAppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    /**
     * True on the first call after installation only: the run is recorded as it is reported.
     */
    public boolean isFirstRun(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        boolean firstRun = sp.getBoolean(FIRST_RUN, true);
        if (firstRun) {
            sp.edit().putBoolean(FIRST_RUN, false).apply();
        }
        return firstRun;
    }
}
