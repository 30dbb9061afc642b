/*
 * Loads the brand and level choices for an upgrade request and submits the request. When the
 * presenter is created, it reads the session id from the shared CommentUtils user and fires two
 * independent requests, one for brands and one for levels. Their results reach the view in
 * whichever order the responses return. Submitting through upgradeCreate opens a success screen
 * and then closes this one. Each request reports a failure through showMessage.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.UpgradeLeverListBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.TeamClientRespose;
import com.velvilin.library_user.bean.UpgradeBrandListBean;
import com.velvilin.library_user.contract.UpGradeContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UpGradePresenter extends BasePresenter<UpGradeContract.View> implements UpGradeContract.Presnter {


    @Override
    public void onCreate() {
        // The base setup runs before any request is sent. The session id below requires a user to
        // be stored in CommentUtils before this presenter is created, because a missing user bean
        // would throw here.
        super.onCreate();
        String sessionId = CommentUtils.getInstance().getUserBean().getSessionId();
        superiorSonBrand(sessionId);
        upgradeLevelList(sessionId);
    }

    @Override
    public void superiorSonBrand(String sessionId) {
        UserNetUtils.getMallApi().superiorSonBrand(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UpgradeBrandListBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UpgradeBrandListBean> entity) throws Exception {
                        // The brand list is handed to the view exactly as the server returned it,
                        // with no filtering, unlike the level list below.
                        getView().setBrandList(entity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void upgradeCreate(String sessionId, String brandId, int level) {
        UserNetUtils.getMallApi().upgradeCreate(sessionId, brandId, level)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<TeamClientRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<TeamClientRespose> entity) throws Exception {
                        // This starts the screen at this route and then finishes the current one,
                        // so going back from the success screen skips the finished upgrade form.
                        getView().startIntent("/user/SubmitSuccessActivity");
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
    public void upgradeLevelList(String sessionId) {
        UserNetUtils.getMallApi().upgradeLevelList(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UpgradeLeverListBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UpgradeLeverListBean> entity) throws Exception {
                        // Builds a new list holding every level except the user's current one. For
                        // example, levels 1, 2 and 3 with a user level of 2 give 1 and 3. A null
                        // list from the server yields an empty list, so the view always receives a
                        // non-null list.
                        List<UpgradeLeverListBean.ListBean> list = new ArrayList<>();
                        if (entity.getData().getList() != null){
                            for (int i = 0; i < entity.getData().getList().size(); i++) {
                                UpgradeLeverListBean.ListBean bean = entity.getData().getList().get(i);
                                // The user's level is read from the singleton on each pass, so the
                                // filter uses the user stored when the response arrives, not when
                                // the request was sent.
                                if (bean.getLevel() != CommentUtils.getInstance().getUserBean().getLevel()){
                                    list.add(bean);
                                }
                            }
                        }
                        getView().setLeverList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
