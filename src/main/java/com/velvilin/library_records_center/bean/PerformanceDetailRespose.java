/*
 * Wraps a list of ListBean rows, each holding a member's nick, phone, performance figure and goods
 * list.
 */
package com.velvilin.library_records_center.bean;

import java.util.List;

/**
 * Data of the data/lowerDetailPage response: one row per lower-level member.
 */
public class PerformanceDetailRespose {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * GoodsListBean is the same package class that PerformanceBean uses for its goods list.
     */
    public static class ListBean {

        private String nick;
        private String phone;
        private double performance;
        private List<GoodsListBean> goodsList;

        public String getNick() {
            return nick;
        }

        public String getPhone() {
            return phone;
        }

        public double getPerformance() {
            return performance;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }
    }
}
