/*
 * Binds MyPerformanceActivity's back arrow, tab strip and ViewPager from its layout into the
 * activity's fields, and sends back-arrow taps to onViewClicked. unbind clears those fields and
 * the listener again.
 */
package com.velvilin.library_records_center.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.library_records_center.R;

public class MyPerformanceActivity_ViewBinding implements Unbinder {
  private MyPerformanceActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View ivBackView;

  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target) {
    // Searches ids in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyPerformanceActivity_ViewBinding(final MyPerformanceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and this text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeat taps that arrive before the listener re-arms are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlReport = Utils.findRequiredViewAsType(source, R.id.tl_report, "field 'tlReport'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPerformanceActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tlReport = null;
    target.vpContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
