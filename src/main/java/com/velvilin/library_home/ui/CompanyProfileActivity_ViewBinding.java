/*
 * Connects a CompanyProfileActivity to its views. The constructor finds the back button, tab strip
 * and pager in the source view, stores them in the activity's fields, and sends back-button taps
 * to onViewClicked. unbind undoes this by nulling the fields and the listener, and it can run only
 * once.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.library_home.R;

public class CompanyProfileActivity_ViewBinding implements Unbinder {
  private CompanyProfileActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's own field is cleared.
   */
  private View ivBackView;

  public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target) {
    // With no source given, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyProfileActivity_ViewBinding(final CompanyProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.slReport = Utils.findRequiredViewAsType(source, R.id.sl_report, "field 'slReport'", SmartTabLayout.class);
    target.vpCompany = Utils.findRequiredViewAsType(source, R.id.vp_company, "field 'vpCompany'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CompanyProfileActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.slReport = null;
    target.vpCompany = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
