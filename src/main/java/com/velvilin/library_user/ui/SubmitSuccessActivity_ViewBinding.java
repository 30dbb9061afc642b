/*
 * Wires SubmitSuccessActivity's register_back view to onViewClicked and detaches it on unbind; no
 * fields of the activity are bound, only this click.
 */
package com.velvilin.library_user.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  private SubmitSuccessActivity target;

  private View view7f0b028e;

  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitSuccessActivity_ViewBinding(final SubmitSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: lookup throws if register_back is absent, and the description names
    // the method for that error.
    view = Utils.findRequiredView(source, R.id.register_back, "method 'onViewClicked'");
    // Kept only so unbind can later remove this listener.
    view7f0b028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws rather than running again on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listener stops the view from calling into the activity after unbinding.
    view7f0b028e.setOnClickListener(null);
    view7f0b028e = null;
  }
}
