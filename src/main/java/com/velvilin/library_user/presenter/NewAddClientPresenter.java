/*
 * Submits a new resale user to the mall API and closes the screen once the server accepts it. The
 * request goes through handleEverythingResult. On success the view shows the server's own message
 * and then finishes the activity. On failure it only shows the throwable's message, so the form
 * stays open for another attempt.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.UpgradeLeverListBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.contract.NewAddClientContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class NewAddClientPresenter extends BasePresenter<NewAddClientContract.View> implements NewAddClientContract.Presnter {
    @Override
    public void addResaleUser(String sessionId, String userName, String mobile, int level, String province, String city, String area, String address, int type, int sex, int tuiduiType, String teamMobile) {
        // All twelve arguments are passed through in the order the API method takes them, with no
        // checks in this presenter.
        UserNetUtils.getMallApi().addResaleUser(sessionId, userName, mobile, level, province, city, area, address, type, sex, tuiduiType, teamMobile)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<UpgradeLeverListBean>>() {
            @Override
            public void accept(BaseAppEntity<UpgradeLeverListBean> upgradeLeverListBeanBaseAppEntity) throws Exception {
                getView().showMessage(upgradeLeverListBeanBaseAppEntity.getMessage());
                // Runs after showMessage, so the server's message is issued before the activity is
                // finished.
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
