// Stands in for the app's backend (the replacement server in stubs/server): seeded content that
// needs no login: the start-up advert and the agreement, privacy and help texts.
package com.velvilin.server;

import com.google.gson.JsonObject;

import java.util.Map;

final class ContentEndpoints {
    private final Store store;

    ContentEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("advert/start", this::startAdvert);
        routes.put("meta/getMetaByKey", this::metaByKey);
    }

    /** SplashAdverBean: {advert: {id, image, url}}. */
    private Reply startAdvert(Call call) {
        JsonObject data = new JsonObject();
        data.add("advert", store.startAdvert.deepCopy());
        return Reply.ok(data);
    }

    /** MetaBean: {key, value}, value being HTML. */
    private Reply metaByKey(Call call) {
        String key = call.required("key", "参数错误");
        String value = store.meta.get(key);
        if (value == null) {
            throw new ApiException("内容不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        data.addProperty("value", value);
        return Reply.ok(data);
    }
}
