/*
 * Connects LogistDetailsActivity's back icon, trace list, company-name text, tracking-code text
 * and copy icon to its fields. Taps on the back icon go to onViewClicked and taps on the copy icon
 * go to onViewClicked2. unbind() nulls those fields and removes both listeners. A second unbind()
 * call throws, because target is already null.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class LogistDetailsActivity_ViewBinding implements Unbinder {
  private LogistDetailsActivity target;

  /**
   * Kept so unbind() can remove the click listener from the back icon.
   */
  private View registerBackView;

  /**
   * Kept so unbind() can remove the click listener from the copy icon.
   */
  private View copyView;

  /**
   * Searches the activity's whole window by using its decor view as the root.
   */
  public LogistDetailsActivity_ViewBinding(LogistDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogistDetailsActivity_ViewBinding(final LogistDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout has no register_back view.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = view;
    // The debounced listener ignores a repeat tap that arrives before the previous one was
    // handled, so finish() is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvLogisticCode = Utils.findRequiredViewAsType(source, R.id.tv_logisticCode, "field 'tvLogisticCode'", TextView.class);
    // The copy icon is bound the same way, with its taps routed to onViewClicked2.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked2'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
  }

  @Override
  public void unbind() {
    LogistDetailsActivity target = this.target;
    // Guards against a second release; target is cleared first so later calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.rvList = null;
    target.tvCompanyName = null;
    target.tvLogisticCode = null;
    target.copy = null;

    // Removes both listeners so the views stop referencing listeners that capture the activity.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
