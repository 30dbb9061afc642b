/*
 * Loads one retail record for the session and hands its RetailBean to the view's setDetail. A
 * failed request only shows the error message, and setDetail is not called.
 */
package com.velvilin.library_user.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.RetailBean;
import com.velvilin.library_user.contract.RetailDetailContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class RetailDetailPresenter extends BasePresenter<RetailDetailContract.View>
        implements RetailDetailContract.Presnter{
    /**
     *  获取零售记录详情
     * @param sessionId
     * @param id  零售记录id
     */
    @Override
    public void resaleDetail(String sessionId,int id) {
        UserNetUtils.getMallApi().resaleDetail(sessionId,id)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<RetailBean>>() {
                    @Override
                    public void accept(BaseAppEntity<RetailBean> baseAppEntity) throws Exception {
                        // The data object goes to the view without any check; how an empty or
                        // partial record is shown is left to setDetail.
                        getView().setDetail(baseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's message is shown as it is, and the view keeps whatever
                        // it displayed before.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
