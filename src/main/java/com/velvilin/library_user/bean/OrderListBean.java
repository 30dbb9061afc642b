package com.velvilin.library_user.bean;

import java.io.Serializable;

/**
 * One goods line of an order: the goods spec, its price and the quantity.
 */
public class OrderListBean implements Serializable {

    private String name;
    private String desc;
    private double specPrice;
    private int num;
    private String image;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public int getNum() {
        return num;
    }

    public String getImage() {
        return image;
    }
}
