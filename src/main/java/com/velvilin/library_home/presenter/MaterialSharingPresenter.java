/*
 * Loads the material category list for a sharing screen with a single request. The view receives
 * the list from the response, or the error's localized message if the request fails.
 */
package com.velvilin.library_home.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.MaterialListRespoesBean;
import com.velvilin.library_home.contract.MaterialSharingContact;
import com.velvilin.library_home.net.MaterialNetUtils;

import io.reactivex.functions.Consumer;

public class MaterialSharingPresenter extends BasePresenter<MaterialSharingContact.View> implements MaterialSharingContact.Presnter {
    @Override
    public void materialList(String sessionId) {
        // Only the session id is sent; no page number or size is included.
        MaterialNetUtils.getMaterialApi().materialList(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MaterialListRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MaterialListRespoesBean> materialListRespoesBeanBaseAppEntity) throws Exception {
                        getView().getMaterialList(materialListRespoesBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }
}
