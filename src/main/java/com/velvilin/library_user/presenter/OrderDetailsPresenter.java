/*
 * Drives the screen for one order. Each public method sends one request through
 * UserNetUtils.getMallApi() and passes the stream through the inherited handleEverythingResult()
 * transformer. It then calls back into the bound view: it hands data to the view, navigates with a
 * Bundle through startIntent, or shows a message and closes the screen. Every failure path shows
 * the throwable's message. getOrderDetail doubles as the reload step, reused by audit after
 * success and by offlineDeliver on one kind of failure. Two actions also post on the default
 * EventBus: CompleteBean after confirm and EventRefresh after audit.
 */
package com.velvilin.library_user.presenter;

import android.os.Bundle;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.event.CompleteBean;
import com.example.library_comment.event.EventRefresh;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.CheckStockBean;
import com.velvilin.library_user.bean.LogistListRespose;
import com.velvilin.library_user.bean.OrderDetailRespose;
import com.velvilin.library_user.contract.OrderDetailsContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the Presnter side of OrderDetailsContract with no fields of its own, so each call
 * stands alone and results reach the screen only through getView().
 */
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presnter {

    /**
     * Fetches the order by session and id and pushes the response's data object straight to the
     * view's orderDetail. The other methods here call this again to redraw the screen after a
     * change.
     */
    @Override
    public void getOrderDetail(String sessionId, int orderId) {
        UserNetUtils.getMallApi().detail(sessionId, orderId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<OrderDetailRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<OrderDetailRespose> baseAppEntity) throws Exception {
                        getView().orderDetail(baseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The raw throwable message is shown as it is; no retry is made and the
                        // screen stays open.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Uploads a payment proof that the caller has already packed into requestBody; the UserBean
     * payload of the reply is never read.
     */
    @Override
    public void updatePayProof(RequestBody requestBody) {
        UserNetUtils.getMallApi().updatePayProof(requestBody)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> baseAppEntity) throws Exception {
                        // On success the view is told first, then the server's own message is
                        // shown, and only after both does finishActivity close the screen.
                        getView().updatePayProofSucessful();
                        getView().showMessage(baseAppEntity.getMessage());
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 订单异常
     * @param sessionId
     * @param orderId
     */
    @Override
    public void exception(String sessionId, int orderId) {
        // The result code 1 passed to getSucessful lets the view's shared callback tell this
        // action apart from confirm, which passes 2.
        UserNetUtils.getMallApi().exception(sessionId, orderId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> baseAppEntity) throws Exception {
                        getView().getSucessful(1);
                        // Closing follows the success callback, so the view handles code 1 while
                        // it is still open.
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
    /**
     * 订单确认收货
     * @param sessionId
     * @param orderId
     */
    @Override
    public void confirm(String sessionId, int orderId) {
        // Sends the confirmation for this order. On success it reports code 2, broadcasts, and
        // closes, in that order.
        UserNetUtils.getMallApi().confirm(sessionId, orderId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> baseAppEntity) throws Exception {
                        getView().getSucessful(2);
                        // CompleteBean is posted before finishActivity, so EventBus subscribers
                        // elsewhere hear of the confirmation even though this screen closes right
                        // after.
                        EventBus.getDefault().post(new CompleteBean());
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 检测发货
     * @param sessionId
     * @param orderId
     */
    @Override
    public void checkStock(String sessionId, int orderId, OrderDetailRespose bean) {
        // bean is the order already loaded on screen. The callback captures it, so it must stay
        // effectively final, and forwards it unchanged to the next screen.
        UserNetUtils.getMallApi().checkStock(sessionId, orderId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<CheckStockBean>>() {
                    @Override
                    public void accept(BaseAppEntity<CheckStockBean> baseAppEntity) throws Exception {
                        // The bundle carries everything the stock shipment screen needs, so that
                        // screen does not have to fetch the order again.
                        Bundle bundle = new Bundle();
                        // ISGOU is chosen from the server message alone. It is false only when the
                        // message equals this exact text; any other message, including a
                        // differently worded one, yields true.
                        if (baseAppEntity.getMessage().equals("部分商品库存不足,请及时补货")){
                            bundle.putBoolean("ISGOU",false);
                        }else{
                            bundle.putBoolean("ISGOU",true);
                        }
                        // putSerializable needs both OrderDetailRespose and CheckStockBean to be
                        // Serializable. The target screen reads them under these two keys.
                        bundle.putSerializable("ORDERDETAILRESPOSE",bean);
                        bundle.putSerializable("CHECKSTOCKBEAN",baseAppEntity.getData());
                        // Navigation goes through the view by route string; this presenter does
                        // not close the current screen here.
                        getView().startIntent("/user/StockShipmentsActivity",bundle);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
    /**
     * 线下项目发货
     *
     * @param sessionId
     * @param orderId
     */
    @Override
    public void offlineDeliver(String sessionId, int orderId) {
        // Sends the offline delivery for the order. Success shows the server message and closes
        // the screen; failure keeps the screen open.
        UserNetUtils.getMallApi().offlineDeliver(sessionId, orderId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<CheckStockBean>>() {
                    @Override
                    public void accept(BaseAppEntity<CheckStockBean> baseAppEntity) throws Exception {
                        getView().showMessage(baseAppEntity.getMessage());
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage() can return null, hence the null check before contains
                        // below.
                        String error = throwable.getMessage();
                        getView().showMessage(error);
                        // When the error text contains this fixed phrase, getOrderDetail reloads
                        // the detail, so the open screen reflects the order as the server now has
                        // it. Other errors only show the message.
                        if (error != null && error.contains("生成预警订单"))
                            getOrderDetail(sessionId, orderId);
                    }
                });
    }

    /**
     * Audits every order named in the orderIds string in one request. The reply data is ignored; a
     * fixed success text is shown and the screen closes.
     */
    @Override
    public void bathAudit(String sessionId, String orderIds) {
        UserNetUtils.getMallApi().bathAudit(sessionId, orderIds)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<CheckStockBean>>() {
                    @Override
                    public void accept(BaseAppEntity<CheckStockBean> baseAppEntity) throws Exception {
                        getView().showMessage("审核成功");
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Audits one order with the given type. Unlike bathAudit, it keeps the screen open.
     */
    @Override
    public void audit(String sessionId, int orderId, int type) {
        UserNetUtils.getMallApi().audit(sessionId, orderId, type)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<CheckStockBean>>() {
                    @Override
                    public void accept(BaseAppEntity<CheckStockBean> baseAppEntity) throws Exception {
                        getView().showMessage("审核成功");
                        // Reloading through getOrderDetail redraws this screen with the audited
                        // state. The EventRefresh post that follows lets other subscribers reload
                        // their own data.
                        getOrderDetail(sessionId, orderId);
                        EventBus.getDefault().post(new EventRefresh());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Asks for the order's logistics records and navigates according to how many come back.
     */
    @Override
    public void logisticsList(String sessionId, int orderId) {
        UserNetUtils.getMallApi().logisticsList(sessionId,orderId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<LogistListRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<LogistListRespose> baseAppEntity) throws Exception {
                        // With 3 records, for example, the list screen opens with only ORDERID, so
                        // it loads them itself.
                        if (baseAppEntity.getData().getList().size() > 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("ORDERID", orderId);
                            getView().startIntent("/user/LogisticsActivity", bundle);
                        } else if (baseAppEntity.getData().getList().size() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("LOGISTID", baseAppEntity.getData().getList().get(0).getId());
                            getView().startIntent("/user/LogistDetailsActivity", bundle);
                        } else {
                            // An empty list opens no screen; only this message is shown.
                            getView().showMessage("无物流信息");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
