/*
 * Fetches the level list for the view. levelList calls the common module's API, not this module's
 * RestsApi, and passes the result through handleEverythingResult. It then gives the list of
 * LeverBean entries to setLeverList, or the error text to showMessage.
 */
package com.velvilin.rests.presenter;

import com.example.library_comment.bean.LiveResposeBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.rests.contract.LowerInventoryContact;

import io.reactivex.functions.Consumer;

/**
 * Description :  往下库存-顶部类型
 */
public class LowerInventoryPresenter extends BasePresenter<LowerInventoryContact.View> implements LowerInventoryContact.Presnter {


    @Override
    public void levelList(String sessionId) {

        CommonNetUtils.getCommonApi().levelList(sessionId)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<LiveResposeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<LiveResposeBean> liveResposeBeanBaseAppEntity) throws Exception {

                        // Only the list inside the LiveResposeBean reaches the view; its other
                        // fields are not used here.
                        getView().setLeverList(liveResposeBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // On failure the view gets just the message; setLeverList is not called.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
