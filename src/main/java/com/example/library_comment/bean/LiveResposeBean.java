/*
 * Holds one LeverBean list; getList returns the exact reference given to setList, or null before
 * setList is called.
 */
package com.example.library_comment.bean;

import java.util.List;

public class LiveResposeBean {

    private List<LeverBean> list;
    public List<LeverBean> getList() {
        return list;
    }

    public void setList(List<LeverBean> list) {
        this.list = list;
    }
}
