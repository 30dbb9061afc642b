/*
 * MVP pair for one order's detail screen and its actions. getOrderDetail hands an
 * OrderDetailRespose to the view's orderDetail. Most other presenter calls take the session and an
 * order id, and the view's updatePayProofSucessful, getSucessful and checkSucess callbacks signal
 * results back. updatePayProof takes a prebuilt OkHttp RequestBody instead of separate fields, and
 * bathAudit takes several order ids as one string.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.OrderDetailRespose;

import okhttp3.RequestBody;

public class OrderDetailsContract {
    public interface View extends BaseView {

        void orderDetail(OrderDetailRespose bean);

        void updatePayProofSucessful();

        void getSucessful(int confirm);

        void checkSucess();
    }

    public interface Presnter{

        void getOrderDetail(String session, int orderId);

        void updatePayProof(RequestBody build);

        void confirm(String session, int orderId);

        void exception(String session, int orderId);

        void audit(String session, int orderId, int state);

        void checkStock(String session, int orderId, OrderDetailRespose bean);

        void offlineDeliver(String session, int orderId);

        void logisticsList(String session, int orderId);

        void bathAudit(String sessionId, String orderIds);

    }
}
