/*
 * Feeds the brand list into a refreshable recycler screen built on BaseRecyclerRefreshPresenter. A
 * refresh requests brands with topShow set to 1 and passes the resulting list to the callback
 * supplied by the base class. Only the refresh path issues a request.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_home.bean.BrandBean;
import com.velvilin.library_home.bean.BrandResponseBean;
import com.velvilin.library_home.contract.BrandMoreContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

public class BrandMorePresenter extends BaseRecyclerRefreshPresenter<BrandMoreContact.View, BrandBean> implements BrandMoreContact.Presnter {


    @Override
    public void onRefresh(final RequestCallback<BrandBean> callback) {
        // The session id is read from the shared CommentUtils user on every refresh, so a newly
        // stored session is used without rebuilding the presenter.
        String sessionId = CommentUtils.getInstance().getUserBean().getSessionId();
        HomeNetUtils.getHomeApi().sonBrandList(sessionId, 1)
                .compose(this.<BaseAppEntity<BrandResponseBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<BrandResponseBean>>() {
                    @Override
                    public void accept(BaseAppEntity<BrandResponseBean> r) throws Exception {
                        // Only getList from the payload is passed to callback.onSuccess. Failures
                        // go to the view's showMessage, not to the callback.
                        callback.onSuccess(r.getData().getList());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onLoadMore(RequestCallback<BrandBean> callback) {

    }


}
