/*
 * Drives the home screen. Each method sends one request through a network-utility API and passes
 * it through the base presenter's handleEverythingResult transformer. The parsed data then goes to
 * the view, or, for the address request, to the shared CommentUtils singleton instead of the
 * screen. The unread-count request runs on every resume, using the session id held by
 * CommentUtils. Error handling differs per call: article and brand lists show the error text,
 * while unread-count, advert and address failures are dropped silently.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.ArticleResponseBean;
import com.velvilin.library_home.bean.BrandResponseBean;
import com.velvilin.library_home.bean.NotReadNumsBean;
import com.velvilin.library_home.contract.HomeContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

import me.jessyan.autosize.utils.LogUtils;

public class HomePresenter extends BasePresenter<HomeContact.View> implements HomeContact.Presnter {
    @Override
    public void onResume() {
        super.onResume();
        // Reads the session id from the shared user bean at every resume, so a session that
        // changed since the last visit is used without re-creating the presenter.
        notReadNums(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void notReadNums(String sessionId) {
        // Logs a fixed marker string at error level each time unread counts are requested; it
        // carries no request data.
        LogUtils.e("\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\u7528");
        // Uses the handleEverythingResult(false) overload, unlike the other requests in this
        // class, which use the no-argument form.
        HomeNetUtils.getHomeApi().notReadNums(sessionId)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<NotReadNumsBean>>() {
                    @Override
                    public void accept(BaseAppEntity<NotReadNumsBean> baseAppEntity) throws Exception {
                        NotReadNumsBean notReadNumsBean = baseAppEntity.getData();
                        // Adds the general, order and system unread counts left to right; the
                        // trailing empty string turns that result into the text the view shows.
                        // The waiting-audit count is passed on separately.
                        getView().setNotReadNums(notReadNumsBean.getNotReadNumsGeneral() + notReadNumsBean.getNotReadNumsOrder() + notReadNumsBean.getNotReadNumsSystem() + "");
                        getView().setUnCheckNums(notReadNumsBean.getWaitAuditNum());
                    }
                }, new Consumer<Throwable>() {
                    // Failures are swallowed, so no message is shown and the view is not updated.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void getAdvertList(int advertId) {
        // Takes the session id from CommentUtils itself rather than from a parameter, unlike the
        // other request methods here.
        CommonNetUtils.getCommonApi().advertList(advertId, CommentUtils.getInstance().getUserBean().getSessionId())
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<AdverRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<AdverRespoesBean> baseAppEntity) throws Exception {
                        getView().setAdvertList(baseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getArticleList(String sessionId, final int type, int page) {
        // Only sessionId and type reach the request; page is accepted but not sent.
        HomeNetUtils.getHomeApi().getArticleList(sessionId, type)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<ArticleResponseBean>>() {
                    @Override
                    public void accept(BaseAppEntity<ArticleResponseBean> baseAppEntity) throws Exception {
                        getView().setArticleList(baseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the throwable's message in the view.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void sonBrandList(String sessionId, int id) {
        HomeNetUtils.getHomeApi().sonBrandList(sessionId, id)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<BrandResponseBean>>() {
                    @Override
                    public void accept(BaseAppEntity<BrandResponseBean> baseAppEntity) throws Exception {
                        getView().setBrandList(baseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getByChoice(String sessionId) {
        CommonNetUtils.getCommonApi().getByChoice(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<AddressBean>>() {
                    @Override
                    public void accept(BaseAppEntity<AddressBean> baseAppEntity) throws Exception {
                        // Stores the returned address on the CommentUtils singleton rather than
                        // giving it to the view, so later reads of the shared address bean get
                        // this value.
                        CommentUtils.getInstance().setAddressBean(baseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
