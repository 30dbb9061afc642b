package com.velvilin.library_records_center.bean;

import java.util.List;

/**
 * Data of the data/recommendPage and data/lowerRecommendPage responses.
 */
public class BonusRespose {

    private List<BonusBean> list;

    public List<BonusBean> getList() {
        return list;
    }
}
