/*
 * Declares how the address list screen asks for a page of addresses and deletes them, and the
 * callbacks it receives.
 */
package com.welleren.library_setting.contract;

import com.example.library_comment.bean.AddressBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

public class MyAddressContact {

    public interface View extends BaseView {
        void setAddressList(List<AddressBean> list);
        void deletSuccess();
    }

    public interface Presnter {
        void getAddressList(String sessionId, int pageNumber, int pageSize);
        /**
         * ids is sent unchanged as the ids form field of the delete request.
         */
        void deleteAddress(String sessionId, String ids);
    }
}
