/*
 * The view only inherits the refreshable-list view API, and the presenter interface is empty.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

/**
 * Description : 往下库存
 */
public class LowerStockContact {
    public interface View extends BaseRecyclerRefreshContact.View {

    }

    public interface Presnter {

    }
}
