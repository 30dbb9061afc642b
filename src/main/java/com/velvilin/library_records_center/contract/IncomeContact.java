/*
 * Groups an empty Presnter marker with a View that adds nothing to
 * BaseRecyclerRefreshContact.View; IncomePresenter implements the former.
 */
package com.velvilin.library_records_center.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

/**
 * @Description: 收益明细页面
 */
public class IncomeContact {
    public interface Presnter {
    }

    public interface View extends BaseRecyclerRefreshContact.View {
    }
}
