// Stands in for the app's backend (the replacement server in stubs/server): one order.
package com.velvilin.server;

import java.util.ArrayList;
import java.util.List;

/**
 * An order from a buyer to its seller, the account whose invitation code the buyer registered with
 * (itself for a brand owner). The mall creates purchase orders in state 0, awaiting the seller's
 * audit; the order pages of the user module move them on (audit, delivery, receipt).
 */
final class Order {
    static final int TYPE_PURCHASE = 0;
    static final int TYPE_OWN = 5;
    static final int TYPE_RETAIL = 6;

    static final int STATE_NOT_PASSED = -1;
    static final int STATE_AUDIT = 0;
    static final int STATE_DELIVER = 2;
    /** Partly shipped, or sent back to the seller by the buyer's exception. */
    static final int STATE_PART = 3;
    static final int STATE_REFUSED = 5;
    static final int STATE_RECEIVE = 7;
    static final int STATE_DONE = 8;
    /** The buyer's inviter earns this share of the buyer's counted orders as referral bonus. */
    static final double RECOMMEND_RATE = 0.05;

    int id;
    String orderNo;
    int buyerId;
    int sellerId;
    int type;
    int state;
    int isWarn;
    int isException;
    double money;
    /** The goods lines, as the app's OrderListBean reads them. */
    final List<Line> goodsList = new ArrayList<>();
    /** The shipping address as it was when the order was placed. */
    String addressName;
    String addressPhone;
    String sheng;
    String shi;
    String qu;
    String address;
    /** Served paths ("files/...") of the payment proofs, null for an empty slot. */
    String payProof1;
    String payProof2;
    String payProof3;
    String createTime;
    String auditTime;
    String deliverTime;
    String receivingTime;
    /** The logistics packages the goods went out in, oldest first. */
    final List<Shipment> shipments = new ArrayList<>();
    /** The restock order the seller placed with its own superior for this warning order; 0 for none. */
    int restockOrderId;

    /** Whether the order counts in sales, performance and referral bonus: a purchase that its audit didn't refuse. */
    boolean counted() {
        return type == TYPE_PURCHASE && state != STATE_NOT_PASSED && state != STATE_REFUSED;
    }

    /** One goods spec and quantity of an order. */
    static final class Line {
        int goodsId;
        int goodsSpecAttributePriceId;
        String name;
        String desc;
        String image;
        double specPrice;
        int num;
        /** How many of num have been shipped. */
        int sent;
    }

    /** One logistics package: its waybill, state ("2" in transit, "3" signed, "4" problem) and trace. */
    static final class Shipment {
        int id;
        int companyId;
        String expressNo;
        String state;
        /** The lines it holds, num being the quantity in this package. */
        final List<Line> goods = new ArrayList<>();
        /** {acceptTime, acceptStation}, oldest first. */
        final List<String[]> traces = new ArrayList<>();
    }

    /** Awaiting audit or delivery: what the profile's "to be shipped" badges count. */
    boolean undelivered() {
        return state == STATE_AUDIT || state == STATE_DELIVER || state == STATE_PART;
    }
}
