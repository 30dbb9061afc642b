/*
 * Carries the income summary returned by RecordsApi.myPayment: last month's, this month's and
 * all-time sales as doubles, which stay 0.0 when never set. MyIncomePresenter hands it to the
 * view's setPayment.
 */
package com.velvilin.library_records_center.bean;

public class MyPaymentBean {

    private double lastMonthSales;
    private double nowMonthSales;
    private double allSales;

    public double getLastMonthSales() {
        return lastMonthSales;
    }

    public void setLastMonthSales(double lastMonthSales) {
        this.lastMonthSales = lastMonthSales;
    }

    public double getNowMonthSales() {
        return nowMonthSales;
    }

    public void setNowMonthSales(double nowMonthSales) {
        this.nowMonthSales = nowMonthSales;
    }

    public double getAllSales() {
        return allSales;
    }

    public void setAllSales(double allSales) {
        this.allSales = allSales;
    }
}
