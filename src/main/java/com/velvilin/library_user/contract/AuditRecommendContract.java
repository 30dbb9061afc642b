/*
 * Pairs an MVP view and presenter interface that declare no screen-specific methods.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class AuditRecommendContract {
    public interface View extends BaseView {


    }
    public interface Presnter {

    }
}
