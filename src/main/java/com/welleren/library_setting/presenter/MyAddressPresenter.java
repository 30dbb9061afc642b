/*
 * Loads the user's address list into MyAddressContact.View and deletes addresses on request. Each
 * call to onResume requests the first page again, so the list is refetched every time the
 * presenter resumes. A delete that succeeds clears the address kept in CommentUtils when its id
 * matches, then tells the view through deletSuccess.
 */
package com.welleren.library_setting.presenter;

import com.example.library_comment.bean.AdressListRespose;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.utils.CommentUtils;
import com.welleren.library_setting.contract.MyAddressContact;
import com.welleren.library_setting.net.SettingNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class MyAddressPresenter   extends BasePresenter<MyAddressContact.View>
        implements MyAddressContact.Presnter {

    @Override
    public void onResume() {
        super.onResume();
        // Always asks for page 1 with 10 items, so addresses beyond the tenth are not requested
        // here. The session id is read from CommentUtils' user bean, which must be present.
        getAddressList(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 10);
    }

    @Override
    public void getAddressList(String sessionId, int pageNumber, int pageSize) {
        SettingNetUtils.getSettingApi().getAddressList(sessionId, pageNumber, pageSize)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<AdressListRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<AdressListRespose> userBeanBaseAppEntity) throws Exception {

                        // Only the list from the response is passed on. getData must not be null,
                        // and other fields of AdressListRespose are not read here.
                        getView().setAddressList(userBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void deleteAddress(String sessionId, String ids) {
        SettingNetUtils.getSettingApi().deleteAddress(sessionId, ids)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity) throws Exception {
                        // The order pages must not offer the deleted address.
                        AddressBean kept = CommentUtils.getInstance().getAddressBean();
                        // The match compares the decimal text of the kept id with ids exactly. For
                        // example, ids "12" clears a kept address with id 12, but "12,15" or " 12"
                        // does not match, so the stored address stays in place.
                        if (kept != null && String.valueOf(kept.getId()).equals(ids)) {
                            CommentUtils.getInstance().setAddressBean(null);
                        }
                        getView().deletSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
