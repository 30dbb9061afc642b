/*
 * Binds MyStockFragment's three radio buttons, radio group and content frame from the given root
 * by id. Each button's click goes to onViewClicked with the clicked view, and that method branches
 * on the view's id. A missing id or wrong view type throws with the quoted field and method names.
 * unbind nulls the fields and removes the three listeners.
 */
package com.velvilin.rests.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_rests.R;

public class MyStockFragment_ViewBinding implements Unbinder {
  private MyStockFragment target;

  /**
   * These three View fields keep the clickable views so unbind can remove their listeners after
   * the fragment's own fields are cleared.
   */
  private View rbStockTotalView;

  private View rbStockChukuView;

  private View rbStockRukuView;

  public MyStockFragment_ViewBinding(final MyStockFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_stock_total, "field 'rbStockTotal' and method 'onViewClicked'");
    target.rbStockTotal = Utils.castView(view, R.id.rb_stock_total, "field 'rbStockTotal'", RadioButton.class);
    rbStockTotalView = view;
    // Debounced: a quick repeat click is dropped, so one tap adds or shows one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which lets one handler serve all three buttons.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stock_chuku, "field 'rbStockChuku' and method 'onViewClicked'");
    target.rbStockChuku = Utils.castView(view, R.id.rb_stock_chuku, "field 'rbStockChuku'", RadioButton.class);
    rbStockChukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stock_ruku, "field 'rbStockRuku' and method 'onViewClicked'");
    target.rbStockRuku = Utils.castView(view, R.id.rb_stock_ruku, "field 'rbStockRuku'", RadioButton.class);
    rbStockRukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgStock = Utils.findRequiredViewAsType(source, R.id.rg_stock, "field 'rgStock'", RadioGroup.class);
    target.flConten = Utils.findRequiredViewAsType(source, R.id.fl_conten, "field 'flConten'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyStockFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbStockTotal = null;
    target.rbStockChuku = null;
    target.rbStockRuku = null;
    target.rgStock = null;
    target.flConten = null;

    rbStockTotalView.setOnClickListener(null);
    rbStockTotalView = null;
    rbStockChukuView.setOnClickListener(null);
    rbStockChukuView = null;
    rbStockRukuView.setOnClickListener(null);
    rbStockRukuView = null;
  }
}
