/*
 * Backs an invitation screen by requesting a share link and logo, a list of lower levels, and a
 * list of sub-brands to choose from. Each result goes straight to a matching view method. The
 * share request echoes the caller's type back to the view, so the view can tell which share action
 * a result belongs to. The sub-brand list arrives with its first entry pre-selected.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.LiveResposeBean;
import com.example.library_comment.bean.UpgradeLeverListBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.ShareBean;
import com.velvilin.library_home.contract.InviteFriendsContact;
import com.velvilin.library_home.net.HomeNetUtils;

import io.reactivex.functions.Consumer;

public class InviteFriendsPresenter extends BasePresenter<InviteFriendsContact.View> implements InviteFriendsContact.Presnter {
    @Override
    public void invitationUser(String sessionId, final int type, String platform, String model, int brandId) {
        // type is not sent to the server; it is captured (hence final) and handed back in
        // onSuccess. The request takes brandId before platform and model, an order different from
        // this method's parameters.
        HomeNetUtils.getHomeApi().invitationUser(sessionId, brandId, platform, model)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<ShareBean>>() {
                    @Override
                    public void accept(BaseAppEntity<ShareBean> shareBeanBaseAppEntity) throws Exception {
                        ShareBean shareBean = shareBeanBaseAppEntity.getData();
                        // Passes only the path and logo from the share payload.
                        getView().onSuccess(type, shareBean.getPath(), shareBean.getLogo());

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
        CommonNetUtils.getCommonApi().getLowLevel(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UpgradeLeverListBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UpgradeLeverListBean> upgradeLeverListBeanBaseAppEntity) throws Exception {
                        getView().setLeverList(upgradeLeverListBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    // Failures of the level list are ignored and no message is shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void superiorSonBrand(String sessionId) {
        CommonNetUtils.getCommonApi().getSonBrand(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<LiveResposeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<LiveResposeBean> liveResposeBeanBaseAppEntity) throws Exception {
                        // Marks the first brand as selected before the view sees the list, so one
                        // brand is chosen by default. If the list is empty, get(0) throws inside
                        // this consumer; RxJava then delivers that exception to the error consumer
                        // below, which shows its message.
                        liveResposeBeanBaseAppEntity.getData().getList().get(0).setSelect(true);
                        getView().setBrandList(liveResposeBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
