// Stands in for the app's backend (the replacement server in stubs/server): the purchase mall's
// goods, search, cart and order creation.
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class MallEndpoints {
    private final Store store;

    MallEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("goods/label/list", this::labels);
        routes.put("goods/recommendGoodsPage", call -> goodsPage(call, g -> g.get("recommend").getAsInt() == 1));
        routes.put("goods/pageByLabel", call -> {
            int labelId = call.intParam("labelId", -1);
            return goodsPage(call, g -> g.get("labelId").getAsInt() == labelId);
        });
        routes.put("goods/searchPage", call -> {
            String keyword = call.required("keyword", "请输入要搜索的内容");
            return goodsPage(call, g -> g.get("name").getAsString().contains(keyword));
        });
        routes.put("goods/keyword", this::keywords);
        routes.put("goods/detail", this::detail);
        routes.put("goods/cart/saveOrUpdate1", this::addToCart);
        routes.put("goods/cart/goodsList", this::cartList);
        routes.put("goods/cart/edirNum", this::editNum);
        routes.put("goods/cart/del", this::deleteFromCart);
        routes.put("order/create", this::createOrder);
        routes.put("order/createCart", this::createCartOrder);
    }

    /** MallMenuResposBean: {list: [{id, name, image}]}. */
    private Reply labels(Call call) {
        return Reply.ok(list(store.labels.deepCopy()));
    }

    /** MallResposebean: one page of {id, name, image, salePrice, price} of the matching goods. */
    private Reply goodsPage(Call call, Predicate<JsonObject> filter) {
        call.session();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : store.goods) {
            if (filter.test(e.getAsJsonObject())) {
                matches.add(e.getAsJsonObject());
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject g : call.page(matches, 10)) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "image", "salePrice", "price"}) {
                item.add(key, g.get(key));
            }
            page.add(item);
        }
        return Reply.ok(list(page));
    }

    /** KeyWordBean: {list: [{name}]}. */
    private Reply keywords(Call call) {
        call.session();
        JsonArray words = new JsonArray();
        for (String word : store.keywords) {
            JsonObject item = new JsonObject();
            item.addProperty("name", word);
            words.add(item);
        }
        return Reply.ok(list(words));
    }

    /** GoodsDetailBean: {goods: {..., cartCount}, specList: [{id, desc, packCount, specPrice, num: 0}]}. */
    private Reply detail(Call call) {
        Account account = call.account();
        JsonObject goods = store.goods(call.intParam("goodsId", -1));
        if (goods == null) {
            throw new ApiException("商品不存在");
        }
        JsonObject g = goods.deepCopy();
        JsonArray specs = g.remove("specList").getAsJsonArray();
        for (JsonElement spec : specs) {
            spec.getAsJsonObject().addProperty("num", 0);
        }
        g.addProperty("cartCount", cart(account.id).size());
        JsonObject data = new JsonObject();
        data.add("goods", g);
        data.add("specList", specs);
        return Reply.ok(data);
    }

    /** Adds the goodsJsonArr quantities to the caller's cart; answers the number of cart rows. */
    private Reply addToCart(Call call) {
        Account account = call.account();
        for (Order.Line line : lines(call.required("goodsJsonArr", "请选择商品的数量"))) {
            Store.CartRow row = row(account.id, line.goodsId, line.goodsSpecAttributePriceId);
            if (row == null) {
                store.cart.add(new Store.CartRow(store.nextCartId++, account.id, line.goodsId,
                        line.goodsSpecAttributePriceId, line.num));
            } else {
                row.num += line.num;
            }
        }
        return Reply.ok(cart(account.id).size(), "已加入购物车");
    }

    /** CarResponseBean: {list: [{id, goodsId, goodsSpecAttributePriceId, name, image, desc, specPrice, num}]}. */
    private Reply cartList(Call call) {
        Account account = call.account();
        JsonArray rows = new JsonArray();
        for (Store.CartRow row : cart(account.id)) {
            Order.Line line = line(row.goodsId, row.specId, row.num);
            JsonObject item = new JsonObject();
            item.addProperty("id", row.id);
            item.addProperty("goodsId", line.goodsId);
            item.addProperty("goodsSpecAttributePriceId", line.goodsSpecAttributePriceId);
            item.addProperty("name", line.name);
            item.addProperty("image", line.image);
            item.addProperty("desc", line.desc);
            item.addProperty("specPrice", line.specPrice);
            item.addProperty("num", line.num);
            rows.add(item);
        }
        return Reply.ok(list(rows));
    }

    /** Sets the quantity of the caller's row of that goods spec to num (at least 1). */
    private Reply editNum(Call call) {
        Account account = call.account();
        Store.CartRow row = row(account.id, call.intParam("goodsId", -1), call.intParam("specId", -1));
        if (row == null) {
            throw new ApiException("购物车中没有该商品");
        }
        int num = call.intParam("num", 0);
        if (num < 1) {
            throw new ApiException("数量已是最少");
        }
        row.num = num;
        return Reply.ok(null);
    }

    /** Removes the caller's rows named in goodsCardIds ("3,7"). */
    private Reply deleteFromCart(Call call) {
        Account account = call.account();
        List<Integer> ids = ids(call.param("goodsCardIds"));
        store.cart.removeIf(row -> row.accountId == account.id && ids.contains(row.id));
        return Reply.ok(null, "删除成功");
    }

    /** Buy now: an order of the goodsJsonArr quantities. */
    private Reply createOrder(Call call) {
        Account account = call.account();
        List<Order.Line> lines = lines(call.required("goodsJsonArr", "请选择商品的数量"));
        return placeOrder(call, account, lines);
    }

    /** An order of the caller's cart rows named in cartIds ("3,7"), which leave the cart. */
    private Reply createCartOrder(Call call) {
        Account account = call.account();
        List<Integer> ids = ids(call.param("cartIds"));
        List<Order.Line> lines = new ArrayList<>();
        for (Store.CartRow row : cart(account.id)) {
            if (ids.contains(row.id)) {
                lines.add(line(row.goodsId, row.specId, row.num));
            }
        }
        if (lines.isEmpty() || lines.size() != ids.size()) {
            throw new ApiException("请选择购物车中的商品");
        }
        Reply reply = placeOrder(call, account, lines);
        store.cart.removeIf(row -> row.accountId == account.id && ids.contains(row.id));
        return reply;
    }

    /** Creates the order for the buyer's superior to audit, shipped to the buyer's address. */
    private Reply placeOrder(Call call, Account buyer, List<Order.Line> lines) {
        Address address = store.addressOf(buyer, call.intParam("addressId", -1));
        Order order = new Order();
        order.id = store.nextOrderId++;
        Date now = new Date();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", order.id);
        order.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
        order.buyerId = buyer.id;
        order.sellerId = buyer.parentId != 0 ? buyer.parentId : buyer.id;
        order.type = Order.TYPE_PURCHASE;
        order.state = Order.STATE_AUDIT;
        order.goodsList.addAll(lines);
        for (Order.Line line : lines) {
            order.money += line.specPrice * line.num;
        }
        order.addressName = address.name;
        order.addressPhone = address.mobile;
        order.sheng = address.sheng;
        order.shi = address.shi;
        order.qu = address.qu;
        order.address = address.address;
        order.payProof1 = call.file("payProof1");
        order.payProof2 = call.file("payProof2");
        order.payProof3 = call.file("payProof3");
        store.orders.put(order.id, order);
        return Reply.ok(null, "下单成功，请等待审核");
    }

    /**
     * The lines of a goodsJsonArr: a JSON array whose elements are StockSpecBean objects
     * {goodsId, goodsSpecAttributePriceId, num}, or JSON strings holding them, as the app sends.
     */
    List<Order.Line> lines(String goodsJsonArr) {
        List<Order.Line> lines = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(goodsJsonArr).getAsJsonArray()) {
                JsonObject o = e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonObject()
                        : e.getAsJsonObject();
                int num = o.get("num").getAsInt();
                if (num > 0) {
                    lines.add(line(o.get("goodsId").getAsInt(), o.get("goodsSpecAttributePriceId").getAsInt(), num));
                }
            }
        } catch (JsonParseException | IllegalStateException | NullPointerException | UnsupportedOperationException e) {
            throw new ApiException("商品信息格式错误");
        }
        if (lines.isEmpty()) {
            throw new ApiException("请选择商品的数量");
        }
        return lines;
    }

    private Order.Line line(int goodsId, int specId, int num) {
        JsonObject goods = store.goods(goodsId);
        JsonObject spec = goods == null ? null : Store.spec(goods, specId);
        if (spec == null) {
            throw new ApiException("商品规格不存在");
        }
        Order.Line line = new Order.Line();
        line.goodsId = goodsId;
        line.goodsSpecAttributePriceId = specId;
        line.name = goods.get("name").getAsString();
        line.image = goods.get("image").getAsString();
        line.desc = spec.get("desc").getAsString();
        line.specPrice = spec.get("specPrice").getAsDouble();
        line.num = num;
        return line;
    }

    private List<Store.CartRow> cart(int accountId) {
        List<Store.CartRow> rows = new ArrayList<>();
        for (Store.CartRow row : store.cart) {
            if (row.accountId == accountId) {
                rows.add(row);
            }
        }
        return rows;
    }

    private Store.CartRow row(int accountId, int goodsId, int specId) {
        for (Store.CartRow row : cart(accountId)) {
            if (row.goodsId == goodsId && row.specId == specId) {
                return row;
            }
        }
        return null;
    }

    /** "3,7" as [3, 7]; blank or malformed parts are skipped. */
    private static List<Integer> ids(String joined) {
        List<Integer> ids = new ArrayList<>();
        for (String part : joined == null ? new String[0] : joined.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException skipped) {
                // not an id
            }
        }
        return ids;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }
}
