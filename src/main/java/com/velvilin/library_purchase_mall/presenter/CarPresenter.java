/*
 * Presenter for the shopping-cart screen: it loads the cart rows, deletes rows and changes a row's
 * quantity through the mall API. Each result goes to the view, and each error reaches the view as
 * the throwable's message through showMessage. Every request passes through the base presenter's
 * handleEverythingResult() transformer before its success and error consumers are attached. The
 * only state it changes outside the view is the quantity of a CarBean the caller passes in, and
 * only after the server accepts the edit.
 */
package com.velvilin.library_purchase_mall.presenter;

import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_purchase_mall.bean.CarBean;
import com.velvilin.library_purchase_mall.bean.CarResponseBean;
import com.velvilin.library_purchase_mall.contract.CarContact;
import com.velvilin.library_purchase_mall.net.MallNetUtils;

import io.reactivex.functions.Consumer;

public class CarPresenter extends BasePresenter<CarContact.View> implements CarContact.Presnter {
    @Override
    public void onResume() {
        super.onResume();
        // Loads the cart each time the screen shows, so rows ordered or changed elsewhere are
        // current, using the session id of the currently stored user.
        getCarList(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @Override
    public void getCarList(String sessionId) {
        // Only the list inside the response data reaches setCarList and the rest of the wrapper is
        // dropped; on failure the view is never given a list and only shows the error message.
        MallNetUtils.getMallApi().getCarList(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<CarResponseBean>>() {
                    @Override
                    public void accept(BaseAppEntity<CarResponseBean> baseAppEntity) throws Exception {
                        getView().setCarList(baseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getDeleteCar(String sessionId, String cartIds) {
        // cartIds goes to the server exactly as given, so the caller builds the whole id string.
        // On success delet() is called with nothing from the response, which leaves any update of
        // the shown rows to the view.
        MallNetUtils.getMallApi().getDeleteCar(sessionId, cartIds)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<GoodsDetailBean>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsDetailBean> baseAppEntity) throws Exception {
                        getView().delet();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void edirNum(String sessionId, int cartId, int goodsId, int num, int type,final CarBean carBean, final int position) {
        // num is copied into a final local so the success consumer can capture it; the row keeps
        // its old count until the server accepts the edit.
        final int finalNum = num;
        MallNetUtils.getMallApi().edirNum(sessionId,cartId,goodsId,num,type)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<GoodsDetailBean>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsDetailBean> baseAppEntity) throws Exception {
                        // The local row is updated only after success, and then the view is told
                        // which position changed. For example, a row at position 2 edited from 1
                        // to 3 holds 3 when editSuccess(2) runs; if the request fails, it still
                        // holds 1.
                        carBean.setNum(finalNum);
                        getView().editSuccess(position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }

}
