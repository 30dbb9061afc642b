// Stand-in for PictureSelector 2.5/2.6's com.luck.picture.lib.engine.CacheResourcesEngine (no served
// build has it): maps a resource to the path of its cached copy.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
