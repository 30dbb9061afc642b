/*
 * Connects StockControlActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field and wires its click handler, and unbind undoes all of it.
 * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type,
 * putting the quoted field and method names in the message.
 */
package com.velvilin.rests.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.library_rests.R;

public class StockControlActivity_ViewBinding implements Unbinder {
  private StockControlActivity target;

  /**
   * Kept so unbind can detach the listener from the same view after the activity's fields have
   * been cleared.
   */
  private View ivBackView;

  private View tvAddStockView;

  public StockControlActivity_ViewBinding(StockControlActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public StockControlActivity_ViewBinding(final StockControlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.slReport = Utils.findRequiredViewAsType(source, R.id.sl_report, "field 'slReport'", SmartTabLayout.class);
    target.vpStock = Utils.findRequiredViewAsType(source, R.id.vp_stock, "field 'vpStock'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_add_stock, "field 'tvAddStock' and method 'onAddClicked'");
    target.tvAddStock = Utils.castView(view, R.id.tv_add_stock, "field 'tvAddStock'", TextView.class);
    tvAddStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StockControlActivity target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.slReport = null;
    target.vpStock = null;
    target.tvAddStock = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddStockView.setOnClickListener(null);
    tvAddStockView = null;
  }
}
