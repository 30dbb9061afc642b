/*
 * MVP pair for a refreshable order list whose view inherits the recycler refresh contract;
 * getMyOrder delivers OrderBean pages through its RequestCallback instead of a view setter.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_user.bean.OrderBean;

public class OrderContract {


    public interface View extends BaseRecyclerRefreshContact.View {


    }

    public interface Presnter {

        void getMyOrder(String sessionState, int pageNum, int pagerSize, int state, int orderState, RequestCallback<OrderBean> callBack);

        void bathAudit(String sessionId, String mOrderIds);

    }
}
