/*
 * Presenter for the my-orders view; it adds no requests or state beyond BasePresenter.
 */
package com.velvilin.library_user.presenter;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.contract.MyOrdersContract;

public class MyOrdersPresenter extends BasePresenter<MyOrdersContract.View> implements MyOrdersContract.Presnter {
}
