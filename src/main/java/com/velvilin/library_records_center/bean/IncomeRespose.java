package com.velvilin.library_records_center.bean;

import java.util.List;

/**
 * Data of the data/orderPage response.
 */
public class IncomeRespose {

    private List<IncomeBean> list;

    public List<IncomeBean> getList() {
        return list;
    }
}
