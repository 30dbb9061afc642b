/*
 * MVP contract for the goods detail screen: the presenter loads a good by id and saves cart
 * entries from a JSON array string, and the view receives the detail and an addSuccess callback
 * carrying a type.
 */
package com.velvilin.library_purchase_mall.contract;

import com.example.library_comment.bean.GoodsDetailBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

public class GoodsDetailContact {

    public interface Presnter {
        void goodsDetail(int goodsId);

        void saveOrUpdate(String session, String goodsJsonArr);
    }

    public interface View extends BaseView {
        void setDetail(GoodsDetailBean detail);

        void addSuccess(int type);
    }

}
