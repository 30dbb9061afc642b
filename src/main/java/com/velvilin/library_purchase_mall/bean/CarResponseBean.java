/*
 * Wraps the cart rows of a response in one list field, exposed through a getter.
 */
package com.velvilin.library_purchase_mall.bean;

import java.util.List;

/**
 * The caller's cart rows.
 */
public class CarResponseBean {

    private List<CarBean> list;

    public List<CarBean> getList() {
        return list;
    }
}
