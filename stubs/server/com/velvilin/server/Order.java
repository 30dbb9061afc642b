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

    static final int STATE_AUDIT = 0;
    static final int STATE_DONE = 8;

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

    /** One goods spec and quantity of an order. */
    static final class Line {
        int goodsId;
        int goodsSpecAttributePriceId;
        String name;
        String desc;
        String image;
        double specPrice;
        int num;
    }
}
