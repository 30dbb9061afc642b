/*
 * Application subclass that keeps itself in a static field and, at startup, records the names of
 * ARouter's generated route tables in ARouter's own SharedPreferences cache before initializing
 * ARouter. registerRoutes probes each module and table kind by class name, keeps the names that
 * exist, and stores them with the current version name and code.
 */
package com.velvilin.base.appContext;

import android.content.pm.PackageInfo;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;
import java.util.Set;

public class BaseAppContext extends MultiDexApplication {
    /**
     * AROUTER_MODULE_NAME of each compiled route table ("arouterapi" ships inside arouter-api).
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "app"};
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static BaseAppContext appContext;
    public static BaseAppContext getInstance() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Must run before ARouter.init, which reads the cached table list.
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * Lists the generated route tables in ARouter's own cache, so that ARouter.init loads them
     * without scanning dex files (which only works on a device).
     */
    private void registerRoutes() {
        Set<String> tables = new HashSet<>();
        for (String module : ROUTE_MODULES) {
            for (String kind : new String[]{Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS, Consts.SUFFIX_INTERCEPTORS}) {
                // For module app and kind Root this builds
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                String name = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR
                        + kind + Consts.SEPARATOR + module;
                try {
                    // Passing false skips static initialization, so this only tests that the class
                    // exists; two modules times three kinds gives at most six names.
                    Class.forName(name, false, getClassLoader());
                    tables.add(name);
                } catch (ClassNotFoundException absent) {
                    // no table of that kind
                }
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            // A failed package lookup or preference write stops startup instead of letting ARouter
            // start with a partial cache.
            throw new IllegalStateException("cannot register the route tables", e);
        }
    }
}
