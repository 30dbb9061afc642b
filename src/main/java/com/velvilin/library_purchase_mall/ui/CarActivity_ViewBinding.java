/*
 * Connects a CarActivity's view fields to views found by id under a root view, and routes their
 * clicks to the activity's two click handlers. Each view that gets a listener is also kept in a
 * private field so that unbind can detach it. unbind clears every field it set and fails if called
 * a second time.
 */
package com.velvilin.library_purchase_mall.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_purchase_mall.R;

public class CarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the guard against a second unbind.
   */
  private CarActivity target;

  private View ivBackView;

  private View tvGuanlishangpinView;

  private View btnSelectAllView;

  private View tvJiesuanView;

  private View tvDeleteView;

  public CarActivity_ViewBinding(CarActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the field
    // and methods in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops any further click that arrives before the main thread runs its
    // posted re-enable, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanlishangpin, "field 'tvGuanlishangpin', method 'onViewClicked', and method 'onViewClicked1'");
    target.tvGuanlishangpin = Utils.castView(view, R.id.tv_guanlishangpin, "field 'tvGuanlishangpin'", TextView.class);
    tvGuanlishangpinView = view;
    // Both handlers receive the same click, onViewClicked first and then onViewClicked1; each
    // checks the view id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked1(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.rvCarlist = Utils.findRequiredViewAsType(source, R.id.rv_carlist, "field 'rvCarlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan', method 'onViewClicked', and method 'onViewClicked1'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    tvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked1(p0);
      }
    });
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", CheckBox.class);
    btnSelectAllView = view;
    // This click only reaches onViewClicked, which has no branch for btn_select_all; the
    // select-all logic runs from the checked-change listener that CarActivity installs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.clSelect = Utils.findRequiredViewAsType(source, R.id.cl_select, "field 'clSelect'", ConstraintLayout.class);
    target.cbDeleteSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_delete_select_all, "field 'cbDeleteSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked1'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.clDelete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'clDelete'", ConstraintLayout.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so that the views are not held after unbinding.
    target.ivBack = null;
    target.tvGuanlishangpin = null;
    target.rvCarlist = null;
    target.tvJiesuan = null;
    target.clEmpty = null;
    target.btnSelectAll = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.clSelect = null;
    target.cbDeleteSelectAll = null;
    target.tvDelete = null;
    target.clDelete = null;
    target.tv_back = null;
    target.ll_empty = null;

    // Only the five views bound to click handlers lose their listeners; listeners that CarActivity
    // set itself, such as the one on tv_back, are left in place.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGuanlishangpinView.setOnClickListener(null);
    tvGuanlishangpinView = null;
    tvJiesuanView.setOnClickListener(null);
    tvJiesuanView = null;
    btnSelectAllView.setOnClickListener(null);
    btnSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
