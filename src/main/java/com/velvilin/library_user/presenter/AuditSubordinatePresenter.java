/*
 * Fetches one page of audit records from the mall API and hands the resulting list to the attached
 * view. The request passes through the base class's handleEverythingResult before either consumer
 * runs. On success the view gets the list, and on failure it shows the throwable's message.
 */
package com.velvilin.library_user.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.AuditPageBean;
import com.velvilin.library_user.contract.AuditSubordinateContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class AuditSubordinatePresenter extends BasePresenter<AuditSubordinateContract.View> implements AuditSubordinateContract.Presnter {

    @Override
    public void upgradePage(String sessionId, int page, int pageSize, int type, int state) {
        // All five arguments go to the server unchanged, and the presenter keeps no paging state,
        // so the caller must track the current page.
        UserNetUtils.getMallApi().upgradePage(sessionId, page, pageSize, type, state)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<AuditPageBean>>() {
            @Override
            public void accept(BaseAppEntity<AuditPageBean> checkStockBeanBaseAppEntity) throws Exception {
                // Only the list inside the page data reaches setList; the rest of the wrapper is
                // dropped.
                getView().setList(checkStockBeanBaseAppEntity.getData().getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });
    }
}
