/*
 * Wraps a single list of RetailClientBean entries; the list is null until set.
 */
package com.velvilin.library_user.bean;

import java.util.List;

public class RetailClientListBean {
    private List<RetailClientBean> list;

    public List<RetailClientBean> getList() {
        return list;
    }

    public void setList(List<RetailClientBean> list) {
        this.list = list;
    }
}
