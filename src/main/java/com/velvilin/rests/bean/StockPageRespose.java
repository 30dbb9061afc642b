package com.velvilin.rests.bean;

import java.util.List;

/**
 * One page of account/stock/page or account/stock/lowerStock.
 */
public class StockPageRespose {

    private List<MyStockBean> list;

    public List<MyStockBean> getList() {
        return list;
    }
}
