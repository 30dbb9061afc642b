/*
 * Serves an audit screen with three independent requests. upgradeDetail loads the item named by
 * checkId and hands it to setDetail. upgradeAudit sends a decision state for a checkId, then shows
 * the server message and closes. createRecommend sends a user id and, on success, only calls
 * showTips. All three share one error path that shows the throwable's message and leaves the
 * screen open.
 */
package com.velvilin.library_user.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.AuditDetails;
import com.velvilin.library_user.bean.TeamClientRespose;
import com.velvilin.library_user.contract.ToAuditContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class ToAuditPresenter extends BasePresenter<ToAuditContract.View> implements ToAuditContract.Presnter {
    @Override
    public void upgradeDetail(String sessionId, int checkId) {
        UserNetUtils.getMallApi().upgradeDetail(sessionId,checkId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<AuditDetails>>() {
                    @Override
                    public void accept(BaseAppEntity<AuditDetails> baseAppEntity) throws Exception {
                        // Only the AuditDetails data reaches the view; the reply's message is not
                        // shown on this path.
                        getView().setDetail(baseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void upgradeAudit(String sessionId, int checkId, int state) {
        // state is sent unchanged, with no range check in this presenter. The TeamClientRespose
        // payload of the reply is ignored; only its message is shown before closing.
        UserNetUtils.getMallApi().upgradeAudit(sessionId,checkId,state)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<TeamClientRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<TeamClientRespose> baseAppEntity) throws Exception {
                        getView().showMessage(baseAppEntity.getMessage());
                        // Closing follows the message, so the server's text is shown before the
                        // screen goes away.
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void createRecommend(String sessionId, int userId) {
        UserNetUtils.getMallApi().createRecommend(sessionId,userId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<TeamClientRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<TeamClientRespose> baseAppEntity) throws Exception {
                        // Neither the message nor the data of the reply is used. showTips alone
                        // signals success, and the screen is not closed.
                        getView().showTips();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
