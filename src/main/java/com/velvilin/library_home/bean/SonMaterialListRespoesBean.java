package com.velvilin.library_home.bean;

import java.util.List;

/**
 * Wraps a list of SonMaterialBean under a single list property, which stays null until setList is
 * called.
 */
public class SonMaterialListRespoesBean {
    private List<SonMaterialBean> list;

    public List<SonMaterialBean> getList() {
        return list;
    }

    public void setList(List<SonMaterialBean> list) {
        this.list = list;
    }
}
