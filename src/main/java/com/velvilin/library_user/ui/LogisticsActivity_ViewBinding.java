/*
 * Connects LogisticsActivity's back icon, two summary texts and package list to its fields, and
 * sends back-icon taps to onViewClicked. unbind() nulls those fields and removes the single
 * listener. Calling unbind() twice throws.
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

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * The only view given a listener here, so the only one unbind() must detach.
   */
  private View registerBackView;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when register_back is missing from the layout or is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The texts and the list have no handlers, so each one is looked up and cast in one call.
    target.tvFachu = Utils.findRequiredViewAsType(source, R.id.tv_fachu, "field 'tvFachu'", TextView.class);
    target.tvLogistBaoguo = Utils.findRequiredViewAsType(source, R.id.tv_logist_baoguo, "field 'tvLogistBaoguo'", TextView.class);
    target.ivList = Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'ivList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // target doubles as the released flag; a null value means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tvFachu = null;
    target.tvLogistBaoguo = null;
    target.ivList = null;

    // Detaching the listener stops the back icon from referencing a listener that captures the
    // activity.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
  }
}
