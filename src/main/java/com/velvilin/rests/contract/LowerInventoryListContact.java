/*
 * Marker contract for a refreshable list view; its presenter interface declares no methods.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

/**
 * Description : 往下库存列表
 */
public class LowerInventoryListContact {
    public interface View extends BaseRecyclerRefreshContact.View {

    }

    public interface Presnter {

    }
}
