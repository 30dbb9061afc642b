/*
 * Empty presenter marker plus a View inheriting the refreshable-list contract;
 * PerformanceDetailPresenter implements Presnter.
 */
package com.velvilin.library_records_center.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

public class PerformanceDetailContact {
    public interface Presnter {
    }

    public interface View extends BaseRecyclerRefreshContact.View {
    }
}
