/*
 * Same shape as LiveResposeBean: one LeverBean list, returned as stored, and null until setList is
 * called.
 */
package com.example.library_comment.bean;

import java.util.List;

public class TeamLiveResposeBean {

    private List<LeverBean> list;
    public List<LeverBean> getList() {
        return list;
    }

    public void setList(List<LeverBean> list) {
        this.list = list;
    }
}
