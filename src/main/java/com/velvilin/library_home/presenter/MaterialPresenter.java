/*
 * Supplies pages of material items to a refreshable recycler list and performs actions on single
 * items: like, unlike, delete, report and loading sub-categories. The constructor's type fixes the
 * list source: 0 loads the general page, -1 the user's own page, and any other value a page
 * filtered by materialId and sonMaterialId. Those two ids must be set through their setters before
 * a refresh. Every page request asks for 20 items at the page number returned by the base class's
 * getCurrentPage(), and reports through the RequestCallback rather than the view, while item
 * actions report through the view.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseTypeRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_home.bean.MaterialPageBean;
import com.velvilin.library_home.bean.MaterialPageRespoesBean;
import com.velvilin.library_home.bean.SonMaterialListRespoesBean;
import com.velvilin.library_home.contract.MaterialContact;
import com.velvilin.library_home.net.MaterialNetUtils;

import io.reactivex.functions.Consumer;

public class MaterialPresenter extends BaseTypeRecyclerRefreshPresenter<MaterialContact.View, MaterialPageBean> implements MaterialContact.Presnter {
    /**
     * Set once at construction and read on every refresh and load-more to choose the request.
     */
    private int type;
    /**
     * Used only when type is neither 0 nor -1; stays 0 until setMaterialId is called.
     */
    private int materialId;

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public void setSonMaterialId(int sonMaterialId) {
        this.sonMaterialId = sonMaterialId;
    }

    /**
     * Sent together with materialId in the filtered page request; defaults to 0, as materialId
     * does.
     */
    private int sonMaterialId;

    public MaterialPresenter(int type) {
        this.type = type;
    }

    @Override
    public void onRefresh(final RequestCallback<MaterialPageBean> callback) {
        // Refresh and load-more branch the same way; the page requested differs only through
        // getCurrentPage(), which the base class manages.
        if (type == 0) {
            page(CommentUtils.getInstance().getUserBean().getSessionId(), callback);
        } else if (type == -1) {
            myPage(CommentUtils.getInstance().getUserBean().getSessionId(), callback);
        } else {
            // Example: with type 3, setMaterialId(5) and setSonMaterialId(7), a refresh requests
            // 20 items at getCurrentPage() filtered by 5 and 7. The value of type itself is never
            // sent.
            page(CommentUtils.getInstance().getUserBean().getSessionId(), materialId, sonMaterialId, callback);
        }
    }

    @Override
    public void onLoadMore(final RequestCallback<MaterialPageBean> callback) {
        // Uses the same dispatch as onRefresh, so pages added by load-more come from the same
        // source as the first page.
        if (type == 0) {
            page(CommentUtils.getInstance().getUserBean().getSessionId(), callback);
        } else if (type == -1) {
            myPage(CommentUtils.getInstance().getUserBean().getSessionId(), callback);
        } else {
            page(CommentUtils.getInstance().getUserBean().getSessionId(), materialId, sonMaterialId, callback);
        }
    }

    @Override
    public void interactionSave(String sessionId, int materialId, int sonMaterialId, int interaction, final boolean isShowTost) {
        // Likes go through the common API, while interactionDelete uses the material API; both
        // send the same four values.
        CommonNetUtils.getCommonApi().interactionSave(sessionId, materialId, sonMaterialId, interaction)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> benefitHomeBeanBaseAppEntity) throws Exception {
                        // isShowTost lets callers save silently. When it is true, a fixed success
                        // message is shown; otherwise success has no visible effect.
                        if (isShowTost) {
                            getView().showMessage("点赞成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void interactionDelete(String sessionId, int materialId, int sonMaterialId, int interaction) {
        MaterialNetUtils.getMaterialApi().interactionDelete(sessionId, materialId, sonMaterialId, interaction)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> benefitHomeBeanBaseAppEntity) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void sonMaterialList(String sessionId, int materialId) {
        MaterialNetUtils.getMaterialApi().sonMaterialList(sessionId, materialId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<SonMaterialListRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<SonMaterialListRespoesBean> sonMaterialListRespoesBeanBaseAppEntity) throws Exception {
                        // The sub-category list goes to the view rather than a RequestCallback,
                        // because it is not part of the paged list.
                        getView().getSonMaterialList(sonMaterialListRespoesBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void page(String sessionId, final RequestCallback<MaterialPageBean> callback) {
        // The page number is read from the base class at call time; 20 is the fixed page size
        // shared by all three page requests.
        MaterialNetUtils.getMaterialApi().page(sessionId, getCurrentPage(), 20)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MaterialPageRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MaterialPageRespoesBean> materialPageRespoesBeanBaseAppEntity) throws Exception {
                        // The callback receives only the item list inside the response.
                        callback.onSuccess(materialPageRespoesBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures go to callback.onFail, so the list's refresh flow, not the
                        // view, handles the error text.
                        callback.onFail(throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Same as page, but calls the myPage endpoint; onRefresh and onLoadMore use it when type is
     * -1.
     */
    public void myPage(String sessionId, final RequestCallback<MaterialPageBean> callback) {
        MaterialNetUtils.getMaterialApi().myPage(sessionId, getCurrentPage(), 20)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MaterialPageRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MaterialPageRespoesBean> materialPageRespoesBeanBaseAppEntity) throws Exception {
                        callback.onSuccess(materialPageRespoesBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.getLocalizedMessage());
                    }
                });
    }


    @Override
    public void page(String sessionId, int materialId, int id, final RequestCallback<MaterialPageBean> callback) {
        // The id parameter is the sub-material id; onRefresh and onLoadMore pass sonMaterialId
        // here.
        MaterialNetUtils.getMaterialApi().page(sessionId, getCurrentPage(), 20, materialId, id)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MaterialPageRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MaterialPageRespoesBean> materialPageRespoesBeanBaseAppEntity) throws Exception {
                        callback.onSuccess(materialPageRespoesBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void delete(String sessionId, int id) {
        MaterialNetUtils.getMaterialApi().delete(sessionId, id)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity) throws Exception {
                        // The view is told only that deletion succeeded; no list data is passed
                        // back.
                        getView().deleteSucess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void reportSave(String sessionId, int materialId, int type, String reason) {
        // The report type sent is always the constant 4; the type argument is not forwarded.
        CommonNetUtils.getCommonApi().reportSave(sessionId, materialId, 4, reason)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity) throws Exception {
                        getView().resportSaveSucess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }
}
