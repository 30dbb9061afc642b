// Stands in for the app's backend (the replacement server in stubs/server): stock control, the
// caller's stock and movements, the team's stock by level, and entering the original stock.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RestsEndpoints {
    private final Store store;

    RestsEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("account/stock/page", this::stockPage);
        routes.put("account/stock/record", this::stockRecord);
        routes.put("account/stock/detail", this::stockDetail);
        routes.put("account/stock/levelList", this::levelList);
        routes.put("account/stock/lowerStock", this::lowerStock);
        routes.put("account/stock/teamList", this::teamList);
        routes.put("account/stock/teamDetail", this::teamDetail);
        routes.put("account/stock/checkAdd", this::checkAdd);
        routes.put("account/stock/addStock", this::addStock);
    }

    /** StockPageRespose: one MyStockBean row per goods item the caller holds. */
    private Reply stockPage(Call call) {
        return Reply.ok(page(call, stockRows(List.of(call.account()))));
    }

    /** StockPageRespose: the same rows for the stock of everyone below the caller together. */
    private Reply lowerStock(Call call) {
        return Reply.ok(page(call, stockRows(team(call.account()))));
    }

    /** StockRecordRespose: the caller's movements of one direction (type 0 in, 1 out), newest first. */
    private Reply stockRecord(Call call) {
        Account me = call.account();
        int type = call.intParam("type", Stock.IN);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.stock.records.size() - 1; i >= 0; i--) {
            Stock.Record record = store.stock.records.get(i);
            if (record.accountId == me.id && record.type == type) {
                JsonObject goods = goods(record.goodsId);
                JsonObject row = goodsRow(goods);
                row.addProperty("orderId", record.orderId);
                row.addProperty("num", record.num);
                row.addProperty("desc", spec(goods, record.specId).get("desc").getAsString());
                row.addProperty("createTime", record.createTime);
                rows.add(row);
            }
        }
        return Reply.ok(page(call, rows));
    }

    /** StockDetailBean: the caller's, the team's and all their stock of one goods item, and the members holding it. */
    private Reply stockDetail(Call call) {
        Account me = call.account();
        JsonObject goods = goods(call.intParam("goodsId", 0));
        List<Account> team = team(me);
        List<Account> all = new ArrayList<>(team);
        all.add(me);
        JsonObject data = goodsRow(goods);
        data.addProperty("myStock", orZero(summary(goods, List.of(me))));
        data.addProperty("teamStock", orZero(summary(goods, team)));
        data.addProperty("allStock", orZero(summary(goods, all)));
        JsonArray myTeam = new JsonArray();
        for (Account member : team) {
            String stock = summary(goods, List.of(member));
            if (stock != null) {
                JsonObject row = member(member);
                row.addProperty("stock", stock);
                myTeam.add(row);
            }
        }
        data.add("myTeam", myTeam);
        return Reply.ok(data);
    }

    /** LiveResposeBean: the dealer levels below the caller's, highest first; none for retail users. */
    private Reply levelList(Call call) {
        Account me = call.account();
        JsonObject mine = store.level(me.levelId);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.levels) {
            JsonObject level = e.getAsJsonObject();
            if (me.type != Account.TYPE_RETAIL
                    && (mine == null || level.get("level").getAsInt() > mine.get("level").getAsInt())) {
                JsonObject row = new JsonObject();
                row.add("id", level.get("id"));
                row.add("name", level.get("name"));
                list.add(row);
            }
        }
        return Reply.ok(list(list));
    }

    /** StockTeamListRespose: every member below the caller at that level (not paged). */
    private Reply teamList(Call call) {
        int levelId = call.intParam("levelId", -1);
        JsonArray list = new JsonArray();
        for (Account member : team(call.account())) {
            if (member.levelId == levelId) {
                list.add(member(member));
            }
        }
        return Reply.ok(list(list));
    }

    /** StockTeamDetailBean: a member below the caller, with the stock of each goods item held. */
    private Reply teamDetail(Call call) {
        int accountId = call.intParam("accountId", -1);
        Account member = null;
        for (Account a : team(call.account())) {
            if (a.id == accountId) {
                member = a;
            }
        }
        if (member == null) {
            throw new ApiException("该用户不是您的团队成员");
        }
        JsonObject data = member(member);
        JsonArray goodsList = new JsonArray();
        for (JsonObject row : stockRows(List.of(member))) {
            goodsList.add(row);
        }
        data.add("goodsList", goodsList);
        return Reply.ok(data);
    }

    /**
     * CheckAddBean: the goods the caller has held, as GoodsDetailBean with each spec's current
     * stock; further goods are added in the app through the goods picker.
     */
    private Reply checkAdd(Call call) {
        Account me = stockHolder(call);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, Integer>> held : store.stock.of(me.id).entrySet()) {
            JsonObject goods = goods(held.getKey()).deepCopy();
            JsonArray specList = goods.remove("specList").getAsJsonArray();
            for (JsonElement spec : specList) {
                int specId = spec.getAsJsonObject().get("id").getAsInt();
                spec.getAsJsonObject().addProperty("stock", held.getValue().getOrDefault(specId, 0));
            }
            JsonObject item = new JsonObject();
            item.add("goods", goods);
            item.add("specList", specList);
            list.add(item);
        }
        return Reply.ok(list(list));
    }

    /**
     * Sets the caller's stock of each listed spec to its num, an absolute quantity. goodsJsonArr
     * is a JSON array of StockSpecBean {goodsId, goodsSpecAttributePriceId, num}, each element a
     * JSON string of its own (as GoodsUtils builds it) or an object.
     */
    private Reply addStock(Call call) {
        Account me = stockHolder(call);
        String json = call.required("goodsJsonArr", "请添加商品");
        List<int[]> specs = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject item = e.isJsonPrimitive()
                        ? JsonParser.parseString(e.getAsString()).getAsJsonObject() : e.getAsJsonObject();
                specs.add(new int[]{item.get("goodsId").getAsInt(), item.get("goodsSpecAttributePriceId").getAsInt(),
                        item.get("num").getAsInt()});
            }
        } catch (RuntimeException e) {
            throw new ApiException("商品数据格式错误");
        }
        if (specs.isEmpty()) {
            throw new ApiException("请添加商品");
        }
        for (int[] spec : specs) {
            spec(goods(spec[0]), spec[1]);
            if (spec[2] < 0) {
                throw new ApiException("库存数量不能小于0");
            }
        }
        for (int[] spec : specs) {
            store.stock.change(me.id, spec[0], spec[1], spec[2] - store.stock.get(me.id, spec[0], spec[1]), 0);
        }
        return Reply.ok(null, "保存成功");
    }

    /** The caller, who must be a brand or a dealer: retail users hold no stock. */
    private Account stockHolder(Call call) {
        Account me = call.account();
        if (me.type == Account.TYPE_RETAIL) {
            throw new ApiException("没有权限");
        }
        return me;
    }

    private List<Account> team(Account account) {
        return store.team(account);
    }

    /** MyStockBean rows {goodsId, goodsName, goodsNo, stock} of the goods the accounts hold together. */
    private List<JsonObject> stockRows(List<Account> accounts) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.goods) {
            String stock = summary(e.getAsJsonObject(), accounts);
            if (stock != null) {
                JsonObject row = goodsRow(e.getAsJsonObject());
                row.addProperty("stock", stock);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The accounts' quantities of each spec of the goods together, as "2盒3瓶"; null when none. */
    private String summary(JsonObject goods, List<Account> accounts) {
        StringBuilder text = new StringBuilder();
        for (JsonElement e : goods.getAsJsonArray("specList")) {
            JsonObject spec = e.getAsJsonObject();
            int num = 0;
            for (Account a : accounts) {
                num += store.stock.get(a.id, goods.get("id").getAsInt(), spec.get("id").getAsInt());
            }
            if (num > 0) {
                text.append(num).append(spec.get("desc").getAsString());
            }
        }
        return text.length() == 0 ? null : text.toString();
    }

    private static String orZero(String summary) {
        return summary == null ? "0" : summary;
    }

    private JsonObject goods(int goodsId) {
        for (JsonElement e : store.goods) {
            if (e.getAsJsonObject().get("id").getAsInt() == goodsId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException("商品不存在");
    }

    private static JsonObject spec(JsonObject goods, int specId) {
        for (JsonElement e : goods.getAsJsonArray("specList")) {
            if (e.getAsJsonObject().get("id").getAsInt() == specId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException("商品规格不存在");
    }

    private static JsonObject goodsRow(JsonObject goods) {
        JsonObject row = new JsonObject();
        row.add("goodsId", goods.get("id"));
        row.add("goodsName", goods.get("name"));
        row.add("goodsNo", goods.get("goodsNo"));
        return row;
    }

    /** A team member as the stock pages show one: {accountId, realName, mobile, avatar, level (its name)}. */
    private JsonObject member(Account a) {
        JsonObject level = store.level(a.levelId);
        JsonObject row = new JsonObject();
        row.addProperty("accountId", a.id);
        row.addProperty("realName", a.realName);
        row.addProperty("mobile", a.mobile);
        row.addProperty("avatar", a.avatar);
        row.addProperty("level", level != null ? level.get("name").getAsString()
                : a.type == Account.TYPE_BRAND ? Seed.BRAND_LEVEL_NAME : Seed.RETAIL_LEVEL_NAME);
        return row;
    }

    /** {list: rows of page pageNumber (1-based) of pageSize}. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        call.page(rows, 10).forEach(list::add);
        return list(list);
    }

    private static JsonObject list(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
