package com.velvilin.library_records_center.bean;

import java.util.List;

/**
 * Data of the data/performancePage and data/lowerPerformancePage responses.
 */
public class PerformanceRespose {

    private List<PerformanceBean> list;

    public List<PerformanceBean> getList() {
        return list;
    }
}
