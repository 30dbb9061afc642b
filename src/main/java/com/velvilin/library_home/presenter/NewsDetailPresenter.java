/*
 * Fetches one article for the detail screen and records an interaction with it. getArticleDetail
 * hands the article to the view's setDetail, or on error shows the error text. interactionSave
 * posts the interaction and ignores both its result and its error, so a failed record never
 * reaches the user. The two calls share no state and can run in any order.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.NewsBean;
import com.velvilin.library_home.contract.NewsDetailContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

public class NewsDetailPresenter extends BasePresenter<NewsDetailContact.View> implements NewsDetailContact.Presnter {

    @Override
    public void getArticleDetail(String sessionId, int id) {
        HomeNetUtils.getHomeApi().getArticleDetail(sessionId, id)
                .compose(this.<BaseAppEntity<NewsBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<NewsBean>>() {
                    @Override
                    public void accept(BaseAppEntity<NewsBean> r) throws Exception {
                        // getData() is handed over unchecked; the view gets whatever the response
                        // carried.
                        getView().setDetail(r.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A null error message shows nothing, since showMessage skips empty text.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Records the reading (interactionType 5, article type 1); silent either way.
     */
    @Override
    public void interactionSave(String sessionId, int interactionType, int type, int id) {
        // Goes through the common module's API rather than the home API; the UserBean result type
        // belongs to that call and is unused here.
        CommonNetUtils.getCommonApi().interactionSave(sessionId, interactionType, type, id)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> r) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
