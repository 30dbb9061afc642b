/*
 * Backs a team screen grouped by membership level by loading the team totals, the list of levels,
 * and the members at one level. The level list is fetched from the shared common API and the other
 * two from the user module's mall API, each composed with handleEverythingResult. On success the
 * totals, level list or member list goes to its own view setter; on failure the view shows the
 * throwable's message. The presenter keeps no state, so the level passed to memberList comes from
 * the caller.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.LiveResposeBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.TeamClientRespose;
import com.velvilin.library_user.bean.TeamNumBean;
import com.velvilin.library_user.contract.MyTeamLeveContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class MyTeamLevePresenter extends BasePresenter<MyTeamLeveContract.View> implements MyTeamLeveContract.Presnter {
    @Override
    public void teamStat(String sessionId) {
        // Only the session is sent, so these totals are not narrowed to any single level.
        UserNetUtils.getMallApi().teamStat(sessionId)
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
    public void getLowLevel(String sessionId) {
        CommonNetUtils.getCommonApi().levelList(sessionId)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<LiveResposeBean>>() {
            // With an empty level list nothing is preselected and the view still receives the list.
            @Override
            public void accept(BaseAppEntity<LiveResposeBean> liveResposeBeanBaseAppEntity) throws Exception {
                // preselect the first level
                if (!liveResposeBeanBaseAppEntity.getData().getList().isEmpty()) {
                    // Marks only the first entry; other entries keep whatever select value the
                    // response gave them.
                    liveResposeBeanBaseAppEntity.getData().getList().get(0).setSelect(true);
                }
                getView().setLeverList(liveResposeBeanBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });

    }

    @Override
    public void memberList(String sessionId, int level) {
        // level is forwarded unchanged as the filter, and only the list inside the response
        // reaches setClientList.
        UserNetUtils.getMallApi().memberList(sessionId, level)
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
}
