package com.velvilin.rests.bean;

import com.example.library_comment.bean.GoodsDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of account/stock/checkAdd: the goods whose original stock may be entered, each spec
 * carrying the current stock. Serializable because it travels to OriginalInventoryActivity in a
 * Bundle.
 */
public class CheckAddBean implements Serializable {

    private List<GoodsDetailBean> list;

    public List<GoodsDetailBean> getList() {
        return list;
    }
}
