// Stands in for the app's backend (the replacement server in stubs/server): the records centre's
// figures (income, performance, referral bonus), computed from the orders and the invitation tree.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A purchase order counts from the moment it is placed, unless its audit refused it (Order.counted). Its month is that of
 * its createTime ("yyyy-MM", the form sent back as month). Sales are the orders an account sold
 * (its direct subordinates' purchases); performance is what an account bought, per goods the
 * amount paid (performance) beside the units at the goods' sale price (goodsSale). The inviter of
 * a buyer earns Order.RECOMMEND_RATE of the buyer's order lines as referral bonus.
 */
final class RecordsEndpoints {

    private final Store store;

    RecordsEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("data/myPayment", this::myPayment);
        routes.put("data/orderPage", this::orderPage);
        routes.put("data/performancePage", call -> performancePage(call, false));
        routes.put("data/lowerPerformancePage", call -> performancePage(call, true));
        routes.put("data/lowerDetailPage", this::lowerDetailPage);
        routes.put("data/myRecommendStat", this::myRecommendStat);
        routes.put("data/recommendPage", call -> recommendPage(call, false));
        routes.put("data/lowerRecommendPage", call -> recommendPage(call, true));
    }

    /** MyPaymentBean: the caller's sales in all, this month and last month. */
    private Reply myPayment(Call call) {
        Account account = call.account();
        double all = 0;
        double now = 0;
        double last = 0;
        for (Order o : sold(account)) {
            all += o.money;
            now += month(o).equals(month(0)) ? o.money : 0;
            last += month(o).equals(month(1)) ? o.money : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("allSales", round(all));
        data.addProperty("nowMonthSales", round(now));
        data.addProperty("lastMonthSales", round(last));
        return Reply.ok(data);
    }

    /** IncomeRespose: the orders the caller sold in the month of type (0 this, 1 last). */
    private Reply orderPage(Call call) {
        String month = month(call.intParam("type", 0));
        JsonArray rows = new JsonArray();
        for (Order o : sold(call.account())) {
            if (month(o).equals(month)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", o.id);
                row.addProperty("orderNo", o.orderNo);
                row.addProperty("createTime", o.createTime);
                row.addProperty("money", round(o.money));
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** PerformanceRespose: one row per month, newest first, of the caller's or its team's purchases. */
    private Reply performancePage(Call call, boolean lower) {
        Account account = call.account();
        List<Integer> team = team(account);
        Map<String, List<Order>> byMonth = new LinkedHashMap<>();
        for (Order o : counted(order -> lower ? team.contains(order.buyerId) : order.buyerId == account.id)) {
            byMonth.computeIfAbsent(month(o), m -> new ArrayList<>()).add(o);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<Order>> e : byMonth.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("time", e.getKey());
            row.addProperty("money", round(total(e.getValue())));
            row.add("goodsList", goods(e.getValue()));
            rows.add(row);
        }
        return page(call, rows);
    }

    /** PerformanceDetailRespose: each team member's purchases in the month. */
    private Reply lowerDetailPage(Call call) {
        String month = call.required("month", "请选择月份");
        JsonArray rows = new JsonArray();
        for (int id : team(call.account())) {
            List<Order> orders = counted(order -> order.buyerId == id && month(order).equals(month));
            if (!orders.isEmpty()) {
                Account member = store.accounts.get(id);
                JsonObject row = new JsonObject();
                row.addProperty("nick", member.nick);
                row.addProperty("phone", member.mobile);
                row.addProperty("performance", round(total(orders)));
                row.add("goodsList", goods(orders));
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** TotalBonusBean: the caller's and its team's bonuses this month and last month. */
    private Reply myRecommendStat(Call call) {
        Account account = call.account();
        JsonObject data = new JsonObject();
        data.add("thisMonth", bonusStat(account, month(0)));
        data.add("lastMonth", bonusStat(account, month(1)));
        return Reply.ok(data);
    }

    private JsonObject bonusStat(Account account, String month) {
        JsonObject stat = new JsonObject();
        stat.addProperty("myRecommend", bonusTotal(bonusRows(account, month, false)));
        stat.addProperty("lowerRecommend", bonusTotal(bonusRows(account, month, true)));
        return stat;
    }

    /** BonusRespose: one row per referred buyer whose orders of the month earned the bonus. */
    private Reply recommendPage(Call call, boolean lower) {
        return page(call, bonusRows(call.account(), month(call.intParam("type", 0)), lower));
    }

    /**
     * Bonus rows of the month: for the caller's own referrals (buyers it invited), or for those of
     * its team (buyers invited by its subordinates).
     */
    private JsonArray bonusRows(Account account, String month, boolean lower) {
        List<Integer> inviters = lower ? team(account) : Collections.singletonList(account.id);
        Map<Integer, JsonObject> byBuyer = new LinkedHashMap<>();
        for (Order o : counted(order -> month(order).equals(month))) {
            Account buyer = store.accounts.get(o.buyerId);
            if (!inviters.contains(buyer.parentId)) {
                continue;
            }
            JsonObject row = byBuyer.computeIfAbsent(buyer.id, id -> {
                JsonObject r = new JsonObject();
                r.addProperty("avatar", buyer.avatar);
                r.addProperty("nick", buyer.nick);
                r.addProperty("mobile", buyer.mobile);
                r.addProperty("money", 0.0);
                r.add("ordergoodsList", new JsonArray());
                return r;
            });
            for (Order.Line line : o.goodsList) {
                double amount = round(line.specPrice * line.num * Order.RECOMMEND_RATE);
                JsonObject goods = new JsonObject();
                goods.addProperty("createTime", o.createTime);
                goods.addProperty("goodsNo", store.goods(line.goodsId).get("goodsNo").getAsString());
                goods.addProperty("name", line.name);
                goods.addProperty("amount", amount);
                row.getAsJsonArray("ordergoodsList").add(goods);
                row.addProperty("money", round(row.get("money").getAsDouble() + amount));
            }
        }
        JsonArray rows = new JsonArray();
        byBuyer.values().forEach(rows::add);
        return rows;
    }

    private static double bonusTotal(JsonArray rows) {
        double total = 0;
        for (JsonElement row : rows) {
            total += row.getAsJsonObject().get("money").getAsDouble();
        }
        return round(total);
    }

    /** Per goods of the orders: goodsId, goodsName, goodsNo, goodsSale, performance. */
    private JsonArray goods(List<Order> orders) {
        Map<Integer, JsonObject> byGoods = new LinkedHashMap<>();
        for (Order o : orders) {
            for (Order.Line line : o.goodsList) {
                JsonObject goods = store.goods(line.goodsId);
                JsonObject row = byGoods.computeIfAbsent(line.goodsId, id -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("goodsId", id);
                    r.addProperty("goodsName", goods.get("name").getAsString());
                    r.addProperty("goodsNo", goods.get("goodsNo").getAsString());
                    r.addProperty("goodsSale", 0.0);
                    r.addProperty("performance", 0.0);
                    return r;
                });
                int units = line.num * Store.spec(goods, line.goodsSpecAttributePriceId).get("packCount").getAsInt();
                row.addProperty("goodsSale", round(row.get("goodsSale").getAsDouble()
                        + units * goods.get("salePrice").getAsDouble()));
                row.addProperty("performance", round(row.get("performance").getAsDouble() + line.specPrice * line.num));
            }
        }
        JsonArray rows = new JsonArray();
        byGoods.values().forEach(rows::add);
        return rows;
    }

    /** The counted orders that match, newest first. */
    private List<Order> counted(Predicate<Order> filter) {
        List<Order> orders = new ArrayList<>();
        for (Order o : store.orders.values()) {
            if (o.counted() && filter.test(o)) {
                orders.add(0, o);
            }
        }
        return orders;
    }

    /** The counted orders the account sold: its subordinates' purchases, not its own. */
    private List<Order> sold(Account account) {
        return counted(o -> o.sellerId == account.id && o.buyerId != account.id);
    }

    /** The ids of every account below the account in the invitation tree, nearest first. */
    private List<Integer> team(Account account) {
        List<Integer> team = new ArrayList<>();
        team.add(account.id);
        for (int i = 0; i < team.size(); i++) {
            for (Account a : store.accounts.values()) {
                if (a.parentId == team.get(i)) {
                    team.add(a.id);
                }
            }
        }
        return team.subList(1, team.size());
    }

    private static double total(List<Order> orders) {
        double total = 0;
        for (Order o : orders) {
            total += o.money;
        }
        return total;
    }

    /** "yyyy-MM" of this month (0) or the last (1). */
    private static String month(int type) {
        return YearMonth.now().minusMonths(type == 1 ? 1 : 0).toString();
    }

    private static String month(Order o) {
        return o.createTime.substring(0, 7);
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** {list: [...]}, the rows of page pageNumber (1-based) of pageSize. */
    private static Reply page(Call call, JsonArray rows) {
        List<JsonElement> all = new ArrayList<>();
        rows.forEach(all::add);
        JsonArray list = new JsonArray();
        call.page(all, 10).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }
}
