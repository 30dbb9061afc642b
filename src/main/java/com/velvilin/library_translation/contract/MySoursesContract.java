/*
 * Pairs an empty view interface with an empty presenter interface.
 */
package com.velvilin.library_translation.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class MySoursesContract {
    public interface View extends BaseView {
    }

    public interface Presnter {
    }
}
