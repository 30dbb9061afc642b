/*
 * Generated binder for the fragment's refresh layout: the constructor finds R.id.smart in the
 * source view and assigns it to the target, and unbind clears that field and drops the target.
 */
package com.velvilin.library_translation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.library_translation.R;

public class BussinessSchoolFragment_ViewBinding implements Unbinder {
  private BussinessSchoolFragment target;

  @UiThread
  public BussinessSchoolFragment_ViewBinding(BussinessSchoolFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a SmartRefreshLayout, naming the field in
    // the message.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessSchoolFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart = null;
  }
}
