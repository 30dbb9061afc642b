/*
 * Sends createResale for one id with remarks. On success it shows the server's message and closes
 * the screen; on failure it shows only the error text.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.UpgradeLeverListBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.contract.RetailDeliveryContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class RetailDeliveryPresenter extends BasePresenter<RetailDeliveryContract.View>
        implements RetailDeliveryContract.Presnter{
    /**
     * 零售提货
     * @param sessionId
     * @param id
     * @param remarks
     */
    @Override
    public void createResale(String sessionId,int id,String remarks) {
        // The session, id and remarks go to the request unchanged, with no checks in this
        // presenter. The UpgradeLeverListBean data of the reply is never read.
        UserNetUtils.getMallApi().createResale(sessionId,id,remarks)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UpgradeLeverListBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UpgradeLeverListBean> baseAppEntity) throws Exception {
                        // The text shown comes from the server reply rather than a fixed string,
                        // so its wording depends on the response.
                        getView().showMessage(baseAppEntity.getMessage());
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // finishActivity is not called on failure, so the screen stays open.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
