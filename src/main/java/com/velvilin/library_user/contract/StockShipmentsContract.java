/*
 * MVP pair for shipping an order from stock; the goods for that order are sent as one JSON array
 * string.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class StockShipmentsContract {

    public interface Presnter {
        void offlineStockDeliver(String sessionId, int orderId, String goodsJsonArr);
    }
    public interface View extends BaseView {
    }
}
