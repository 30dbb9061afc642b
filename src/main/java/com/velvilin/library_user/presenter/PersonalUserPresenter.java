/*
 * Sends the creatrOwn request with the session and a remark. On success it shows the server's
 * reply message and closes the screen. On failure it shows the error and leaves the screen open.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.UpgradeLeverListBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.contract.PersonalUserContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class PersonalUserPresenter extends BasePresenter<PersonalUserContract.View> implements PersonalUserContract.Presnter {
    @Override
    public void creatrOwn(String sessionId, String remark) {
        UserNetUtils.getMallApi().creatrOwn(sessionId, remark)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UpgradeLeverListBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UpgradeLeverListBean> baseAppEntity) throws Exception {
                        // The UpgradeLeverListBean data in the reply is never read; only its
                        // message text is used.
                        getView().showMessage(baseAppEntity.getMessage());
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // finishActivity is not called on failure, so the user stays on the form.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
