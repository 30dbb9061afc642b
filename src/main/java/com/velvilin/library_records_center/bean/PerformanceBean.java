package com.velvilin.library_records_center.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One month of performance; time is the month as the server names it, sent back as month.
 */
public class PerformanceBean implements Serializable {

    private String time;
    private double money;
    private List<GoodsListBean> goodsList;

    public String getTime() {
        return time;
    }

    public double getMoney() {
        return money;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }
}
