/*
 * Runs the certificate lookup with session, mobile and certificate number. On success, it opens
 * the search result route with the returned certificate in a Bundle; on failure, it passes the
 * error message to the view.
 */
package com.velvilin.library_home.presenter;

import android.os.Bundle;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.ZhengshuBean;
import com.velvilin.library_home.contract.AuthorizationQueryContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

/**
 * Describe:授权查询
 */

public class AuthorizationQueryPresenter extends BasePresenter<AuthorizationQueryContact.View> implements AuthorizationQueryContact.Presnter {


    @Override
    public void certDetail(String sessionId, String mobile, String certNo) {
        // The base presenter's handleEverythingResult is composed in before subscribe, so this
        // request gets the shared result handling. The success consumer then only reads getData
        // from the wrapper.
        HomeNetUtils.getHomeApi().certDetail(sessionId, mobile, certNo)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<ZhengshuBean>>() {
                    @Override
                    public void accept(BaseAppEntity<ZhengshuBean> r) throws Exception {
                        Bundle bundle = new Bundle();
                        // putSerializable requires ZhengshuBean to be Serializable. The receiving
                        // screen must read the same ZHENGSHUBEAN key to get the certificate back.
                        bundle.putSerializable("ZHENGSHUBEAN", r.getData());
                        getView().startIntent("/home/SearchResultActivity", bundle);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Throwable.getMessage can return null, in which case showMessage receives
                        // null.
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }
}
