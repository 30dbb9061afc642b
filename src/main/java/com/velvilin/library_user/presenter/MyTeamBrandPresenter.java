/*
 * Backs a team screen grouped by sub-brand with three independent requests: the sub-brand list,
 * team totals for one sub-brand, and that sub-brand's member list. The sub-brand list comes from
 * the shared common API, and the other two come from the user module's mall API. Every request
 * passes through handleEverythingResult, and each success feeds a different view setter. Failures
 * show the throwable's message. The presenter holds no state, so callers supply the sonId for the
 * per-brand calls.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.LiveResposeBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.TeamClientRespose;
import com.velvilin.library_user.bean.TeamNumBean;
import com.velvilin.library_user.contract.MyTeamBrandContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class MyTeamBrandPresenter extends BasePresenter<MyTeamBrandContract.View> implements MyTeamBrandContract.Presnter {
    @Override
    public void teamStatBySonBrand(String sessionId, int sonId) {
        // Sends sonId with the session so the totals are limited to that sub-brand; the whole
        // TeamNumBean goes to setTeamNum.
        UserNetUtils.getMallApi().teamStatBySonBrand(sessionId, sonId)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<TeamNumBean>>() {
            @Override
            public void accept(BaseAppEntity<TeamNumBean> teamDetailBeanBaseAppEntity) throws Exception {
                getView().setTeamNum(teamDetailBeanBaseAppEntity.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });

    }

    @Override
    public void sonBrandMenerList(String sessionId, int sonId) {
        // Uses the same sonId filter as the totals request, but only the list inside the response
        // reaches setClientList.
        UserNetUtils.getMallApi().sonBrandMenerList(sessionId, sonId)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<TeamClientRespose>>() {
            @Override
            public void accept(BaseAppEntity<TeamClientRespose> teamClientResposeBaseAppEntity) throws Exception {
                getView().setClientList(teamClientResposeBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });

    }

    @Override
    public void getSonBrand(String sessionId) {
        CommonNetUtils.getCommonApi().getSonBrand(sessionId)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<LiveResposeBean>>() {
            @Override
            public void accept(BaseAppEntity<LiveResposeBean> liveResposeBeanBaseAppEntity) throws Exception {
                // preselect the first brand
                liveResposeBeanBaseAppEntity.getData().getList().get(0).setSelect(true);
                // The same list instance whose first entry was just flagged is handed to the view,
                // so the selection travels with it.
                getView().setLeverList(liveResposeBeanBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });

    }
}
