/*
 * Wraps a read-only list of categories, each with an id, a name and an image path.
 */
package com.example.library_comment.bean;

import java.util.List;

/**
 * Goods categories shown as the mall menu.
 */
public class MallMenuResposBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;
        /**
         * The image path is kept as received; no host is prepended here.
         */
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
