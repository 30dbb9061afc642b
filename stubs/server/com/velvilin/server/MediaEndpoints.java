// Stands in for the app's backend (the replacement server in stubs/server): the home module's shared
// materials and videos, like removal, and the friend-invitation link.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Supplier;

final class MediaEndpoints {
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** interactionType of a like, and the object codes of videos and materials. */
    private static final int LIKE = 1;
    private static final int VIDEO = 3;
    private static final int MATERIAL = 4;

    private final Store store;
    private final Supplier<String> baseUrl;
    /** Material categories {id, parentId (0 top level), name}. */
    private final JsonArray types = Seed.array(Seed.MATERIAL_TYPES);
    /** Posts, newest last: {id, accountId, materialId, secondMaterialId, content, createTime, itemType, img1..img9 | video}. */
    private final List<JsonObject> materials = new ArrayList<>();
    /** Videos, newest last: {id, accountId, name, brandType, video, image, createTime, readCount}. */
    private final List<JsonObject> videos = new ArrayList<>();
    private int nextId = 1;

    MediaEndpoints(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(Map<String, Handler> routes) {
        routes.put("material/materialList", this::materialList);
        routes.put("material/sonMaterialList", this::sonMaterialList);
        routes.put("material/page", this::materialPage);
        routes.put("material/myPage", this::myPage);
        routes.put("material/send", this::sendMaterial);
        routes.put("material/delete", this::deleteMaterial);
        routes.put("interaction/delete", this::unlike);
        routes.put("video/recommend", this::recommend);
        routes.put("video/timeList", this::timeList);
        routes.put("video/page", this::videoPage);
        routes.put("video/detail", this::videoDetail);
        routes.put("video/publish", this::publish);
        routes.put("video/update", this::update);
        routes.put("brand/getLowLevel", this::lowLevels);
        routes.put("share/invitationUser", this::invitationUser);
    }

    private Reply materialList(Call call) {
        call.session();
        return Reply.ok(list(typesOf(0)));
    }

    private Reply sonMaterialList(Call call) {
        call.session();
        return Reply.ok(list(typesOf(call.intParam("materialId", -1))));
    }

    /** MaterialPageRespoesBean: every post, or those of a category (and sub-category unless 0), newest first. */
    private Reply materialPage(Call call) {
        Account account = call.account();
        int materialId = call.intParam("materialId", 0);
        int second = call.intParam("secondMaterialId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : materials) {
            if ((materialId == 0 || m.get("materialId").getAsInt() == materialId)
                    && (second == 0 || m.get("secondMaterialId").getAsInt() == second)) {
                found.add(0, m);
            }
        }
        return Reply.ok(list(page(found, call, account)));
    }

    private Reply myPage(Call call) {
        Account account = call.account();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : materials) {
            if (m.get("accountId").getAsInt() == account.id) {
                found.add(0, m);
            }
        }
        return Reply.ok(list(page(found, call, account)));
    }

    private Reply sendMaterial(Call call) {
        Account account = call.account();
        JsonObject m = new JsonObject();
        boolean video = "1".equals(call.param("type"));
        if (video) {
            m.addProperty("video", required(call, "video"));
        } else {
            int n = 0;
            for (int i = 1; i <= 9; i++) {
                if (call.file("img" + i) != null) {
                    m.addProperty("img" + ++n, call.file("img" + i));
                }
            }
            if (n == 0) {
                throw new ApiException("请添加素材");
            }
        }
        m.addProperty("id", nextId++);
        m.addProperty("accountId", account.id);
        m.addProperty("materialId", call.intParam("materialId", 0));
        m.addProperty("secondMaterialId", call.intParam("secondMaterialId", 0));
        m.addProperty("content", call.param("content") == null ? "" : call.param("content"));
        m.addProperty("createTime", LocalDateTime.now().format(CREATED));
        m.addProperty("itemType", video ? 1 : 0);
        materials.add(m);
        return Reply.ok(null, "发布成功");
    }

