/*
 * Uploads a new video or updates an existing one through one shared submit path that wraps the
 * request in a loading dialog and reports the outcome to the view. Each public method only picks
 * the request; submit shows the dialog, subscribes, and on either result hides it before telling
 * the view.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.UserBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.contract.UploadVideoContact;
import com.velvilin.library_home.net.VideoNetUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class UploadVideoPresenter extends BasePresenter<UploadVideoContact.View> implements UploadVideoContact.Presnter {

    @Override
    public void sendVideo(RequestBody body) {
        submit(VideoNetUtils.getVideoApi().videoSend(body));
    }

    @Override
    public void updateVideo(RequestBody body) {
        submit(VideoNetUtils.getVideoApi().videoUpdate(body));
    }

    /**
     * The dialog is hidden on both the success and the error branch, so a failed upload does not
     * leave it open; the returned user payload is never read.
     */
    private void submit(Observable<BaseAppEntity<UserBean>> call) {
        getView().showLoadingDialog();
        call.compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> r) throws Exception {
                        getView().hideLoadingDialog();
                        getView().sendSucessful();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingDialog();
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }
}
