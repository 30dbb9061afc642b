/*
 * Drives the video detail screen: it loads a video's detail for a page number, posts a comment,
 * and saves or removes an interaction on an item, then tells the view what happened. Every request
 * shares one error handler that shows the failure's message, and none shows a loading dialog.
 * Saving goes through the common API while deleting goes through the material API.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.SendDiscuss;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.VideoDetailBean;
import com.velvilin.library_home.contract.VideoDetailContact;
import com.velvilin.library_home.net.MaterialNetUtils;
import com.velvilin.library_home.net.VideoNetUtils;

import io.reactivex.functions.Consumer;

public class VideoDetailPresenter extends BasePresenter<VideoDetailContact.View> implements VideoDetailContact.Presnter {

    /**
     * Shared by all four requests; getView() is evaluated each time an error arrives, not when
     * this field is built.
     */
    private final Consumer<Throwable> onError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getLocalizedMessage());
        }
    };

    @Override
    public void interactionSave(String sessionId, int interactionType, int type, int id) {
        CommonNetUtils.getCommonApi().interactionSave(sessionId, interactionType, type, id)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> r) throws Exception {
                        // The view learns which action succeeded only from the argument: 0 follows
                        // a save here, 1 follows a delete below; the response body is not read.
                        getView().newInfo(0);
                    }
                }, onError);
    }

    @Override
    public void interactionDelete(String sessionId, int interactionType, int type, int id) {
        MaterialNetUtils.getMaterialApi().interactionDelete(sessionId, interactionType, type, id)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> r) throws Exception {
                        getView().newInfo(1);
                    }
                }, onError);
    }

    @Override
    public void sendComment(String sessionId, int type, int id, String content) {
        CommonNetUtils.getCommonApi().sendDiscuss(sessionId, type, id, content)
                .compose(this.<BaseAppEntity<SendDiscuss>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<SendDiscuss>>() {
                    @Override
                    public void accept(BaseAppEntity<SendDiscuss> r) throws Exception {
                        // Only success is signalled; the returned discussion data is dropped.
                        getView().sendSucess();
                    }
                }, onError);
    }

    @Override
    public void detail(String sessionId, int videoId, int pageNumber) {
        VideoNetUtils.getVideoApi().detail(sessionId, videoId, pageNumber)
                .compose(this.<BaseAppEntity<VideoDetailBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<VideoDetailBean>>() {
                    @Override
                    public void accept(BaseAppEntity<VideoDetailBean> r) throws Exception {
                        // The page number passed to detail goes to the server unchanged; this
                        // presenter keeps no paging state of its own.
                        getView().getDetailInfo(r.getData());
                    }
                }, onError);
    }
}
