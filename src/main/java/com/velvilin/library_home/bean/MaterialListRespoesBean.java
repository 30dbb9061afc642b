/*
 * Response wrapper holding a list of material entries from one response.
 */
package com.velvilin.library_home.bean;

import java.util.List;

public class MaterialListRespoesBean {
    private List<MaterialBean> list;

    public List<MaterialBean> getList() {
        return list;
    }
}
