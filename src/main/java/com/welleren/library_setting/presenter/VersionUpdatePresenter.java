/*
 * Binds VersionUpdateContact.View to BasePresenter without adding any requests, callbacks or state
 * of its own.
 */
package com.welleren.library_setting.presenter;

import com.welleren.library_setting.contract.VersionUpdateContact;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

public class VersionUpdatePresenter extends BasePresenter<VersionUpdateContact.View>
        implements VersionUpdateContact.Presnter {

}
