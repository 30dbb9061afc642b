/*
 * Response wrapper for search keyword suggestions, holding a list of ListBean entries that each
 * carry only a name.
 */
package com.velvilin.library_purchase_mall.bean;

import java.util.List;

/**
 * The suggested search keywords.
 */
public class KeyWordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
