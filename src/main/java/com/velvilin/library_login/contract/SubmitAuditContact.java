/*
 * Contract for audit submission; its view and presenter interfaces add no methods.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class SubmitAuditContact {
    public interface View extends BaseView {

    }


    public interface Presnter {

    }
}
