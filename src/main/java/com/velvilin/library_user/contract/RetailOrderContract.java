/*
 * MVP pair for a refreshable resale order list. The view inherits the recycler refresh contract,
 * and resalePager returns OrderBean pages, filtered by state and sonState, through its
 * RequestCallback.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_user.bean.OrderBean;

public class RetailOrderContract {
    public interface View extends BaseRecyclerRefreshContact.View {


    }

    public interface Presnter {

        void resalePager(String sessionState, int pageNum, int pagerSize, int state, int sonState, RequestCallback<OrderBean> callBack);
    }
}
