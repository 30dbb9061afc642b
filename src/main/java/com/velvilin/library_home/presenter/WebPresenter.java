/*
 * Fetches, for a session, the address of the page the web tab should show and hands it to the view
 * to load, or shows the error's message.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.contract.WebContact;

import io.reactivex.functions.Consumer;

public class WebPresenter extends BasePresenter<WebContact.View> implements WebContact.Presnter {

    @Override
    public void getWebUrl(String sessionId) {
        CommonNetUtils.getCommonApi().getWebUrl(sessionId)
                .compose(this.<BaseAppEntity<String>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<String>>() {
                    @Override
                    public void accept(BaseAppEntity<String> r) throws Exception {
                        getView().loadUrl(r.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
