package com.velvilin.library_user.bean;

import java.io.Serializable;

/**
 * An unsent goods line of an order as the stock check lists it. num is the quantity to ship;
 * oldNum and select are kept by the shipping screen.
 */
public class StockGoodListBean implements Serializable {

    private int goodsId;
    private int goodsSpecAttributePriceId;
    private String name;
    private String desc;
    private String image;
    private double specPrice;
    private int num;
    private int oldNum;
    private boolean select;

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsSpecAttributePriceId() {
        return goodsSpecAttributePriceId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOldNum() {
        return oldNum;
    }

    public void setOldNum(int oldNum) {
        this.oldNum = oldNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
