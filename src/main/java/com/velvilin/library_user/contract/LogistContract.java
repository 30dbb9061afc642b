/*
 * MVP pair for an order's logistics entries: logisticsList takes the order id, and the view
 * receives the ListBean items nested in LogistListRespose.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.LogistListRespose;

import java.util.List;

public class LogistContract {
    public interface View extends BaseView {
        void setList(List<LogistListRespose.ListBean> list);
    }

    public interface Presnter {

        void logisticsList(String sessionId, int orderId);
    }
}
