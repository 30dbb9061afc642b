// Stands in for the app's backend (the replacement server in stubs/server): a dealer's retail
// clients, retail sales to them and self-use pickups, both taken from the dealer's own stock.
package com.velvilin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RetailEndpoints {
    private static final Gson GSON = new Gson();

    private final Store store;
    private final MallEndpoints mall;

    RetailEndpoints(Store store) {
        this.store = store;
        this.mall = new MallEndpoints(store);
    }

    void register(Map<String, Handler> routes) {
        routes.put("order/resaleUser", this::clients);
        routes.put("order/addResaleUser", this::addClient);
        routes.put("order/createResale", call -> {
            Account seller = seller(call);
            Account client = store.accounts.get(call.intParam("userId", -1));
            if (client == null || client.parentId != seller.id || client.type != Account.TYPE_RETAIL) {
                throw new ApiException("客户不存在");
            }
            return sell(call, seller, client, Order.TYPE_RETAIL);
        });
        routes.put("order/creatrOwn", call -> {
            Account seller = seller(call);
            return sell(call, seller, seller, Order.TYPE_OWN);
        });
        routes.put("order/resalePage", this::orders);
        routes.put("order/resaleDetail", this::detail);
    }

    /** RetailClientListBean: the caller's retail clients whose name or mobile holds the keyword. */
    private Reply clients(Call call) {
        Account seller = seller(call);
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        JsonArray list = new JsonArray();
        for (Account a : store.accounts.values()) {
            if (a.parentId == seller.id && a.type == Account.TYPE_RETAIL
                    && (contains(a.realName, keyword) || contains(a.mobile, keyword))) {
                JsonObject c = new JsonObject();
                c.addProperty("accountId", a.id);
                c.addProperty("realName", a.realName);
                c.addProperty("mobile", a.mobile);
                c.addProperty("avatar", a.avatar);
                c.addProperty("sheng", a.sheng);
                c.addProperty("shi", a.shi);
                c.addProperty("qu", a.qu);
                c.addProperty("address", a.address);
                list.add(c);
            }
        }
        return Reply.ok(list(list));
    }

    /** A retail client account (type 3) bound to the caller; it has no password until it registers. */
    private Reply addClient(Call call) {
        Account seller = seller(call);
        String realName = call.required("realName", "请输入客户姓名");
        String mobile = call.required("mobile", "手机号码不能为空");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiException("请输入正确的手机号");
        }
        if (store.byMobile(mobile) != null) {
            throw new ApiException("该手机号已注册");
        }
        Account a = new Account();
        a.type = Account.TYPE_RETAIL;
        a.state = Account.STATE_NORMAL;
        a.mobile = mobile;
        a.parentId = seller.id;
        a.brand = seller.brand;
        a.realName = realName;
        a.nick = realName;
        a.sex = call.intParam("sex", 0);
        a.birth = call.param("birth");
        a.sheng = call.param("sheng");
        a.shi = call.param("shi");
        a.qu = call.param("qu");
        a.shengId = call.intParam("shengId", 0);
        a.shiId = call.intParam("shiId", 0);
        a.quId = call.intParam("quId", 0);
        a.address = call.param("address");
        store.add(a);
        return Reply.ok(null, "添加成功");
    }

    /**
     * A finished order of the goodsJsonArr specs from the seller's stock: to the client at the
     * retail price (type 6), or to the seller at the sale price (type 5).
     */
    private Reply sell(Call call, Account seller, Account buyer, int type) {
        List<Order.Line> lines = mall.lines(call.required("goodsJsonArr", "请选择商品"));
        Map<String, Integer> wanted = new HashMap<>();
        for (Order.Line line : lines) {
            int num = wanted.merge(line.goodsId + "/" + line.goodsSpecAttributePriceId, line.num, Integer::sum);
            if (num > store.stock.get(seller.id, line.goodsId, line.goodsSpecAttributePriceId)) {
                throw new ApiException(line.name + "（" + line.desc + "）库存不足");
            }
        }
        Order order = new Order();
        order.id = store.nextOrderId++;
        Date now = new Date();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", order.id);
        order.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
        order.buyerId = buyer.id;
        order.sellerId = seller.id;
        order.type = type;
        order.state = Order.STATE_DONE;
        for (Order.Line line : lines) {
            JsonObject goods = store.goods(line.goodsId);
            double price = goods.get(type == Order.TYPE_RETAIL ? "price" : "salePrice").getAsDouble();
            line.specPrice = price * Store.spec(goods, line.goodsSpecAttributePriceId).get("packCount").getAsInt();
            order.money += line.specPrice * line.num;
            store.stock.change(seller.id, line.goodsId, line.goodsSpecAttributePriceId, -line.num, order.id);
        }
        order.goodsList.addAll(lines);
        store.orders.put(order.id, order);
        return Reply.ok(null, type == Order.TYPE_RETAIL ? "零售下单成功" : "自用提货成功");
    }

    /** OrderListRespose: the caller's self-use and retail orders, newest first. */
    private Reply orders(Call call) {
        Account seller = seller(call);
        List<Order> mine = new ArrayList<>();
        for (Order o : store.orders.values()) {
            if (o.sellerId == seller.id && (o.type == Order.TYPE_OWN || o.type == Order.TYPE_RETAIL)) {
                mine.add(0, o);
            }
        }
        JsonArray page = new JsonArray();
        for (Order o : call.page(mine, 10)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", o.id);
            item.addProperty("type", o.type);
            item.addProperty("state", o.state);
            item.addProperty("isWarn", o.isWarn);
            item.addProperty("isException", o.isException);
            item.addProperty("orderNo", o.orderNo);
            item.addProperty("money", o.money);
            item.add("goodsList", GSON.toJsonTree(o.goodsList));
            page.add(item);
        }
        return Reply.ok(list(page));
    }

    /** RetailBean: one of the caller's self-use or retail orders with the account it went to. */
    private Reply detail(Call call) {
        Account seller = seller(call);
        Order o = store.orders.get(call.intParam("orderId", -1));
        if (o == null || o.sellerId != seller.id || (o.type != Order.TYPE_OWN && o.type != Order.TYPE_RETAIL)) {
            throw new ApiException("订单不存在");
        }
        Account buyer = store.accounts.get(o.buyerId);
        JsonObject account = new JsonObject();
        account.addProperty("avatar", buyer.avatar);
        account.addProperty("nick", buyer.nick);
        account.addProperty("phone", buyer.mobile);
        JsonObject data = new JsonObject();
        data.add("account", account);
        data.addProperty("orderNo", o.orderNo);
        data.addProperty("createTime", o.createTime);
        data.addProperty("money", o.money);
        data.add("goodsList", GSON.toJsonTree(o.goodsList));
        return Reply.ok(data);
    }

    /** The caller, a brand or a dealer: retail users have no clients and no stock. */
    private Account seller(Call call) {
        Account me = call.account();
        if (me.type == Account.TYPE_RETAIL) {
            throw new ApiException("没有权限");
        }
        return me;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }
}
