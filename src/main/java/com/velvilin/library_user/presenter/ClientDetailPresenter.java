/*
 * Loads the details of one team by id and passes the whole data object to the view. The call is
 * composed with handleEverythingResult. The success consumer then hands getData() to setDetail,
 * and the error consumer shows the throwable's message.
 */
package com.velvilin.library_user.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.TeamDetailBean;
import com.velvilin.library_user.contract.ClientDetailContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class ClientDetailPresenter extends BasePresenter<ClientDetailContract.View> implements ClientDetailContract.Presnter {
    @Override
    public void teamDetail(String sessionId, int teamId) {
        UserNetUtils.getMallApi().teamDetail(sessionId, teamId)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<TeamDetailBean>>() {
            @Override
            public void accept(BaseAppEntity<TeamDetailBean> teamDetailBeanBaseAppEntity) throws Exception {
                // The detail bean is forwarded as is, with no list unwrapping, so setDetail
                // receives everything the server returned under data.
                getView().setDetail(teamDetailBeanBaseAppEntity.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });

    }
}