    /** Its author deletes a post, and so does the brand account. */
    private Reply deleteMaterial(Call call) {
        Account account = call.account();
        JsonObject m = find(materials, call.intParam("id", -1));
        if (m == null) {
            throw new ApiException("素材不存在");
        }
        if (m.get("accountId").getAsInt() != account.id && account.type != Account.TYPE_BRAND) {
            throw new ApiException("没有权限");
        }
        materials.remove(m);
        return Reply.ok(null, "删除成功");
    }

    private Reply unlike(Call call) {
        Account account = call.account();
        store.interactions.remove(call.intParam("interactionType", -1) + "/" + call.intParam("type", -1)
                + "/" + call.intParam("ids", -1) + "/" + account.id);
        return Reply.ok(null);
    }

    /** TopVideoBean: the newest video, or an empty one. */
    private Reply recommend(Call call) {
        call.session();
        JsonObject data = new JsonObject();
        data.addProperty("video", videos.isEmpty() ? "" : videos.get(videos.size() - 1).get("video").getAsString());
        return Reply.ok(data);
    }

    /** VideoTimeBean: the months ("yyyy-MM") that have videos, newest first. */
    private Reply timeList(Call call) {
        call.session();
        TreeSet<String> months = new TreeSet<>();
        for (JsonObject v : videos) {
            months.add(v.get("createTime").getAsString().substring(0, 7));
        }
        JsonArray list = new JsonArray();
        for (String month : months.descendingSet()) {
            JsonObject o = new JsonObject();
            o.addProperty("time", month);
            list.add(o);
        }
        return Reply.ok(list(list));
    }

    /** VideoBean: newest first; brandType 0..4 filters (5 or none all), theTime a month prefix. */
    private Reply videoPage(Call call) {
        call.session();
        int brandType = call.intParam("brandType", 5);
        String time = call.param("theTime") == null ? "" : call.param("theTime");
        List<JsonObject> found = new ArrayList<>();
        for (int i = videos.size() - 1; i >= 0; i--) {
            JsonObject v = videos.get(i);
            if ((brandType == 5 || v.get("brandType").getAsInt() == brandType)
                    && v.get("createTime").getAsString().startsWith(time)) {
                found.add(v);
            }
        }
        JsonArray list = new JsonArray();
        call.page(found, 10).forEach(list::add);
        return Reply.ok(list(list));
    }

    /** VideoDetailBean: counts a reading; the caller's like; the comments, newest first, a page of them (pageNumber). */
    private Reply videoDetail(Call call) {
        Account account = call.account();
        JsonObject v = video(call.intParam("videoId", -1));
        v.addProperty("readCount", v.get("readCount").getAsInt() + 1);
        JsonObject data = v.deepCopy();
        addLikes(data, VIDEO, account);
        List<JsonObject> comments = new ArrayList<>();
        for (Store.Comment c : store.comments) {
            if (c.type == VIDEO && c.ids == v.get("id").getAsInt() && c.parentId == 0) {
                Account author = store.accounts.get(c.accountId);
                JsonObject o = new JsonObject();
                o.addProperty("avatar", author.avatar);
                o.addProperty("nick", author.nick);
                o.addProperty("content", c.content);
                comments.add(0, o);
            }
        }
        JsonArray page = new JsonArray();
        call.page(comments, 10).forEach(page::add);
        data.add("commentPage", list(page));
        return Reply.ok(data);
    }

    private Reply publish(Call call) {
        Account account = call.account();
        JsonObject v = new JsonObject();
        v.addProperty("video", required(call, "video"));
        v.addProperty("image", v.get("video").getAsString());
        v.addProperty("id", nextId++);
        v.addProperty("accountId", account.id);
        v.addProperty("name", call.required("name", "请输入视频标题"));
        v.addProperty("brandType", call.intParam("brandType", 4));
        v.addProperty("createTime", LocalDateTime.now().format(CREATED));
        v.addProperty("readCount", 0);
        videos.add(v);
        return Reply.ok(null, "发布成功");
    }

    /** Its owner renames or retypes a video; a sent video part replaces the file. */
    private Reply update(Call call) {
        Account account = call.account();
        JsonObject v = video(call.intParam("videoId", -1));
        if (v.get("accountId").getAsInt() != account.id) {
            throw new ApiException("没有权限");
        }
        if (call.file("video") != null) {
            v.addProperty("video", call.file("video"));
            v.addProperty("image", call.file("video"));
        }
        v.addProperty("name", call.required("name", "请输入视频标题"));
        v.addProperty("brandType", call.intParam("brandType", v.get("brandType").getAsInt()));
        return Reply.ok(null, "修改成功");
    }

