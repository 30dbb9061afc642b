/*
 * MVP pair whose presenter sends an application as one prebuilt OkHttp RequestBody; the view
 * declares nothing beyond BaseView.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

import okhttp3.RequestBody;

public class ReplenishmentsContract {

    public interface Presnter {
        void createApply(RequestBody build);
    }

    public interface View extends BaseView {
    }
}
