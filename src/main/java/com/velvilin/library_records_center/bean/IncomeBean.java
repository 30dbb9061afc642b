package com.velvilin.library_records_center.bean;

/**
 * One order of data/orderPage; id is the order's id.
 */
public class IncomeBean {

    private int id;
    private String orderNo;
    private String createTime;
    private double money;

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getMoney() {
        return money;
    }
}