    /** UpgradeLeverListBean: the levels below the caller's (all of them for the brand account). */
    private Reply lowLevels(Call call) {
        Account account = call.account();
        int own = account.type == Account.TYPE_BRAND ? 0 : level(account.levelId);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.levels) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("level").getAsInt() > own) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l.get("id").getAsString());
                o.addProperty("name", l.get("name").getAsString());
                list.add(o);
            }
        }
        return Reply.ok(list(list));
    }

    /** ShareBean: a new invitation (type 0 a level's dealer, 1 retail) and the registration link naming it. */
    private Reply invitationUser(Call call) {
        Account account = call.account();
        int type = call.intParam("type", 1);
        int levelId = type == 0 ? Integer.parseInt(call.required("levelId", "请选择邀请等级")) : 0;
        String code;
        do {
            code = Integer.toString(100000 + store.random.nextInt(900000));
        } while (store.invitations.containsKey(code));
        Store.Invitation invitation = new Store.Invitation(code, account.id, type, levelId);
        store.invitations.put(code, invitation);
        String levelName = "";
        for (JsonElement e : store.levels) {
            if (e.getAsJsonObject().get("id").getAsInt() == levelId) {
                levelName = e.getAsJsonObject().get("name").getAsString();
            }
        }
        String sonBrandIds = call.param("sonBrandIds") == null ? "" : call.param("sonBrandIds");
        if (!sonBrandIds.isEmpty()) {
            invitation.sonBrandIds = new LinkedHashSet<>();
            for (String id : sonBrandIds.split(",")) {
                invitation.sonBrandIds.add(Integer.parseInt(id));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("path", baseUrl.get() + "files/register.html?invitationCode=" + code + "&type=" + type
                + "&brand=" + account.brand + "&accountId=" + account.id
                + "&levelId=" + levelId + "&levelName=" + levelName + "&sonBrandIds=" + sonBrandIds);
        data.addProperty("logo", account.avatar == null ? "" : account.avatar);
        return Reply.ok(data);
    }

    private JsonArray typesOf(int parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : types) {
            if (e.getAsJsonObject().get("parentId").getAsInt() == parentId) {
                list.add(e);
            }
        }
        return list;
    }

    /** One page (1-based, pageSize 20) of the posts, newest first, with their authors and the caller's likes. */
    private JsonArray page(List<JsonObject> newestFirst, Call call, Account account) {
        JsonArray list = new JsonArray();
        for (JsonObject post : call.page(newestFirst, 20)) {
            JsonObject o = post.deepCopy();
            Account author = store.accounts.get(o.get("accountId").getAsInt());
            o.addProperty("avatar", author.avatar);
            o.addProperty("nick", author.nick);
            addLikes(o, MATERIAL, account);
            list.add(o);
        }
        return list;
    }

    private void addLikes(JsonObject o, int type, Account account) {
        String suffix = "/" + type + "/" + o.get("id").getAsInt() + "/";
        int count = 0;
        for (String i : store.interactions) {
            if (i.startsWith(LIKE + suffix)) {
                count++;
            }
        }
        o.addProperty("zanCount", count);
        o.addProperty("zan", store.interactions.contains(LIKE + suffix + account.id));
    }

    private int level(int levelId) {
        for (JsonElement e : store.levels) {
            if (e.getAsJsonObject().get("id").getAsInt() == levelId) {
                return e.getAsJsonObject().get("level").getAsInt();
            }
        }
        return Integer.MAX_VALUE;
    }

    private JsonObject video(int id) {
        JsonObject v = find(videos, id);
        if (v == null) {
            throw new ApiException("视频不存在");
        }
        return v;
    }

    private static String required(Call call, String part) {
        if (call.file(part) == null) {
            throw new ApiException("请添加素材");
        }
        return call.file(part);
    }

    private static JsonObject find(List<JsonObject> rows, int id) {
        for (JsonObject o : rows) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject list(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
