/*
 * Declares the MVP view and presenter roles for creating, editing and selecting a saved address.
 */
package com.welleren.library_setting.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class AddAddressContact {

    public interface View extends BaseView {
        void changeAddressSuccess();
    }

    public interface Presnter {
        /**
         * updateAddress takes the same fields as saveAddress plus the id of the address being
         * edited, and isChose travels on as the isChoice form value.
         */
        void updateAddress(String sessionId, int id, String name, String mobile, String sheng, String shi,
                           String qu, int shengId, int shiId, int quId, String address, String isChose);
        void saveAddress(String sessionId, String name, String mobile, String sheng, String shi,
                           String qu, int shengId, int shiId, int quId, String address, String isChose);
        void changeAddress(String sessionId,int addressId);
    }
}
