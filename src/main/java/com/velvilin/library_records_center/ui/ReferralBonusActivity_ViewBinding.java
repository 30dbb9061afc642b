/*
 * Binds ReferralBonusActivity's back arrow, tab strip, ViewPager and four amount text views from
 * the layout into the activity's fields, and routes back-arrow taps to onViewClicked. unbind
 * reverses the constructor by clearing all seven fields and the click listener, and may be called
 * only once per binder.
 */
package com.velvilin.library_records_center.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.library_records_center.R;

public class ReferralBonusActivity_ViewBinding implements Unbinder {
  private ReferralBonusActivity target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View registerBackView;

  public ReferralBonusActivity_ViewBinding(ReferralBonusActivity target) {
    // The decor view is the root, so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ReferralBonusActivity_ViewBinding(final ReferralBonusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = view;
    // The debouncing listener ignores taps that arrive before it re-arms, so a burst of taps calls
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlReport = Utils.findRequiredViewAsType(source, R.id.tl_report, "field 'tlReport'", SmartTabLayout.class);
    target.vpReferral = Utils.findRequiredViewAsType(source, R.id.vp_referral, "field 'vpReferral'", ViewPager.class);
    // findRequiredViewAsType also checks the view's class and fails if the id names a different
    // widget type.
    target.tvThisMonthMy = Utils.findRequiredViewAsType(source, R.id.tv_thisMonth_my, "field 'tvThisMonthMy'", TextView.class);
    target.tvThisMonthLever = Utils.findRequiredViewAsType(source, R.id.tv_thisMonth_lever, "field 'tvThisMonthLever'", TextView.class);
    target.tvLastMonthMy = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth_my, "field 'tvLastMonthMy'", TextView.class);
    target.tvLastMonthLever = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth_lever, "field 'tvLastMonthLever'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferralBonusActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tlReport = null;
    target.vpReferral = null;
    target.tvThisMonthMy = null;
    target.tvThisMonthLever = null;
    target.tvLastMonthMy = null;
    target.tvLastMonthLever = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
  }
}
