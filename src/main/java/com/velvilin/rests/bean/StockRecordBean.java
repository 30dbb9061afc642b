package com.velvilin.rests.bean;

/**
 * 出入库记录 - num units of one spec (desc) of a goods item, moved for the order orderId.
 */
public class StockRecordBean {

    private int orderId;
    private String goodsName;
    private String goodsNo;
    private int num;
    private String desc;
    private String createTime;

    public int getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public int getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreateTime() {
        return createTime;
    }
}
