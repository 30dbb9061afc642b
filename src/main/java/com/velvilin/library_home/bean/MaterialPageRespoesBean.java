package com.velvilin.library_home.bean;

import java.util.List;

/**
 * Wraps a list of MaterialPageBean under a single list property, which stays null until setList is
 * called.
 */
public class MaterialPageRespoesBean {
    private List<MaterialPageBean> list;

    public List<MaterialPageBean> getList() {
        return list;
    }

    public void setList(List<MaterialPageBean> list) {
        this.list = list;
    }
}
