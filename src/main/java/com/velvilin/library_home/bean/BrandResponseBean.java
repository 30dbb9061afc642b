/*
 * Response wrapper holding the list of brand posts from one response.
 */
package com.velvilin.library_home.bean;

import java.util.List;

public class BrandResponseBean {
    private List<BrandBean> list;

    public List<BrandBean> getList() {
        return list;
    }
}
