package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

/**
 * The presenter declares no methods, and the view only inherits BaseRecyclerRefreshContact.View's
 * refresh contract.
 */
public class BrandMoreContact {


    public interface Presnter {

    }


    public interface View extends BaseRecyclerRefreshContact.View {
    }
}
