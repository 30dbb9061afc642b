/*
 * Plain holder for four double figures, with matching getters and setters that do no checks; a
 * field never set reads as 0.0. CommentApi uses it as the payload type of userStat and of several
 * write calls, such as sendToAccount, deleteDiscuss, createOrder and setMenber.
 */
package com.example.library_comment.bean;

public class UserDataBean {

    private double monthSales;
    private double performance;
    private double allSales;
    private double recommend;

    public double getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(double monthSales) {
        this.monthSales = monthSales;
    }

    public double getPerformance() {
        return performance;
    }

    public void setPerformance(double performance) {
        this.performance = performance;
    }

    public double getAllSales() {
        return allSales;
    }

    public void setAllSales(double allSales) {
        this.allSales = allSales;
    }

    public double getRecommend() {
        return recommend;
    }

    public void setRecommend(double recommend) {
        this.recommend = recommend;
    }
}
