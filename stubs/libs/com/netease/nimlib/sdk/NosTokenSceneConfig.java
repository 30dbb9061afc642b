// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.NosTokenSceneConfig (no usable build is
// served): days until uploaded files expire, per upload scene.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NosTokenSceneConfig {
    private final Map<String, Integer> expireDays = new HashMap<>();

    public void updateDefaultIMSceneExpireTime(int days) {
        expireDays.put("im", days);
    }

    public void updateDefaultProfileSceneExpireTime(int days) {
        expireDays.put("profile", days);
    }

    public void appendCustomScene(String sceneKey, int days) {
        expireDays.put(sceneKey, days);
    }
}
