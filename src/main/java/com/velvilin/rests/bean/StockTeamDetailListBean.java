package com.velvilin.rests.bean;

/**
 * One goods item a team member holds; stock is the per-spec summary.
 */
public class StockTeamDetailListBean {

    private String goodsName;
    private String goodsNo;
    private String stock;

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
