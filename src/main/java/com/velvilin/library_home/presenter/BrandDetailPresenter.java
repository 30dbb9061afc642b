/*
 * Backs the brand detail screen. It loads one brand's detail and handles its comment actions:
 * posting a comment, deleting one, replying to an account, and recording an interaction. Brand
 * detail comes from HomeApi, while every comment call goes through the shared CommonNetUtils
 * service. Results return through the view: detail data to setDetial, a new comment to
 * sendSuccess, and deletes or replies trigger refreshDicuss with no data. Each failure is reported
 * through showMessage.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.SendDiscuss;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.UserDataBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.BrandBean;
import com.velvilin.library_home.contract.BrandDetailContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

public class BrandDetailPresenter extends BasePresenter<BrandDetailContact.View> implements BrandDetailContact.Presnter {

    @Override
    public void sonBrandDetail(String sessionId, int id) {
        // The detail call takes only the session and brand id. The raw getData value goes to
        // setDetial with no check, so a null payload reaches the view as null.
        HomeNetUtils.getHomeApi().sonBrandDetail(sessionId, id)

                .compose(this.<BaseAppEntity<BrandBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<BrandBean>>() {
                    @Override
                    public void accept(BaseAppEntity<BrandBean> r) throws Exception {
                        getView().setDetial(r.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }


    @Override
    public void sendDiscuss(String sessionId, int id, int type, String content, String s) {
        // Only sessionId, id, type and content go into the request. On success, the returned
        // SendDiscuss itself is handed to the view, unlike delete and reply, which only ask the
        // view to refresh.
        CommonNetUtils.getCommonApi().sendDiscuss(sessionId, id, type, content)

                .compose(this.<BaseAppEntity<SendDiscuss>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<SendDiscuss>>() {
                    @Override
                    public void accept(BaseAppEntity<SendDiscuss> r) throws Exception {
                        getView().sendSuccess(r.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void deleteDiscuss(String sessionId, int id) {

        // The returned UserDataBean is not read. A successful delete only calls refreshDicuss,
        // leaving the view to decide how the comment list is rebuilt.
        CommonNetUtils.getCommonApi().deleteDiscuss(sessionId, id)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserDataBean>>() {

                    @Override
                    public void accept(BaseAppEntity<UserDataBean> r) throws Exception {
                        getView().refreshDicuss();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void sendToAccount(String sessionId, int commentId, int topNoticeId, String content, int type) {
        // Follows the same pattern as deleteDiscuss: the reply is posted with its comment and
        // notice ids, the response data is not read, and success calls refreshDicuss.
        CommonNetUtils.getCommonApi().sendToAccount(sessionId, commentId, topNoticeId, content, type)

                .compose(this.<BaseAppEntity<UserDataBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserDataBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserDataBean> r) throws Exception {
                        getView().refreshDicuss();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void interactionSave(String sessionId, int interaction_type, int type, int id) {
        // Only failures reach the view here, through getLocalizedMessage instead of getMessage. A
        // successful save produces no view callback at all.
        CommonNetUtils.getCommonApi().interactionSave(sessionId, interaction_type, type, id)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> r) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }
}
