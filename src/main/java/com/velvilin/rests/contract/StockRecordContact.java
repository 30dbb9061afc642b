/*
 * Refreshable-list contract with no extra view or presenter methods.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

/**
 * Description : 库存记录
 */
public class StockRecordContact {
    public interface View extends BaseRecyclerRefreshContact.View {

    }

    public interface Presnter {

    }
}
