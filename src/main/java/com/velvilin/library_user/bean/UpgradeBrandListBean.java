package com.velvilin.library_user.bean;

import com.example.library_comment.bean.SelectBean;

import java.util.List;

/**
 * The son brands an upgrade may apply for.
 */
public class UpgradeBrandListBean {

    private List<SelectBean> list;

    public List<SelectBean> getList() {
        return list;
    }
}
