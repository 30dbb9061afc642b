/*
 * Connects the views in AuditManagementActivity's layout to its fields and routes taps on the back
 * button to onViewClicked. unbind reverses this so the activity no longer holds the views. Each
 * binding instance supports exactly one unbind.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.library_user.R;

public class AuditManagementActivity_ViewBinding implements Unbinder {
  private AuditManagementActivity target;

  private View registerBackView;

  /**
   * Searches from the window's decor view, so every id looked up below must exist somewhere in the
   * activity's content.
   */
  public AuditManagementActivity_ViewBinding(AuditManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditManagementActivity_ViewBinding(final AuditManagementActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is absent from the layout. The description names both the field and
    // the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    // The view is kept here so unbind can remove the click listener after the activity field is
    // cleared.
    registerBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlReport = Utils.findRequiredViewAsType(source, R.id.tl_report, "field 'tlReport'", SmartTabLayout.class);
    target.vpAudit = Utils.findRequiredViewAsType(source, R.id.vp_audit, "field 'vpAudit'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AuditManagementActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tlReport = null;
    target.vpAudit = null;

    // Removing the listener drops its reference to the activity.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
  }
}
