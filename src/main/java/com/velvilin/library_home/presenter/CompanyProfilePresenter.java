/*
 * Fetches one article list for the company profile screen, filtered by type and position, and
 * gives the list to the view. Failures are shown as a message.
 */
package com.velvilin.library_home.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.ArticleResponseBean;
import com.velvilin.library_home.contract.CompanyProfileContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

/**
 * Describe:公司概况
 */

public class CompanyProfilePresenter extends BasePresenter<CompanyProfileContact.View> implements CompanyProfileContact.Presnter {
    /**
     * Overrides onCreate only to call through to the base class, so the base setup runs unchanged.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void getArticleList(String sessionId, int type, int position) {
        // Uses the three-field overload of getArticleList, so position is always included in the
        // form body.
        HomeNetUtils.getHomeApi().getArticleList
                (sessionId, type, position)
                .compose(this.<BaseAppEntity<ArticleResponseBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<ArticleResponseBean>>() {
                    @Override
                    public void accept(BaseAppEntity<ArticleResponseBean> r) throws Exception {
                        // Only getData().getList() reaches the view; any other fields in
                        // ArticleResponseBean are not passed on.
                        getView().setArticleList(r.getData().getList());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
