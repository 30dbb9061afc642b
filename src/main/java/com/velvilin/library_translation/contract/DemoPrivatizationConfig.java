package com.velvilin.library_translation.contract;

import android.content.Context;

import com.netease.nimlib.sdk.ServerAddresses;

/**
 * Private IM deployment settings. This app uses the SDK's default servers and app key, so both
 * are unset.
 */
public class DemoPrivatizationConfig {
    public static ServerAddresses getServerAddresses(Context context) {
        return null;
    }

    public static String getAppKey(Context context) {
        return null;
    }
}
