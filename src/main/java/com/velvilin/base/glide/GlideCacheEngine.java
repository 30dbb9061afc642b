/*
 * Singleton CacheResourcesEngine that returns a cache path in absolute form; createCacheEngine
 * builds the instance on the first call, checking again inside a lock on the class.
 */
package com.velvilin.base.glide;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {
    private static final int GLIDE_VERSION = 4;
    private static GlideCacheEngine instance;

    @Override
    public String onCachePath(Context context, String cachePath) {
        // An absolute cachePath comes back as given; a relative one such as "cache" is resolved
        // against the process's current user directory.
        return new File(cachePath).getAbsolutePath();
    }

    private GlideCacheEngine() {

    }

    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
