/*
 * Wraps the list of StockTeamBean rows returned by the team list request.
 */
package com.velvilin.rests.bean;

import java.util.List;

public class StockTeamListRespose {
    private List<StockTeamBean> list;

    public List<StockTeamBean> getList() {
        return list;
    }

    public void setList(List<StockTeamBean> list) {
        this.list = list;
    }
}
