/*
 * Presenter for VestingInstrumentContact with no members, so all of its behaviour comes from
 * BasePresenter.
 */
package com.velvilin.rests.presenter;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.rests.contract.VestingInstrumentContact;

public class VestingInstrumentPresenter extends BasePresenter<VestingInstrumentContact.View> implements VestingInstrumentContact.Presnter {
}
