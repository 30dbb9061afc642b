package com.velvilin.rests.bean;

/**
 * 库存 - one goods item's stock; stock is the per-spec summary, such as "2盒3瓶".
 */
public class MyStockBean {

    private int goodsId;
    private String goodsName;
    private String goodsNo;
    private String stock;

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getStock() {
        return stock;
    }
}
