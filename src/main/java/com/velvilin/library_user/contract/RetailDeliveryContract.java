/*
 * MVP pair for creating a resale order; createResale passes an int and a goods JSON array string,
 * and the matching UserApi call sends that int as userId.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class RetailDeliveryContract {


    public interface Presnter {

        void createResale(String sessionId, int i, String goodsJsonArr);
    }

    public interface View extends BaseView {
    }
}
