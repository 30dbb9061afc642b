/*
 * Checks an invitation code with the server and routes the user to the registration screen for the
 * account type the server returns. The code taken from the response, not the one typed, is put in
 * a Bundle under INVITECODE and passed to the next screen. Failures show the throwable's message.
 */
package com.velvilin.library_login.presenter;

import android.os.Bundle;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_login.bean.InviteCodeBean;
import com.velvilin.library_login.contract.InviteCodeContact;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

public class InviteCodePresenter extends BasePresenter<InviteCodeContact.View> implements InviteCodeContact.Presnter {
    @Override
    public void getInvitationCode(String invitationCode) {
        LoginNetUtils.getLoginApi().getInvitationCode(invitationCode)
                .compose(this.<BaseAppEntity<InviteCodeBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<InviteCodeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<InviteCodeBean> inviteCodeBeanBaseAppEntity) throws Exception {
                        // getData() must not be null, because both the code and the type are read
                        // from it.
                        Bundle bundle = new Bundle();
                        bundle.putString("INVITECODE",inviteCodeBeanBaseAppEntity.getData().getInvitationCode());
                        //经销商
                        if (inviteCodeBeanBaseAppEntity.getData().getType() == 0) {

                            // Only type 0 reaches this route. Any other value, for example 1 or 2,
                            // falls through to the retail registration screen.
                            getView().startIntent("/login/DealersInputActivity",bundle);
                        } else {//个体零售商
                            getView().startIntent("/login/RetailsUserRegisterActivity",bundle);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
