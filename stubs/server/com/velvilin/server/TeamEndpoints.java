// Stands in for the app's backend (the replacement server in stubs/server): an account's team (the
// dealers registered under it, by level and by son brand) and the level upgrade applications.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Predicate;

final class TeamEndpoints {
    private final Store store;

    TeamEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("brand/getSonBrand", this::sonBrands);
        routes.put("team/teamStat", call -> stat(call, a -> true));
        routes.put("team/teamStatBySonBrand", call -> {
            int sonBrandId = call.intParam("sonBrandId", -1);
            return stat(call, a -> a.sonBrandIds.contains(sonBrandId));
        });
        routes.put("team/memberList", call -> {
            int levelId = call.intParam("levelId", -1);
            return members(call, a -> a.levelId == levelId);
        });
        routes.put("team/sonBrandMenerList", call -> {
            int sonBrandId = call.intParam("sonBrandId", -1);
            return members(call, a -> a.sonBrandIds.contains(sonBrandId));
        });
        routes.put("team/teamDetail", this::memberDetail);
        routes.put("upgrade/audit/superiorSonBrand", this::superiorSonBrands);
        routes.put("upgrade/audit/levelList", this::levels);
        routes.put("upgrade/audit/create", this::apply);
        routes.put("upgrade/audit/page", this::applications);
        routes.put("upgrade/audit/detail", this::application);
        routes.put("upgrade/audit/createRecommend", this::passOn);
        routes.put("upgrade/audit/audit", this::audit);
    }

    /** LiveResposeBean: {list: [{id, name}]} of the son brands the caller acts for. */
    private Reply sonBrands(Call call) {
        JsonArray list = new JsonArray();
        for (int id : call.account().sonBrandIds) {
            JsonObject brand = new JsonObject();
            brand.addProperty("id", id);
            brand.addProperty("name", brandName(id));
            list.add(brand);
        }
        return Reply.ok(list(list));
    }

    /** TeamNumBean: the number of the caller's team members that match, in all and per level. */
    private Reply stat(Call call, Predicate<Account> filter) {
        List<Account> team = team(call.account(), filter);
        JsonArray levels = new JsonArray();
        for (JsonElement e : store.levels) {
            int levelId = e.getAsJsonObject().get("id").getAsInt();
            JsonObject level = new JsonObject();
            level.add("name", e.getAsJsonObject().get("name"));
            level.addProperty("count", team.stream().filter(a -> a.levelId == levelId).count());
            levels.add(level);
        }
        JsonObject data = new JsonObject();
        data.addProperty("teamCount", team.size());
        data.add("dealerLevel", levels);
        return Reply.ok(data);
    }

    /** TeamClientRespose: {list: [{accountId, nick, avatar, mobile, count}]} of the matching members. */
    private Reply members(Call call, Predicate<Account> filter) {
        JsonArray list = new JsonArray();
        for (Account a : team(call.account(), filter)) {
            JsonObject member = new JsonObject();
            member.addProperty("accountId", a.id);
            member.addProperty("nick", a.nick);
            member.addProperty("avatar", a.avatar);
            member.addProperty("mobile", a.mobile);
            member.addProperty("count", team(a, x -> true).size());
            list.add(member);
        }
        return Reply.ok(list(list));
    }

    /** TeamDetailBean: a member of the caller's team, with two levels of the member's own team. */
    private Reply memberDetail(Call call) {
        int accountId = call.intParam("accountId", -1);
        Account member = team(call.account(), a -> a.id == accountId).stream().findFirst()
                .orElseThrow(() -> new ApiException("该用户不是您的团队成员"));
        JsonObject data = new JsonObject();
        data.addProperty("nick", member.nick);
        data.addProperty("level", levelName(member.levelId));
        data.addProperty("mobile", member.mobile);
        data.addProperty("count", team(member, a -> true).size());
        data.addProperty("sheng", member.sheng);
        data.addProperty("shi", member.shi);
        data.addProperty("qu", member.qu);
        data.addProperty("superior", store.accounts.get(member.parentId).nick);
        StringJoiner brands = new StringJoiner("、");
        for (int id : member.sonBrandIds) {
            brands.add(brandName(id));
        }
        data.addProperty("sonBrand", brands.toString());
        JsonArray teamList = new JsonArray();
        for (Account a : direct(member)) {
            JsonObject row = new JsonObject();
            row.addProperty("nick", a.nick);
            row.addProperty("avatar", a.avatar);
            row.addProperty("mobile", a.mobile);
            row.addProperty("count", team(a, x -> true).size());
            JsonArray lowerList = new JsonArray();
            for (Account lower : direct(a)) {
                JsonObject l = new JsonObject();
                l.addProperty("nick", lower.nick);
                l.addProperty("avatar", lower.avatar);
                l.addProperty("phone", lower.mobile);
                l.addProperty("level", store.level(lower.levelId).get("level").getAsInt());
                l.addProperty("count", team(lower, x -> true).size());
                lowerList.add(l);
            }
            row.add("lowerList", lowerList);
            teamList.add(row);
        }
        data.add("teamList", teamList);
        return Reply.ok(data);
    }

    /** UpgradeBrandListBean: the superior's son brands, isProxy those the caller already acts for. */
    private Reply superiorSonBrands(Call call) {
        Account me = call.account();
        Account superior = store.accounts.get(me.parentId);
        JsonArray list = new JsonArray();
        for (int id : superior == null ? List.<Integer>of() : superior.sonBrandIds) {
            JsonObject brand = new JsonObject();
            brand.addProperty("id", id);
            brand.addProperty("name", brandName(id));
            brand.addProperty("isProxy", me.sonBrandIds.contains(id));
            brand.addProperty("select", false);
            list.add(brand);
        }
        return Reply.ok(list(list));
    }

    /** UpgradeLeverListBean: {list: [{id (as text), name, level}]} of every dealer level. */
    private Reply levels(Call call) {
        call.session();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.levels) {
            JsonObject level = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", level.get("id").getAsString());
            row.add("name", level.get("name"));
            row.add("level", level.get("level"));
            list.add(row);
        }
        return Reply.ok(list(list));
    }

    /**
     * A pending application of the dealer for levelId and the son brands sonBrandIds ("3,7") of its
     * superior, addressed to the superior. The level may be the dealer's own only for brands it
     * does not act for yet.
     */
    private Reply apply(Call call) {
        Account me = call.account();
        Account superior = store.accounts.get(me.parentId);
        if (me.type != Account.TYPE_DEALER || superior == null) {
            throw new ApiException("没有权限");
        }
        JsonObject next = store.level(call.intParam("levelId", -1));
        if (next == null) {
            throw new ApiException("请选择要升级的等级");
        }
        List<Integer> brands = new ArrayList<>();
        for (String part : call.required("sonBrandIds", "请选择品牌").split(",")) {
            int id = part.trim().matches("\\d+") ? Integer.parseInt(part.trim()) : -1;
            if (!superior.sonBrandIds.contains(id)) {
                throw new ApiException("品牌不存在");
            }
            brands.add(id);
        }
        int now = store.level(me.levelId).get("level").getAsInt();
        int wanted = next.get("level").getAsInt();
        if (wanted > now || (wanted == now && me.sonBrandIds.containsAll(brands))) {
            throw new ApiException("请选择更高的等级");
        }
        for (Upgrade u : store.upgrades.values()) {
            if (u.accountId == me.id && u.state == Upgrade.STATE_PENDING) {
                throw new ApiException("您已有待审核的升级申请");
            }
        }
        Upgrade u = new Upgrade();
        u.id = store.nextUpgradeId++;
        u.type = Upgrade.TYPE_SUBORDINATE;
        u.state = Upgrade.STATE_PENDING;
        u.accountId = me.id;
        u.auditorId = superior.id;
        u.nowLevelId = me.levelId;
        u.nextLevelId = next.get("id").getAsInt();
        u.sonBrandIds.addAll(brands);
        u.createTime = now();
        store.upgrades.put(u.id, u);
        return Reply.ok(null, "提交成功");
    }

    /** AuditPageBean: applications of that type addressed to the caller, by state (-1 all), newest first. */
    private Reply applications(Call call) {
        Account me = call.account();
        int type = call.intParam("type", -1);
        int state = call.intParam("state", -1);
        List<Upgrade> found = new ArrayList<>();
        for (Upgrade u : store.upgrades.values()) {
            if (u.auditorId == me.id && u.type == type && (state == -1 || u.state == state)) {
                found.add(0, u);
            }
        }
        JsonArray list = new JsonArray();
        for (Upgrade u : call.page(found, 20)) {
            Account a = store.accounts.get(u.accountId);
            JsonObject row = new JsonObject();
            row.addProperty("id", u.id);
            row.addProperty("nick", a.nick);
            row.addProperty("avatar", a.avatar);
            row.addProperty("mobile", a.mobile);
            row.addProperty("state", u.state);
            row.addProperty("createTime", u.createTime);
            list.add(row);
        }
        return Reply.ok(list(list));
    }

    /** AuditDetails: one application addressed to the caller, with the applicant's documents. */
    private Reply application(Call call) {
        Upgrade u = addressed(call);
        Account a = store.accounts.get(u.accountId);
        JsonObject data = new JsonObject();
        data.addProperty("id", u.id);
        data.addProperty("type", u.type);
        data.addProperty("state", u.state);
        data.addProperty("accountId", a.id);
        data.addProperty("nick", a.nick);
        data.addProperty("mobile", a.mobile);
        data.addProperty("address", join(a.sheng, a.shi, a.qu, a.address));
        data.addProperty("idNo", a.idNo);
        data.addProperty("idFrontImage", a.images.get("idFrontImage"));
        data.addProperty("idBackImage", a.images.get("idBackImage"));
        data.addProperty("nowLevelId", u.nowLevelId);
        data.addProperty("nextLevelId", u.nextLevelId);
        data.addProperty("nowLevel", levelName(u.nowLevelId));
        data.addProperty("nextLevel", levelName(u.nextLevelId));
        StringJoiner brands = new StringJoiner(",");
        u.sonBrandIds.forEach(id -> brands.add(String.valueOf(id)));
        data.addProperty("sonBrandIds", brands.toString());
        data.addProperty("recommendId", u.recommendId);
        data.addProperty("auditorId", u.auditorId);
        data.addProperty("createTime", u.createTime);
        data.addProperty("auditTime", u.auditTime);
        Account recommender = store.accounts.get(u.recommendId);
        if (recommender != null) {
            JsonObject referrer = new JsonObject();
            referrer.addProperty("realName", recommender.realName);
            data.add("referrer", referrer);
        }
        return Reply.ok(data);
    }

    /** Passes a pending application that would equal the caller's level on to the caller's superior. */
    private Reply passOn(Call call) {
        Account me = call.account();
        Upgrade u = pending(call);
        Account superior = store.accounts.get(me.parentId);
        if (u.nextLevelId != me.levelId || superior == null) {
            throw new ApiException("该申请无需推荐");
        }
        u.type = Upgrade.TYPE_RECOMMENDED;
        u.recommendId = me.id;
        u.auditorId = superior.id;
        return Reply.ok(null, "已推荐给上级审核");
    }

    /** Rejects (2) or approves (1, with the fee money) a pending application; approval raises the applicant. */
    private Reply audit(Call call) {
        Upgrade u = pending(call);
        int state = call.intParam("state", -1);
        if (state == Upgrade.STATE_PASSED) {
            Account a = store.accounts.get(u.accountId);
            try {
                u.money = Double.parseDouble(call.required("money", "请输入金额"));
            } catch (NumberFormatException e) {
                throw new ApiException("请输入正确的金额");
            }
            a.levelId = u.nextLevelId;
            a.sonBrandIds.addAll(u.sonBrandIds);
        } else if (state != Upgrade.STATE_REJECTED) {
            throw new ApiException("审核状态错误");
        }
        u.state = state;
        u.auditTime = now();
        store.notify(u.accountId, Notice.SYSTEM, "您的升级申请" + (state == Upgrade.STATE_PASSED ? "已审核通过" : "审核不通过"));
        return Reply.ok(null, state == Upgrade.STATE_PASSED ? "审核通过" : "已拒绝该申请");
    }

    private Upgrade addressed(Call call) {
        Upgrade u = store.upgrades.get(call.intParam("auditId", -1));
        if (u == null || u.auditorId != call.account().id) {
            throw new ApiException("申请不存在");
        }
        return u;
    }

    private Upgrade pending(Call call) {
        Upgrade u = addressed(call);
        if (u.state != Upgrade.STATE_PENDING) {
            throw new ApiException("该申请已审核");
        }
        return u;
    }

    /** The dealers below the account that match. */
    private List<Account> team(Account account, Predicate<Account> filter) {
        List<Account> team = new ArrayList<>();
        for (Account a : store.team(account)) {
            if (a.type == Account.TYPE_DEALER && filter.test(a)) {
                team.add(a);
            }
        }
        return team;
    }

    /** The dealers registered with the account's own invitation code. */
    private List<Account> direct(Account account) {
        return team(account, a -> a.parentId == account.id);
    }

    private String levelName(int levelId) {
        JsonObject level = store.level(levelId);
        return level == null ? "" : level.get("name").getAsString();
    }

    private String brandName(int id) {
        for (JsonElement e : store.brands) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }
}
