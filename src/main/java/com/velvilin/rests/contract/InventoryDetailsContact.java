/*
 * Pairs a view that receives a StockDetailBean with a presenter that requests it by session and
 * goods id.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.rests.bean.StockDetailBean;

/**
 * Description : 库存明细
 */
public class InventoryDetailsContact {
    public interface View extends BaseView {

        void setDetail(StockDetailBean data);
    }

    public interface Presnter {

        void stockDetail(String sessionId,int goodsId);
    }
}
