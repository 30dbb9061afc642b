/*
 * Sends an upgrade audit decision to the mall API. On success it posts an EventBackList on the
 * event bus and closes the current screen. On failure it shows the error message and leaves the
 * screen open.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.event.EventBackList;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.TeamClientRespose;
import com.velvilin.library_user.contract.UpGradeOrderContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class UpGradeOrderPresenter extends BasePresenter<UpGradeOrderContract.View> implements UpGradeOrderContract.Presnter {


    /**
     * The four arguments go to the API unchanged. The response body is never read, so only success
     * or failure changes what happens next.
     */
    @Override
    public void upgradeAudit(String sessionId, int audit, int BrandId, double amount) {
        UserNetUtils.getMallApi().upgradeAudit(sessionId,audit,BrandId,amount)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<TeamClientRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<TeamClientRespose> entity) throws Exception {
                        // This is posted only from the success callback, so subscribers to
                        // EventBackList hear of the change only after the server has accepted the
                        // audit.
                        EventBus.getDefault().post(new EventBackList());
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
