/*
 * Empty MVP view and presenter interfaces; the view has only BaseView's methods.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class PersonalUserDetailContract {

    public interface Presnter {
    }

    public interface View extends BaseView {

    }
}
