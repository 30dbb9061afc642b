// Stands in for the app's backend (the replacement server in stubs/server): seeded content that
// needs no login: the start-up advert, the banner adverts, the dealer levels and the agreement,
// privacy and help texts.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        routes.put("advert/list", this::advertList);
        routes.put("brand/getAllLevel", this::allLevels);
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

    /** AdverRespoesBean: {list: [{id, position, image, url}]}, the adverts of that position. */
    private Reply advertList(Call call) {
        int position = call.intParam("position", -1);
        JsonArray list = new JsonArray();
        for (JsonElement advert : store.adverts) {
            if (advert.getAsJsonObject().get("position").getAsInt() == position) {
                list.add(advert.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** LiveResposeBean: {list: [{id, level, name}]}, every dealer level. */
    private Reply allLevels(Call call) {
        JsonObject data = new JsonObject();
        data.add("list", store.levels.deepCopy());
        return Reply.ok(data);
    }
}
