/*
 * Loads one product's details for display, and sends a goods JSON string to the server through
 * saveOrUpdate. The detail object goes to setDetail, and the Integer the server returns goes to
 * addSuccess. Errors from either request reach the view as messages.
 */
package com.velvilin.library_purchase_mall.presenter;

import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_purchase_mall.contract.GoodsDetailContact;
import com.velvilin.library_purchase_mall.net.MallNetUtils;

import io.reactivex.functions.Consumer;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContact.View> implements GoodsDetailContact.Presnter {
    @Override
    public void goodsDetail(int goodsId) {
        // The session id comes from the currently stored user rather than from an argument, so a
        // user bean must be present when this runs. The whole data object is passed to setDetail.
        CommonNetUtils.getCommonApi().goodsDetail(CommentUtils.getInstance().getUserBean().getSessionId(), goodsId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<GoodsDetailBean>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsDetailBean> goodsDetailBeanBaseAppEntity) throws Exception {
                        getView().setDetail(goodsDetailBeanBaseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveOrUpdate(String sessionId, String goodsJson) {
        // The third argument is always the literal 0 in this call.
        MallNetUtils.getMallApi().saveOrUpdate(sessionId,goodsJson,0)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<Integer>>() {
                    @Override
                    public void accept(BaseAppEntity<Integer> baseAppEntity) throws Exception {
                        // The server message is shown first, and then the Integer carried in the
                        // response data is handed to addSuccess.
                        getView().showMessage(baseAppEntity.getMessage());
                        getView().addSuccess(baseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

}
