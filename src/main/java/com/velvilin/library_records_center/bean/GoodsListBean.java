/*
 * Holds one goods entry: an int id, a name and a goods number as strings, and performance and sale
 * amounts as doubles, each behind a plain getter and setter that performs no checks.
 */
package com.velvilin.library_records_center.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape,
 * and changing the fields makes previously serialized instances unreadable.
 */
public class GoodsListBean implements Serializable {

    private int goodsId;
    private String goodsName;
    private double performance;
    private String goodsNo;
    private double goodsSale;

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public double getGoodsSale() {
        return goodsSale;
    }

    public void setGoodsSale(double goodsSale) {
        this.goodsSale = goodsSale;
    }


    public double getPerformance() {
        return performance;
    }

    public void setPerformance(double performance) {
        this.performance = performance;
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
}
