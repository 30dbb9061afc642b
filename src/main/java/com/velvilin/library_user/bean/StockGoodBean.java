/*
 * Pairs a count with one StockGoodListBean goods entry; Java serialization of this bean also needs
 * the held entry to be serializable whenever it is not null.
 */
package com.velvilin.library_user.bean;

import java.io.Serializable;

public class StockGoodBean implements Serializable {

    private int count;
    private StockGoodListBean orderGoods;

    public StockGoodListBean getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(StockGoodListBean orderGoods) {
        this.orderGoods = orderGoods;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
