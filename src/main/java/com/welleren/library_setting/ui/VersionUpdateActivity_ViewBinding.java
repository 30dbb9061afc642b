/*
 * Attaches a tap listener on add_address_back that calls VersionUpdateActivity.onViewClicked, and
 * keeps the view so unbind can remove the listener. No fields of the activity are assigned.
 */
package com.welleren.library_setting.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleren.library_setting.R;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
  private VersionUpdateActivity target;

  private View view2131427404;

  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateActivity_ViewBinding(final VersionUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The lookup still throws if the id is missing, because the method binding requires the view.
    view = Utils.findRequiredView(source, R.id.add_address_back, "method 'onViewClicked'");
    view2131427404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131427404.setOnClickListener(null);
    view2131427404 = null;
  }
}
