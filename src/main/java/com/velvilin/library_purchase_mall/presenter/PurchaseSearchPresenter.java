/*
 * Drives the product search screen. Each time the screen resumes it fetches the keyword data for
 * the stored user, and searchPage fetches one page of matches for a keyword, label and sort order.
 * Results go to the view, and failures appear as messages.
 */
package com.velvilin.library_purchase_mall.presenter;

import com.example.library_comment.bean.MallResposebean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_purchase_mall.bean.KeyWordBean;
import com.velvilin.library_purchase_mall.contract.PurchaseSearchContact;
import com.velvilin.library_purchase_mall.net.MallNetUtils;

import io.reactivex.functions.Consumer;

public class PurchaseSearchPresenter extends BasePresenter<PurchaseSearchContact.View> implements PurchaseSearchContact.Presnter {
    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the keyword data is fetched again whenever the screen
        // returns to the front, not only when it is first shown.
        keyword(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @Override
    public void keyword(String sessionId) {
        MallNetUtils.getMallApi().keyword(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<KeyWordBean>>() {
                    @Override
                    public void accept(BaseAppEntity<KeyWordBean> keyWordBeanBaseAppEntity) throws Exception {
                        // The whole keyword bean is passed to the view without being unpacked.
                        getView().setKeyWord(keyWordBeanBaseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }

    @Override
    public void searchPage(String keyword, String sessionId, int label, int page, int sort) {
        // The arguments reach the API in the order keyword, sessionId, label, page, sort. Only the
        // list inside the response data is passed to setsearchPage, so the view receives just that
        // page's matches.
        MallNetUtils.getMallApi().searchPage(keyword, sessionId, label, page, sort)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MallResposebean>>() {
                    @Override
                    public void accept(BaseAppEntity<MallResposebean> mallResposebeanBaseAppEntity) throws Exception {
                        getView().setsearchPage(mallResposebeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
