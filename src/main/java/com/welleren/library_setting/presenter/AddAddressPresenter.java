/*
 * Sends address create, update and select requests through SettingApi and reports back to an
 * AddAddressContact.View. Each request passes through the base presenter's handleEverythingResult
 * transformer and then into a success consumer and an error consumer. Errors show the throwable's
 * message on the view. Saving or updating with isChoice equal to "1" also stores the returned
 * AddressBean in CommentUtils as the current address before the screen is closed.
 */
package com.welleren.library_setting.presenter;

import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.utils.CommentUtils;
import com.welleren.library_setting.contract.AddAddressContact;
import com.welleren.library_setting.net.SettingNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class AddAddressPresenter  extends BasePresenter<AddAddressContact.View>
        implements AddAddressContact.Presnter {


    @Override
    public void updateAddress(String sessionId, int id, String name, String mobile, String sheng, String shi,
                              String qu, int shengId, int shiId, int quId, String address, final String isChoice) {
        SettingNetUtils.getSettingApi().updateAddress(sessionId, id, name, mobile, sheng, shi, qu, shengId, shiId, quId, address, isChoice)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<AddressBean>>() {
                    @Override
                    public void accept(BaseAppEntity<AddressBean> userBeanBaseAppEntity) throws Exception {
                        // isChoice must not be null, since equals is called on it. Only the exact
                        // string "1" replaces the stored address, so values such as "0" or "true"
                        // leave it as it was.
                        if(isChoice.equals("1")){
                            CommentUtils.getInstance().setAddressBean(userBeanBaseAppEntity.getData());
                        }
                        // The screen closes after every successful response, whether or not the
                        // stored address changed.
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveAddress(String sessionId, String name, String mobile, String sheng, String shi, String qu, int shengId, int shiId, int quId, String address, final String isChoice) {
        SettingNetUtils.getSettingApi().saveAddress(sessionId, name, mobile, sheng, shi, qu, shengId, shiId, quId, address, isChoice)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<AddressBean>>() {
                    @Override
                    public void accept(BaseAppEntity<AddressBean> userBeanBaseAppEntity) throws Exception {
                        // Same rule as updateAddress: the AddressBean the server returns for the
                        // new address becomes the current one only when isChoice is "1".
                        if(isChoice.equals("1")){
                            CommentUtils.getInstance().setAddressBean(userBeanBaseAppEntity.getData());
                        }
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void changeAddress(String sessionId, int addressId) {
        // Selecting does not touch the address kept in CommentUtils here. The returned AddressBean
        // is ignored, and what follows is left to the view's changeAddressSuccess.
        SettingNetUtils.getSettingApi().changeAddress(sessionId, addressId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<AddressBean>>() {
                    @Override
                    public void accept(BaseAppEntity<AddressBean> userBeanBaseAppEntity) throws Exception {
                        getView().changeAddressSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
