/*
 * Declares empty view and presenter roles that add nothing to the base MVP types.
 */
package com.welleren.library_setting.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class VersionUpdateContact {

    public interface View extends BaseView {

    }

    public interface Presnter {

    }
}
