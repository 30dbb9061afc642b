// Stands in for the app's backend (the replacement server in stubs/server): the user module's order
// pages (own and subordinates' orders, audit, payment proofs, shipping from stock, logistics,
// receipt, restock) and the profile's sales figures.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * Purchase orders move 0 (awaiting audit) → 2 (to ship) or -1 (not passed); shipping from the
 * seller's stock (offline, or in a logistics package) → 7 (to receive), or 3 while part is unsent;
 * the receipt → 8 and the goods join the buyer's stock. A late or wrong delivery reported sends the
 * order back to the seller as 3 with isException. A shipment the seller's stock can't cover marks
 * the order a warning order (isWarn); the seller then restocks from its own superior with a new order.
 * List filters: state -2 all, 0 the group before delivery (sonState -2 all of it, 0, -1, 2,
 * 3 partly shipped or exception, 4 warning), 7, 8.
 */
final class OrderEndpoints {
    static final String SHORT_OF_STOCK = "部分商品库存不足,请及时补货";
    static final String WARNING = "库存不足，已生成预警订单";

    private final Store store;

    OrderEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("order/myPage", call -> {
            int me = call.account().id;
            return page(call, o -> o.buyerId == me);
        });
        routes.put("order/juniorPage", call -> {
            int me = call.account().id;
            return page(call, o -> o.sellerId == me);
        });
        routes.put("order/detail", this::detail);
        routes.put("order/updatePayPoof", this::updatePayProof);
        routes.put("order/audit", this::audit);
        routes.put("order/bathAudit", this::batchAudit);
        routes.put("order/checkStock", this::checkStock);
        routes.put("order/offlineDeliver", this::offlineDeliver);
        routes.put("order/offlineStockDeliver", this::offlineStockDeliver);
        routes.put("order/logisticsConpany", call -> {
            call.session();
            return Reply.ok(list(store.expressCompanies.deepCopy()));
        });
        routes.put("order/setLogistics", this::setLogistics);
        routes.put("order/logisticsList", this::logisticsList);
        routes.put("order/logisticsDetail", this::logisticsDetail);
        routes.put("order/confirm", this::confirm);
        routes.put("order/exception", this::exception);
        routes.put("order/createApply", this::createApply);
        routes.put("data/topStat", this::topStat);
    }

    /** OrderListRespose: one page, newest first, of the caller's purchase orders in that role. */
    private Reply page(Call call, Predicate<Order> mine) {
        int state = call.intParam("state", -2);
        int sonState = call.intParam("sonState", -2);
        List<Order> matches = new ArrayList<>();
        for (Order o : store.orders.values()) {
            if (o.type == Order.TYPE_PURCHASE && mine.test(o) && inFilter(o, state, sonState)) {
                matches.add(0, o);
            }
        }
        JsonArray rows = new JsonArray();
        for (Order o : call.page(matches, 20)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", o.id);
            row.addProperty("orderNo", o.orderNo);
            row.addProperty("type", o.type);
            row.addProperty("state", o.state);
            row.addProperty("isWarn", o.isWarn);
            row.addProperty("isException", o.isException);
            row.addProperty("money", round(o.money));
            row.add("goodsList", lines(o.goodsList, line -> line.num));
            rows.add(row);
        }
        return Reply.ok(list(rows));
    }

    private static boolean inFilter(Order o, int state, int sonState) {
        if (state == -2) {
            return true;
        }
        if (state != Order.STATE_AUDIT) {
            return o.state == state;
        }
        boolean beforeDelivery = o.undelivered() || o.state == Order.STATE_NOT_PASSED || o.state == Order.STATE_REFUSED;
        switch (sonState) {
            case -2:
                return beforeDelivery;
            case -1:
                return o.state == Order.STATE_NOT_PASSED || o.state == Order.STATE_REFUSED;
            case 4:
                return beforeDelivery && o.isWarn == 1;
            default:
                return o.state == sonState;
        }
    }

    /** OrderDetailRespose of an order the caller bought or sold. */
    private Reply detail(Call call) {
        Order o = visible(call);
        JsonObject data = new JsonObject();
        data.addProperty("id", o.id);
        data.addProperty("orderNo", o.orderNo);
        data.addProperty("type", o.type);
        data.addProperty("state", o.state);
        data.addProperty("isWarn", o.isWarn);
        data.addProperty("isException", o.isException);
        data.addProperty("money", round(o.money));
        data.addProperty("addressName", o.addressName);
        data.addProperty("addressPhone", o.addressPhone);
        data.addProperty("sheng", o.sheng);
        data.addProperty("shi", o.shi);
        data.addProperty("qu", o.qu);
        data.addProperty("address", o.address);
        data.addProperty("createTime", o.createTime);
        data.addProperty("auditTime", o.auditTime);
        data.addProperty("deliverTime", o.deliverTime);
        data.addProperty("receivingTime", o.receivingTime);
        JsonArray groups = new JsonArray();
        groups.add(group("全部商品", o.goodsList, line -> line.num));
        if (sent(o) > 0 && sent(o) < total(o)) {
            groups.add(group("已发货", o.goodsList, line -> line.sent));
            groups.add(group("未发货", o.goodsList, line -> line.num - line.sent));
        }
        data.add("goodsList", groups);
        Order.Shipment newest = o.shipments.isEmpty() ? null : o.shipments.get(o.shipments.size() - 1);
        if (newest == null) {
            data.add("logistics", null);
        } else {
            String[] trace = newest.traces.get(newest.traces.size() - 1);
            JsonObject logistics = new JsonObject();
            logistics.addProperty("acceptTime", trace[0]);
            logistics.addProperty("acceptStation", trace[1]);
            data.add("logistics", logistics);
        }
        data.add("payproof", proofs(o));
        Order restock = store.orders.get(o.restockOrderId);
        if (restock == null) {
            data.add("replenishproof", null);
        } else {
            JsonObject replenish = proofs(restock);
            replenish.addProperty("createTime", restock.createTime);
            replenish.addProperty("auditTime", restock.auditTime);
            replenish.addProperty("deliverTime", restock.deliverTime);
            replenish.addProperty("receivingTime", restock.receivingTime);
            data.add("replenishproof", replenish);
        }
        return Reply.ok(data);
    }

    /** Puts the uploaded payProof1..3 into their slots; an order awaiting or refused audit awaits it again. */
    private Reply updatePayProof(Call call) {
        Order o = visible(call);
        if (o.state != Order.STATE_AUDIT && o.state != Order.STATE_NOT_PASSED && o.state != Order.STATE_REFUSED) {
            throw new ApiException("订单已审核，不能更新凭证");
        }
        if (call.file("payProof1") == null && call.file("payProof2") == null && call.file("payProof3") == null) {
            throw new ApiException("还未更新凭证");
        }
        o.payProof1 = call.file("payProof1") != null ? call.file("payProof1") : o.payProof1;
        o.payProof2 = call.file("payProof2") != null ? call.file("payProof2") : o.payProof2;
        o.payProof3 = call.file("payProof3") != null ? call.file("payProof3") : o.payProof3;
        o.state = Order.STATE_AUDIT;
        return Reply.ok(null, "凭证已更新，请等待审核");
    }

    /** The seller passes (state 2) or refuses (state -1) an order awaiting audit. */
    private Reply audit(Call call) {
        Order o = sold(call);
        int state = call.intParam("state", 0);
        if (state != Order.STATE_DELIVER && state != Order.STATE_NOT_PASSED) {
            throw new ApiException("审核状态错误");
        }
        pass(o, state);
        return Reply.ok(null, "审核成功");
    }

    /** Passes every listed order of the caller awaiting audit. */
    private Reply batchAudit(Call call) {
        Account me = call.account();
        List<Order> orders = new ArrayList<>();
        for (String id : call.required("orderIds", "还未选中订单").split(",")) {
            Order o = store.orders.get(parseId(id));
            if (o == null || o.sellerId != me.id) {
                throw new ApiException("订单不存在");
            }
            orders.add(o);
        }
        for (Order o : orders) {
            pass(o, Order.STATE_DELIVER);
        }
        return Reply.ok(null, "审核成功");
    }

    private void pass(Order o, int state) {
        if (o.state != Order.STATE_AUDIT) {
            throw new ApiException("订单" + o.orderNo + "不是待审核订单");
        }
        o.state = state;
        o.auditTime = Store.now();
        store.notify(o.buyerId, Notice.TRADE, "您的订单" + o.orderNo + (state == Order.STATE_DELIVER ? "已审核通过" : "审核不通过"));
    }

    /**
     * CheckStockBean: each unsent line with the quantity the seller's stock covers (list), and all
     * unsent lines, chosen for shipping when the stock covers them all (unsendGoodsList).
     */
    private Reply checkStock(Call call) {
        Order o = toShip(call);
        boolean covered = true;
        JsonArray list = new JsonArray();
        JsonArray unsent = new JsonArray();
        for (Order.Line line : o.goodsList) {
            int remaining = line.num - line.sent;
            if (remaining > 0) {
                int count = Math.min(remaining, stockOf(o.sellerId, line));
                covered &= count == remaining;
                JsonObject item = new JsonObject();
                item.addProperty("count", count);
                item.add("orderGoods", line(line, remaining));
                list.add(item);
                unsent.add(line(line, remaining));
            }
        }
        for (JsonElement e : unsent) {
            e.getAsJsonObject().addProperty("select", covered);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("unsendGoodsList", unsent);
        return Reply.ok(data, covered ? "库存充足" : SHORT_OF_STOCK);
    }

    /** Hands all unsent goods over from the seller's stock; a shortage makes it a warning order. */
    private Reply offlineDeliver(Call call) {
        Order o = toShip(call);
        shipAll(o);
        return Reply.ok(null, "发货成功");
    }

    /** Ships the orderGoodsJsonArr quantities (StockSpecBean strings) from the seller's stock. */
    private Reply offlineStockDeliver(Call call) {
        Order o = toShip(call);
        Map<Order.Line, Integer> quantities = new LinkedHashMap<>();
        try {
            for (JsonElement e : JsonParser.parseString(call.required("orderGoodsJsonArr", "请先选择商品")).getAsJsonArray()) {
                JsonObject spec = e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonObject()
                        : e.getAsJsonObject();
                Order.Line line = lineOf(o, spec.get("goodsId").getAsInt(), spec.get("goodsSpecAttributePriceId").getAsInt());
                int num = spec.get("num").getAsInt();
                if (num < 1 || num + quantities.getOrDefault(line, 0) > line.num - line.sent) {
                    throw new ApiException("发货数量超过未发货数量");
                }
                quantities.merge(line, num, Integer::sum);
            }
        } catch (JsonParseException | IllegalStateException | NullPointerException | UnsupportedOperationException e) {
            throw new ApiException("商品信息格式错误");
        }
        if (quantities.isEmpty()) {
            throw new ApiException("请先选择商品");
        }
        for (Map.Entry<Order.Line, Integer> e : quantities.entrySet()) {
            if (stockOf(o.sellerId, e.getKey()) < e.getValue()) {
                throw new ApiException("库存不足");
            }
        }
        for (Map.Entry<Order.Line, Integer> e : quantities.entrySet()) {
            take(o, e.getKey(), e.getValue());
        }
        boolean shortOfStock = false;
        for (Order.Line line : o.goodsList) {
            shortOfStock |= stockOf(o.sellerId, line) < line.num - line.sent;
        }
        o.isWarn = shortOfStock ? 1 : 0;
        if (sent(o) == total(o)) {
            delivered(o);
        } else {
            o.state = Order.STATE_PART;
        }
        return Reply.ok(null, "提交成功");
    }

    /** Ships the unsent goods (or, for an order sent back by exception, the order again) in a package. */
    private Reply setLogistics(Call call) {
        Order o = toShip(call);
        JsonObject company = company(call.intParam("companyId", -1));
        if (company == null) {
            throw new ApiException("请选择物流公司");
        }
        String expressNo = call.required("expressNo", "请输入物流单号");
        Order.Shipment shipment = new Order.Shipment();
        for (Order.Line line : o.goodsList) {
            int num = sent(o) == total(o) ? line.num : line.num - line.sent;
            if (num > 0) {
                shipment.goods.add(copy(line, num));
            }
        }
        shipAll(o);
        shipment.id = store.nextShipmentId++;
        shipment.companyId = company.get("id").getAsInt();
        shipment.expressNo = expressNo;
        shipment.state = "2";
        shipment.traces.add(new String[]{Store.now(), "卖家已发货，" + company.get("name").getAsString() + "已揽收"});
        o.shipments.add(shipment);
        return Reply.ok(null, "物流信息已上传");
    }

    /** LogistListRespose: the order's packages with their newest trace. */
    private Reply logisticsList(Call call) {
        Order o = visible(call);
        JsonArray rows = new JsonArray();
        for (Order.Shipment s : o.shipments) {
            JsonObject row = new JsonObject();
            row.addProperty("id", s.id);
            row.addProperty("state", s.state);
            row.addProperty("expressNo", s.expressNo);
            row.add("goodsList", lines(s.goods, line -> line.num));
            JsonObject logistics = new JsonObject();
            logistics.addProperty("acceptStation", s.traces.get(s.traces.size() - 1)[1]);
            row.add("logistics", logistics);
            rows.add(row);
        }
        return Reply.ok(list(rows));
    }

    /** LogistDetaiBean (capitalised keys, as the tracking service answers): one package's trace, oldest first. */
    private Reply logisticsDetail(Call call) {
        Account me = call.account();
        int id = call.intParam("logisticsId", -1);
        for (Order o : store.orders.values()) {
            for (Order.Shipment s : o.shipments) {
                if (s.id == id && (o.buyerId == me.id || o.sellerId == me.id)) {
                    JsonObject company = company(s.companyId);
                    JsonObject data = new JsonObject();
                    data.addProperty("EBusinessID", "");
                    data.addProperty("ShipperCode", company.get("code").getAsString());
                    data.addProperty("LogisticCode", s.expressNo);
                    data.addProperty("Success", true);
                    data.addProperty("State", s.state);
                    data.addProperty("companyName", company.get("name").getAsString());
                    JsonArray traces = new JsonArray();
                    for (String[] trace : s.traces) {
                        JsonObject t = new JsonObject();
                        t.addProperty("AcceptTime", trace[0]);
                        t.addProperty("AcceptStation", trace[1]);
                        traces.add(t);
                    }
                    data.add("Traces", traces);
                    return Reply.ok(data);
                }
            }
        }
        throw new ApiException("物流信息不存在");
    }

    /** The buyer or the seller confirms receipt of an order to receive: its goods join the buyer's stock. */
    private Reply confirm(Call call) {
        Order o = visible(call);
        if (o.state != Order.STATE_RECEIVE) {
            throw new ApiException("订单不是待收货订单");
        }
        o.state = Order.STATE_DONE;
        o.receivingTime = Store.now();
        o.isException = 0;
        if (store.accounts.get(o.buyerId).type != Account.TYPE_RETAIL) {
            for (Order.Line line : o.goodsList) {
                store.stock.change(o.buyerId, line.goodsId, line.goodsSpecAttributePriceId, line.num, o.id);
            }
        }
        for (Order.Shipment s : o.shipments) {
            s.state = "3";
            s.traces.add(new String[]{o.receivingTime, "已签收"});
        }
        return Reply.ok(null, "已确认收货");
    }

    /** The delivery is reported late or wrong: the order goes back to the seller as an exception. */
    private Reply exception(Call call) {
        Order o = visible(call);
        if (o.state != Order.STATE_RECEIVE) {
            throw new ApiException("订单不是待收货订单");
        }
        o.state = Order.STATE_PART;
        o.isException = 1;
        for (Order.Shipment s : o.shipments) {
            s.state = "4";
            s.traces.add(new String[]{Store.now(), "收件人反馈延迟收货，包裹转问题件"});
        }
        return Reply.ok(null, "已提交延迟收货");
    }

    /**
     * The seller of a warning order asks its own superior for the unsent goods: a new purchase
     * order with the uploaded payment proofs, shown on the warning order as its replenishproof.
     */
    private Reply createApply(Call call) {
        Order o = sold(call);
        Account me = call.account();
        if (o.isWarn != 1) {
            throw new ApiException("该订单无需补货");
        }
        Order previous = store.orders.get(o.restockOrderId);
        if (previous != null && previous.state != Order.STATE_DONE) {
            throw new ApiException("补货申请已提交，请等待到货");
        }
        if (call.file("payProof1") == null && call.file("payProof2") == null && call.file("payProof3") == null) {
            throw new ApiException("请上传付款凭证");
        }
        Order restock = new Order();
        restock.id = store.nextOrderId++;
        restock.createTime = Store.now();
        restock.orderNo = restock.createTime.replaceAll("\\D", "") + String.format("%04d", restock.id);
        restock.buyerId = me.id;
        restock.sellerId = me.parentId != 0 ? me.parentId : me.id;
        restock.type = Order.TYPE_PURCHASE;
        restock.state = Order.STATE_AUDIT;
        for (Order.Line line : o.goodsList) {
            if (line.num > line.sent) {
                restock.goodsList.add(copy(line, line.num - line.sent));
                restock.money += line.specPrice * (line.num - line.sent);
            }
        }
        restock.addressName = me.realName;
        restock.addressPhone = me.mobile;
        restock.sheng = me.sheng;
        restock.shi = me.shi;
        restock.qu = me.qu;
        restock.address = me.address;
        restock.payProof1 = call.file("payProof1");
        restock.payProof2 = call.file("payProof2");
        restock.payProof3 = call.file("payProof3");
        store.orders.put(restock.id, restock);
        o.restockOrderId = restock.id;
        return Reply.ok(null, "补货申请已提交");
    }

    /**
     * UserDataBean: the caller's sales in all and this month (its subordinates' orders), its own
     * purchases (performance) and the referral bonus on its invitees' purchases; refused audits
     * don't count.
     */
    private Reply topStat(Call call) {
        Account me = call.account();
        String month = YearMonth.now().toString();
        double all = 0;
        double thisMonth = 0;
        double performance = 0;
        double recommend = 0;
        for (Order o : store.orders.values()) {
            if (!o.counted()) {
                continue;
            }
            if (o.sellerId == me.id && o.buyerId != me.id) {
                all += o.money;
                thisMonth += o.createTime.startsWith(month) ? o.money : 0;
            }
            performance += o.buyerId == me.id ? o.money : 0;
            recommend += store.accounts.get(o.buyerId).parentId == me.id ? o.money * Order.RECOMMEND_RATE : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("allSales", round(all));
        data.addProperty("monthSales", round(thisMonth));
        data.addProperty("performance", round(performance));
        data.addProperty("recommend", round(recommend));
        return Reply.ok(data);
    }

    /** Ships every unsent line from the seller's stock, or makes the order a warning order when it falls short. */
    private void shipAll(Order o) {
        for (Order.Line line : o.goodsList) {
            if (stockOf(o.sellerId, line) < line.num - line.sent) {
                o.isWarn = 1;
                throw new ApiException(WARNING);
            }
        }
        for (Order.Line line : o.goodsList) {
            take(o, line, line.num - line.sent);
        }
        o.isWarn = 0;
        delivered(o);
    }

    private void take(Order o, Order.Line line, int num) {
        if (num > 0) {
            store.stock.change(o.sellerId, line.goodsId, line.goodsSpecAttributePriceId, -num, o.id);
            line.sent += num;
        }
    }

    private void delivered(Order o) {
        o.state = Order.STATE_RECEIVE;
        o.isException = 0;
        o.deliverTime = Store.now();
        store.notify(o.buyerId, Notice.TRADE, "您的订单" + o.orderNo + "已发货");
    }

    private int stockOf(int accountId, Order.Line line) {
        return store.stock.get(accountId, line.goodsId, line.goodsSpecAttributePriceId);
    }

    private static int sent(Order o) {
        int sent = 0;
        for (Order.Line line : o.goodsList) {
            sent += line.sent;
        }
        return sent;
    }

    private static int total(Order o) {
        int total = 0;
        for (Order.Line line : o.goodsList) {
            total += line.num;
        }
        return total;
    }

    /** An order the caller bought or sold. */
    private Order visible(Call call) {
        Account me = call.account();
        Order o = store.orders.get(call.intParam("orderId", -1));
        if (o == null || o.buyerId != me.id && o.sellerId != me.id) {
            throw new ApiException("订单不存在");
        }
        return o;
    }

    private Order sold(Call call) {
        Order o = visible(call);
        if (o.sellerId != call.account().id) {
            throw new ApiException("只有上级可以操作");
        }
        return o;
    }

    /** An order of the caller's that awaits shipping: passed, partly shipped, or sent back. */
    private Order toShip(Call call) {
        Order o = sold(call);
        if (o.state != Order.STATE_DELIVER && o.state != Order.STATE_PART) {
            throw new ApiException("订单不是待发货订单");
        }
        return o;
    }

    private static Order.Line lineOf(Order o, int goodsId, int specId) {
        for (Order.Line line : o.goodsList) {
            if (line.goodsId == goodsId && line.goodsSpecAttributePriceId == specId) {
                return line;
            }
        }
        throw new ApiException("订单中没有该商品");
    }

    private JsonObject company(int id) {
        for (JsonElement e : store.expressCompanies) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Order.Line copy(Order.Line line, int num) {
        Order.Line copy = new Order.Line();
        copy.goodsId = line.goodsId;
        copy.goodsSpecAttributePriceId = line.goodsSpecAttributePriceId;
        copy.name = line.name;
        copy.desc = line.desc;
        copy.image = line.image;
        copy.specPrice = line.specPrice;
        copy.num = num;
        return copy;
    }

    private static JsonObject proofs(Order o) {
        JsonObject proofs = new JsonObject();
        proofs.addProperty("payProof1", o.payProof1);
        proofs.addProperty("payProof2", o.payProof2);
        proofs.addProperty("payProof3", o.payProof3);
        return proofs;
    }

    /** A goods group of the detail: the lines with the quantity given, and their amount. */
    private static JsonObject group(String title, List<Order.Line> lines, ToIntFunction<Order.Line> num) {
        double amount = 0;
        for (Order.Line line : lines) {
            amount += line.specPrice * num.applyAsInt(line);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.addProperty("amount", round(amount));
        group.add("list", lines(lines, num));
        return group;
    }

    /** OrderListBean rows of the lines whose given quantity is above 0. */
    private static JsonArray lines(List<Order.Line> lines, ToIntFunction<Order.Line> num) {
        JsonArray rows = new JsonArray();
        for (Order.Line line : lines) {
            if (num.applyAsInt(line) > 0) {
                rows.add(line(line, num.applyAsInt(line)));
            }
        }
        return rows;
    }

    private static JsonObject line(Order.Line line, int num) {
        JsonObject row = new JsonObject();
        row.addProperty("goodsId", line.goodsId);
        row.addProperty("goodsSpecAttributePriceId", line.goodsSpecAttributePriceId);
        row.addProperty("name", line.name);
        row.addProperty("desc", line.desc);
        row.addProperty("image", line.image);
        row.addProperty("specPrice", line.specPrice);
        row.addProperty("num", num);
        return row;
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }
}
