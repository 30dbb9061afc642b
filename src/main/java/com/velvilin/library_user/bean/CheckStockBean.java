/*
 * Carries two lists: StockGoodBean entries, each pairing a count with a goods entry, and
 * unsendGoodsList, which holds bare StockGoodListBean entries. Each list is null until set.
 */
package com.velvilin.library_user.bean;

import java.io.Serializable;
import java.util.List;

public class CheckStockBean implements Serializable {

    private List<StockGoodBean> list;
    private List<StockGoodListBean> unsendGoodsList;

    public List<StockGoodListBean> getUnsendGoodsList() {
        return unsendGoodsList;
    }

    public void setUnsendGoodsList(List<StockGoodListBean> unsendGoodsList) {
        this.unsendGoodsList = unsendGoodsList;
    }

    public List<StockGoodBean> getList() {
        return list;
    }

    public void setList(List<StockGoodBean> list) {
        this.list = list;
    }
}
