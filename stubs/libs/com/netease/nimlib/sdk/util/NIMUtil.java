// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.util.NIMUtil (no usable build is served):
// the main process is the one named after the package.
package com.netease.nimlib.sdk.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Counts the process as main when its name equals the package name or cannot be found.
 */
public final class NIMUtil {

    private NIMUtil() {
    }

    public static boolean isMainProcess(Context context) {
        String processName = processName(context);
        return processName == null || processName.equals(context.getPackageName());
    }

    private static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
