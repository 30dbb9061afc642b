/*
 * Binds PerformanceDetailActivity's back arrow, two header text views and the fragment container
 * from the layout into the activity's fields. It also sends back-arrow taps to onViewClicked.
 * unbind drops all four references and the listener.
 */
package com.velvilin.library_records_center.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_records_center.R;

public class PerformanceDetailActivity_ViewBinding implements Unbinder {
  private PerformanceDetailActivity target;

  /**
   * Held so unbind can remove the listener.
   */
  private View registerBackView;

  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target) {
    // Looks up ids across the entire window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceDetailActivity_ViewBinding(final PerformanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if register_back is missing, naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = view;
    // Taps that arrive before the listener re-arms are dropped, so finish is triggered once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // The container is fetched as a FrameLayout, so a different view type under fl_content fails
    // here.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceDetailActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tvTime = null;
    target.tvTotalMoney = null;
    target.flContent = null;

    registerBackView.setOnClickListener(null);
    registerBackView = null;
  }
}
