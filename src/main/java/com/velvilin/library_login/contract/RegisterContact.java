/*
 * Contract whose view and presenter interfaces add no methods; the view only inherits BaseView.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class RegisterContact {
    public interface View extends BaseView {

    }

    public interface Presnter {

    }
}
