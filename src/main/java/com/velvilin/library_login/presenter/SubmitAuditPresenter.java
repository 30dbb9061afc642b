/*
 * Attaches to the submit-audit view but adds no behaviour of its own beyond what BasePresenter
 * provides.
 */
package com.velvilin.library_login.presenter;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_login.contract.SubmitAuditContact;

public class SubmitAuditPresenter extends BasePresenter<SubmitAuditContact.View> implements SubmitAuditContact.Presnter{
}
