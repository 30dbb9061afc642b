/*
 * Binds a PictureActivity to its back button, image view and frame by id and routes back-button
 * clicks to onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  /**
   * Held only so unbind can detach the listener set on the back view.
   */
  private View view2131231386;

  public PictureActivity_ViewBinding(PictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureActivity_ViewBinding(final PictureActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if iv_back is missing, so a layout change breaks binding at
    // once.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231386 = view;
    // Debouncing collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.fl_laytout = Utils.findRequiredViewAsType(source, R.id.fl_laytout, "field 'fl_laytout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PictureActivity target = this.target;
    // target is nulled just below, so a repeated unbind call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iv_img = null;
    target.fl_laytout = null;

    view2131231386.setOnClickListener(null);
    view2131231386 = null;
  }
}
