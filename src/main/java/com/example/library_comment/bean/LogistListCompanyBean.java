/*
 * Wraps a read-only list of id and name pairs, one per logistics company.
 */
package com.example.library_comment.bean;

import java.util.List;

/**
 * Logistics companies an order can be shipped with.
 */
public class LogistListCompanyBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
