/*
 * MVP pair for a goods screen with two independent requests: goodsDetail loads one item by id, and
 * recommendGoodsPage loads a page of items. The view has a setter for each result: a
 * GoodsDetailBean and a MallGoodsBean list.
 */
package com.velvilin.library_user.contract;

import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.bean.MallGoodsBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

public class GoodsListContract {
    public interface View extends BaseView {

        void setDetail(GoodsDetailBean bean);

        void setGoodsList(List<MallGoodsBean> list);
    }

    public interface Presnter {

        void goodsDetail(String sessionId, int id);

        void recommendGoodsPage(String sessionId, int pageNumber, int pageSize);
    }
}
