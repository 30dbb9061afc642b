/*
 * Holds one goods item's stock detail as returned by the stock detail request: its id, number and
 * name, three stock figures and a list of StockDetailListBean rows. It has plain getters and
 * setters with no validation, so fields stay null, or 0 for goodsId, until set.
 */
package com.velvilin.rests.bean;

import java.util.List;

/**
 * Description : 库存明细
 */
public class StockDetailBean {

    private String goodsNo;
    /**
     * The three stock figures are kept as strings, so any arithmetic or comparison needs parsing
     * by the caller.
     */
    private String myStock;
    private String allStock;
    private String teamStock;
    /**
     * The only numeric field, matching the int goodsId that the stock detail request sends.
     */
    private int goodsId;
    private String goodsName;
    /**
     * The setter stores and the getter returns this same list reference; nothing is copied.
     */
    private List<StockDetailListBean> myTeam;

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getMyStock() {
        return myStock;
    }

    public void setMyStock(String myStock) {
        this.myStock = myStock;
    }

    public String getAllStock() {
        return allStock;
    }

    public void setAllStock(String allStock) {
        this.allStock = allStock;
    }

    public String getTeamStock() {
        return teamStock;
    }

    public void setTeamStock(String teamStock) {
        this.teamStock = teamStock;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<StockDetailListBean> getMyTeam() {
        return myTeam;
    }

    public void setMyTeam(List<StockDetailListBean> myTeam) {
        this.myTeam = myTeam;
    }
}
