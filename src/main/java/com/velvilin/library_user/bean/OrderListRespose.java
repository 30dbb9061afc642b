/*
 * Wraps a page of OrderBean rows in a single list field.
 */
package com.velvilin.library_user.bean;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderListRespose {

    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }
}
