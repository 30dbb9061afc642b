package com.velvilin.rests.adapter;

import com.velvilin.rests.bean.MyStockBean;

import java.util.List;

/**
 * 库存总量 row of the lower levels; the same row as 总库存.
 */
public class LowerStockAdapter extends MyStockAdapter {

    public LowerStockAdapter(int layoutResId, List<MyStockBean> data) {
        super(layoutResId, data);
    }
}
