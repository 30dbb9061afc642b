package com.example.library_comment.bean;

import java.util.List;

/**
 * One page of mall goods.
 */
public class MallResposebean {

    private List<MallGoodsBean> list;

    public List<MallGoodsBean> getList() {
        return list;
    }
}
