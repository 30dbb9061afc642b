/*
 * MVP contract for order confirmation: the presenter has two order-creation calls with identical
 * parameters, and the view declares no methods beyond BaseView.
 */
package com.velvilin.library_purchase_mall.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class ConfirmOrderContact {
    public interface Presnter {
        void createOrder(String session, String addressId, int priceType, String remarks, String goodsList, String couponId);

        void createCart(String session, String addressId, int priceType, String remarks, String goodsList, String couponId);
    }


    public interface View extends BaseView {

    }
}
