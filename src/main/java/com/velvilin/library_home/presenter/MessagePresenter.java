package com.velvilin.library_home.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.MessageListRespoesBean;
import com.velvilin.library_home.bean.NotReadNumsBean;
import com.velvilin.library_home.contract.MessageContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

public class MessagePresenter extends BasePresenter<MessageContact.View> implements MessageContact.Presnter {
    /**
     * One-based page counter shared by refresh and load-more.
     */
    private int pageNumber = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page with type -1 and resets the counter, then refreshes
        // the unread counts.
        getMessagePage(CommentUtils.getInstance().getUserBean().getSessionId(), -1, true);
        notReadNums(CommentUtils.getInstance().getUserBean().getSessionId());
    }


    @Override
    public void getMessagePage(String sessionId, int type, final boolean isRefresh) {
        // Refresh resets to page 1. Otherwise the counter advances before the request and is
        // stepped back if a load-more fails. For example, a refresh loads page 1, then two
        // load-mores load pages 2 and 3.
        if (isRefresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }
        // 10 messages per page.
        HomeNetUtils.getHomeApi().getMessagePage(sessionId, pageNumber, 10, type)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MessageListRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MessageListRespoesBean> messageListRespoesBeanBaseAppEntity) throws Exception {
                        // isRefresh is passed on so the view can tell a reload apart from an extra
                        // page.
                        getView().setMessageList(messageListRespoesBeanBaseAppEntity.getData().getList(), isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isRefresh) {
                            pageNumber--;
                        }
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void notReadNums(String sessionId) {
        HomeNetUtils.getHomeApi().notReadNums(sessionId)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<NotReadNumsBean>>() {
                    @Override
                    public void accept(BaseAppEntity<NotReadNumsBean> notReadNumsBeanBaseAppEntity) throws Exception {
                        NotReadNumsBean notReadNumsBean = notReadNumsBeanBaseAppEntity.getData();
                        getView().setNotReadNums(notReadNumsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void allRead(final String sessionId) {
        HomeNetUtils.getHomeApi().readAll(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<Boolean>>() {
                    @Override
                    public void accept(BaseAppEntity<Boolean> booleanBaseAppEntity) throws Exception {
                        // After everything is marked read, the counts are re-fetched, but the view
                        // is told right away without waiting for them.
                        notReadNums(sessionId);
                        getView().allRead();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
