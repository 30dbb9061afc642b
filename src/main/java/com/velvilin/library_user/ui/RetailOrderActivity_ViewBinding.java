/*
 * Binds RetailOrderActivity's back icon, tab layout, pager and text view, and sends clicks on the
 * back icon to onBackClicked and clicks on the text view to onViewClicked. The constructor looks
 * up each required view in the source and assigns it. unbind clears the fields, detaches both
 * listeners and throws if run twice.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.library_user.R;

public class RetailOrderActivity_ViewBinding implements Unbinder {
  private RetailOrderActivity target;

  /**
   * This field and the next keep the two clickable views for detaching their listeners in unbind.
   */
  private View view2131427982;

  private View view2131428349;

  public RetailOrderActivity_ViewBinding(RetailOrderActivity target) {
    // Searches the window's decor view for all bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public RetailOrderActivity_ViewBinding(final RetailOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if register_back is missing, with a message naming the field and handler.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onBackClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    view2131427982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Neither handler takes the view, so the click source is dropped.
        target.onBackClicked();
      }
    });
    target.tlReport = Utils.findRequiredViewAsType(source, R.id.tl_report, "field 'tlReport'", SmartTabLayout.class);
    target.vpRetail = Utils.findRequiredViewAsType(source, R.id.vp_retail, "field 'vpRetail'", ViewPager.class);
    // The view is looked up untyped first, so it can get a listener and then be cast.
    view = Utils.findRequiredView(source, R.id.tv_ziyong, "field 'tvZiyong' and method 'onViewClicked'");
    target.tvZiyong = Utils.castView(view, R.id.tv_ziyong, "field 'tvZiyong'", TextView.class);
    view2131428349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RetailOrderActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tlReport = null;
    target.vpRetail = null;
    target.tvZiyong = null;

    // Both listeners are cleared before the kept views are released.
    view2131427982.setOnClickListener(null);
    view2131427982 = null;
    view2131428349.setOnClickListener(null);
    view2131428349 = null;
  }
}
