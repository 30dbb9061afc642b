/*
 * Connects MyIncomeActivity to its layout. The constructor looks up each bound view by id in the
 * source view, stores it in the activity's field, and routes taps on the back button to
 * onViewClicked. unbind reverses this by clearing every field and the click listener, so the
 * activity's views are no longer referenced from here.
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

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View registerBackView;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; this text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = view;
    // The debouncing listener drops repeat taps that arrive before it re-arms, so a double tap
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlReport = Utils.findRequiredViewAsType(source, R.id.tl_report, "field 'tlReport'", SmartTabLayout.class);
    target.vpIncome = Utils.findRequiredViewAsType(source, R.id.vp_income, "field 'vpIncome'", ViewPager.class);
    target.tvAllSales = Utils.findRequiredViewAsType(source, R.id.tv_allSales, "field 'tvAllSales'", TextView.class);
    target.tvNowMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_nowMonthSales, "field 'tvNowMonthSales'", TextView.class);
    target.tvLastMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_lastMonthSales, "field 'tvLastMonthSales'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tlReport = null;
    target.vpIncome = null;
    target.tvAllSales = null;
    target.tvNowMonthSales = null;
    target.tvLastMonthSales = null;

    registerBackView.setOnClickListener(null);
    registerBackView = null;
  }
}
