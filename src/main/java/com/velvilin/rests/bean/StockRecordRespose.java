/*
 * Holds one page of stock movement records in list.
 */
package com.velvilin.rests.bean;

import java.util.List;

/**
 * One page of account/stock/record.
 */
public class StockRecordRespose {

    private List<StockRecordBean> list;

    public List<StockRecordBean> getList() {
        return list;
    }
}
