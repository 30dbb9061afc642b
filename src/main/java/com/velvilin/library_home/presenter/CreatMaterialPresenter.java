/*
 * Drives the create-material screen. It loads material categories, loads the sub-categories for a
 * given parent materialId, and posts a new material. The two list calls hand the list inside each
 * payload to getMaterialList and getSonMaterialList. The send call only signals sendSucessful and
 * ignores the returned UserBean. Errors in all three calls go to showMessage via
 * getLocalizedMessage.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.UserBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.MaterialListRespoesBean;
import com.velvilin.library_home.bean.SonMaterialListRespoesBean;
import com.velvilin.library_home.contract.CreatMaterialContact;
import com.velvilin.library_home.net.MaterialNetUtils;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class CreatMaterialPresenter extends BasePresenter<CreatMaterialContact.View> implements CreatMaterialContact.Presnter {
    @Override
    public void sonMaterialList(String sessionId, int materialId) {
        // The request carries the parent materialId. After handleEverythingResult, only the list
        // inside SonMaterialListRespoesBean is passed to the view.
        MaterialNetUtils.getMaterialApi().sonMaterialList(sessionId, materialId)
                .compose(this.<BaseAppEntity<SonMaterialListRespoesBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<SonMaterialListRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<SonMaterialListRespoesBean> r) throws Exception {
                        getView().getSonMaterialList(r.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });

    }

    @Override
    public void materialList(String sessionId) {
        // Needs nothing but the session id; the category list from the payload is handed to
        // getMaterialList.
        MaterialNetUtils.getMaterialApi().materialList(sessionId)
                .compose(this.<BaseAppEntity<MaterialListRespoesBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MaterialListRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MaterialListRespoesBean> r) throws Exception {
                        getView().getMaterialList(r.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });

    }

    @Override
    public void sendMaterial(RequestBody requestBody) {
        // The RequestBody is built by the caller and sent unchanged as the @Body, so its content
        // type and fields are entirely the caller's responsibility. This method does not inspect
        // or alter it.
        MaterialNetUtils.getMaterialApi().materialMsend(requestBody)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> r) throws Exception {
                        getView().sendSucessful();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });

    }
}
