/*
 * Binds the picture viewer's back icon, backdrop frame and pager into the activity's fields and
 * routes back-icon clicks to onViewClicked. unbind clears these fields and may be called only
 * once.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class VpPictureActivity_ViewBinding implements Unbinder {
  private VpPictureActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View view173a;

  public VpPictureActivity_ViewBinding(VpPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VpPictureActivity_ViewBinding(final VpPictureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from the layout; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view173a = view;
    // The debouncing listener drops taps that arrive before the previous click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fl_laytout = Utils.findRequiredViewAsType(source, R.id.fl_laytout, "field 'fl_laytout'", FrameLayout.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VpPictureActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.fl_laytout = null;
    target.vpPic = null;

    view173a.setOnClickListener(null);
    view173a = null;
  }
}
