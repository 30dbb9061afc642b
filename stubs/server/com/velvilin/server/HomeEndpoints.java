// Stands in for the app's backend (the replacement server in stubs/server): the home tab's data:
// articles, brand posts with their comments, readings, the message centre, certificate lookup and
// the web tab's address.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class HomeEndpoints {
    /** interaction/save's interactionType for a reading; others (likes, ...) are kept per account. */
    private static final int VIEW = 5;
    /** Object codes of comments and interactions. */
    private static final int ARTICLE = 1;
    private static final int BRAND = 5;

    private final Store store;
    private final Supplier<String> baseUrl;

    HomeEndpoints(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(Map<String, Handler> routes) {
        routes.put("article/list", this::articles);
        routes.put("article/detail", this::article);
        routes.put("brand/sonBrandList", this::sonBrands);
        routes.put("brand/sonBrandDetail", this::sonBrand);
        routes.put("interaction/save", this::interaction);
        routes.put("notice/notReadNums", this::notReadNums);
        routes.put("notice/page", this::notices);
        routes.put("notice/read", this::read);
        routes.put("notice/readAll", this::readAll);
        routes.put("notice/deleteOne", this::deleteOne);
        routes.put("notice/deleteAll", this::deleteAll);
        routes.put("account/cert/detail", this::certificate);
        routes.put("data/getApiUrl", this::webUrl);
    }

    /** ArticleResponseBean, newest first: type 1 news; type 0 the company profile, position its section. */
    private Reply articles(Call call) {
        call.session();
        int type = call.intParam("type", -1);
        Integer position = call.param("position") == null ? null : call.intParam("position", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.articles) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("type").getAsInt() == type && (position == null || a.get("position").getAsInt() == position)) {
                found.add(withReadings(a, ARTICLE));
            }
        }
        found.sort(Comparator.comparing((JsonObject a) -> a.get("createTime").getAsString()).reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return Reply.ok(list(list));
    }

    /** NewsBean. */
    private Reply article(Call call) {
        call.session();
        JsonObject article = byId(store.articles, call.intParam("id", -1));
        if (article == null) {
            throw new ApiException("文章不存在");
        }
        return Reply.ok(withReadings(article, ARTICLE));
    }

    /**
     * BrandResponseBean: every sub-brand of the caller's brand, those shown on top (topShow 1) first.
     * Both the dashboard and the all-brands list send topShow 1, so it filters nothing.
     */
    private Reply sonBrands(Call call) {
        Account account = call.account();
        JsonArray list = new JsonArray();
        for (int topShow = 1; topShow >= 0; topShow--) {
            for (JsonElement e : store.brands) {
                JsonObject b = e.getAsJsonObject();
                JsonObject parent = byId(store.brands, b.get("parentId").getAsInt());
                if (parent != null && parent.get("name").getAsString().equals(account.brand)
                        && b.get("topShow").getAsInt() == topShow) {
                    list.add(withReadings(b, BRAND));
                }
            }
        }
        return Reply.ok(list(list));
    }

    /** BrandBean with commentPage: {list: the top-level comments, oldest first, each with its replies}. */
    private Reply sonBrand(Call call) {
        call.session();
        int id = call.intParam("id", -1);
        JsonObject brand = byId(store.brands, id);
        if (brand == null) {
            throw new ApiException("品牌不存在");
        }
        JsonObject data = withReadings(brand, BRAND);
        JsonArray comments = new JsonArray();
        for (Store.Comment c : store.comments) {
            if (c.type == BRAND && c.ids == id && c.parentId == 0) {
                comments.add(commentJson(c));
            }
        }
        data.add("commentPage", list(comments));
        return Reply.ok(data);
    }

    /** A reading adds one to the target's read count; any other interaction is the caller's mark. */
    private Reply interaction(Call call) {
        Account account = call.account();
        int interactionType = call.intParam("interactionType", -1);
        String target = call.intParam("type", -1) + "/" + call.intParam("ids", -1);
        if (interactionType == VIEW) {
            store.views.merge(target, 1, Integer::sum);
        } else {
            store.interactions.add(interactionType + "/" + target + "/" + account.id);
        }
        return Reply.ok(null);
    }

    /** NotReadNumsBean: unread counts by category, and the user's waiting audits as its profile gives them. */
    private Reply notReadNums(Call call) {
        return Reply.ok(counts(call.account()));
    }

    /** MessageListRespoesBean: a page (1-based) of the caller's notices of one type (-1 all), newest first. */
    private Reply notices(Call call) {
        int type = call.intParam("type", -1);
        List<Notice> matching = new ArrayList<>();
        for (Notice n : inbox(call.account())) {
            if (type == -1 || n.type == type) {
                matching.add(n);
            }
        }
        JsonArray list = new JsonArray();
        for (Notice n : call.page(matching, 10)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("type", n.type);
            o.addProperty("content", n.content);
            o.addProperty("createTime", n.createTime);
            o.addProperty("isRead", n.read ? 1 : 0);
            list.add(o);
        }
        return Reply.ok(list(list));
    }

    /** Marks one notice read; answers the new counts. */
    private Reply read(Call call) {
        Account account = call.account();
        notice(account, call.intParam("noticeId", -1)).read = true;
        return Reply.ok(counts(account));
    }

    private Reply readAll(Call call) {
        for (Notice n : inbox(call.account())) {
            n.read = true;
        }
        return Reply.ok(true);
    }

    private Reply deleteOne(Call call) {
        store.notices.remove(notice(call.account(), call.intParam("noticeId", -1)));
        return Reply.ok(true, "删除成功");
    }

    /** Deletes all the caller's notices of one type. */
    private Reply deleteAll(Call call) {
        Account account = call.account();
        int type = call.intParam("type", -1);
        inbox(account);
        store.notices.removeIf(n -> n.accountId == account.id && n.type == type);
        return Reply.ok(true, "已清空");
    }

    /**
     * ZhengshuBean {image} of the certificate with that mobile and number. Brand and dealer accounts
     * in good standing hold one, numbered "SQ" + their id in 8 digits; nothing matching answers null.
     */
    private Reply certificate(Call call) {
        Account me = call.account();
        Account holder = store.byMobile(call.param("mobile") == null ? null : call.param("mobile").trim());
        String certNo = call.param("certNo") == null ? "" : call.param("certNo").trim();
        // The holder's own lookup (my certificate) needs no number.
        if (holder == null || holder.type == Account.TYPE_RETAIL || holder.state != Account.STATE_NORMAL
                || !(certNo.equalsIgnoreCase(String.format("SQ%08d", holder.id)) || certNo.isEmpty() && holder == me)) {
            return Reply.ok(null, "未查询到授权信息");
        }
        String number = String.format("SQ%08d", holder.id);
        String name = "cert_" + number + ".png";
        if (!store.files.containsKey(name)) {
            try {
                store.putImage(name, certificate(number, holder.mobile));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("image", "files/" + name);
        return Reply.ok(data);
    }

    /** A plain certificate picture with the holder's certificate number and mobile written on it. */
    private static BufferedImage certificate(String number, String mobile) {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 320, 200);
        g.setColor(Color.BLACK);
        g.drawString(number, 24, 90);
        g.drawString(mobile, 24, 120);
        g.dispose();
        return image;
    }

    /** The address of the page the web tab shows, served by this server. */
    private Reply webUrl(Call call) {
        call.session();
        return Reply.ok(baseUrl.get().replace(MallServer.API, "/") + store.webPage);
    }

    /** The account's notices, newest first; the brand's announcements reach it on its first look. */
    private List<Notice> inbox(Account account) {
        if (store.delivered.add(account.id)) {
            for (String announcement : store.announcements) {
                store.notify(account.id, Notice.ANNOUNCEMENT, announcement);
            }
        }
        List<Notice> inbox = new ArrayList<>();
        for (int i = store.notices.size() - 1; i >= 0; i--) {
            if (store.notices.get(i).accountId == account.id) {
                inbox.add(store.notices.get(i));
            }
        }
        return inbox;
    }

    private JsonObject counts(Account account) {
        int[] unread = new int[19];
        for (Notice n : inbox(account)) {
            if (!n.read) {
                unread[n.type]++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("notReadNumsGeneral", unread[Notice.ANNOUNCEMENT]);
        data.addProperty("notReadNumsSystem", unread[Notice.SYSTEM]);
        data.addProperty("notReadNumsOrder", unread[Notice.TRADE]);
        data.addProperty("waitAuditNum", store.userBean(account, null).get("waitAuditNum").getAsInt());
        return data;
    }

    private Notice notice(Account account, int id) {
        for (Notice n : store.notices) {
            if (n.id == id && n.accountId == account.id) {
                return n;
            }
        }
        throw new ApiException("消息不存在");
    }

    /** CommentPageBean.ListBean: idX, contentX and createTimeX as that bean names them. */
    private JsonObject commentJson(Store.Comment c) {
        Account author = store.accounts.get(c.accountId);
        JsonObject level = store.level(author.levelId);
        JsonObject o = new JsonObject();
        o.addProperty("idX", c.id);
        o.addProperty("accountId", c.accountId);
        o.addProperty("nick", author.nick);
        o.addProperty("avatar", author.avatar);
        o.addProperty("level", level == null ? 0 : level.get("level").getAsInt());
        o.addProperty("contentX", c.content);
        o.addProperty("createTimeX", c.createTime);
        JsonArray replies = new JsonArray();
        for (Store.Comment r : store.comments) {
            if (r.parentId == c.id) {
                JsonObject reply = new JsonObject();
                reply.addProperty("nick", store.accounts.get(r.accountId).nick);
                reply.addProperty("content", r.content);
                replies.add(reply);
            }
        }
        o.add("secondComment", replies);
        return o;
    }

    /** A copy of the seeded row whose readNum counts the readings since. */
    private JsonObject withReadings(JsonObject row, int type) {
        JsonObject copy = row.deepCopy();
        copy.addProperty("readNum", row.get("readNum").getAsInt()
                + store.views.getOrDefault(type + "/" + row.get("id").getAsInt(), 0));
        return copy;
    }

    private static JsonObject byId(JsonArray rows, int id) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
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
