// Stands in for the app's backend (the replacement server in stubs/server): goods stock per
// account and spec, and its movements. Stock control, shipping, restocking and retail sales all
// change this one stock through change().
package com.velvilin.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Stock {
    static final int IN = 0;
    static final int OUT = 1;

    /** num units of one goods spec moved into (IN) or out of (OUT) an account's stock. */
    static final class Record {
        final int accountId;
        final int type;
        /** The order the goods moved for; 0 for an adjustment of the original stock. */
        final int orderId;
        final int goodsId;
        final int specId;
        final int num;
        final String createTime;

        Record(int accountId, int type, int orderId, int goodsId, int specId, int num) {
            this.accountId = accountId;
            this.type = type;
            this.orderId = orderId;
            this.goodsId = goodsId;
            this.specId = specId;
            this.num = num;
            this.createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }
    }

    /** accountId → goodsId → specId → quantity, in the order first stocked. */
    private final Map<Integer, Map<Integer, Map<Integer, Integer>>> quantities = new LinkedHashMap<>();
    /** Oldest first. */
    final List<Record> records = new ArrayList<>();

    /** The goods the account has held, each with its quantity per spec (specs run out stay at 0). */
    Map<Integer, Map<Integer, Integer>> of(int accountId) {
        return quantities.computeIfAbsent(accountId, k -> new LinkedHashMap<>());
    }

    int get(int accountId, int goodsId, int specId) {
        return quantities.getOrDefault(accountId, Map.of()).getOrDefault(goodsId, Map.of()).getOrDefault(specId, 0);
    }

    /**
     * Adds delta units of the spec to the account's stock (a negative delta takes them out) and
     * records the movement against the order; refused when the stock would go below 0.
     */
    void change(int accountId, int goodsId, int specId, int delta, int orderId) {
        int now = get(accountId, goodsId, specId) + delta;
        if (now < 0) {
            throw new ApiException("库存不足");
        }
        of(accountId).computeIfAbsent(goodsId, k -> new LinkedHashMap<>()).put(specId, now);
        if (delta != 0) {
            records.add(new Record(accountId, delta > 0 ? IN : OUT, orderId, goodsId, specId, Math.abs(delta)));
        }
    }
}
