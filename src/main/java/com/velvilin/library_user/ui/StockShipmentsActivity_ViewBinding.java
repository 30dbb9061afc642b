/*
 * Binds StockShipmentsActivity's annotated fields to views found under a root view and wires its
 * four click handlers; unbind undoes both. The one-argument constructor uses the activity window's
 * decor view as that root. Each click target is also kept in its own field, so unbind can remove
 * its listener after the activity fields are cleared.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class StockShipmentsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private StockShipmentsActivity target;

  /**
   * Held only so unbind can detach the iv_back listener.
   */
  private View view7f0b0172;

  /**
   * Held only so unbind can detach the btn_frist listener.
   */
  private View view7f0b0080;

  /**
   * Held only so unbind can detach the btn_second listener.
   */
  private View view7f0b0084;

  /**
   * Held only so unbind can detach the tv_isShow listener.
   */
  private View view7f0b03aa;

  public StockShipmentsActivity_ViewBinding(StockShipmentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockShipmentsActivity_ViewBinding(final StockShipmentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    // castView checks that the found view really is an ImageView before storing it.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0b0172 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the current one
    // has been handled, so a double tap calls onIvBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_frist, "field 'btnFrist' and method 'onFristClicked'");
    target.btnFrist = Utils.castView(view, R.id.btn_frist, "field 'btnFrist'", Button.class);
    view7f0b0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFristClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "field 'btnSecond' and method 'onBtnSecondClicked'");
    target.btnSecond = Utils.castView(view, R.id.btn_second, "field 'btnSecond'", Button.class);
    view7f0b0084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSecondClicked();
      }
    });
    target.tv__number = Utils.findRequiredViewAsType(source, R.id.tv__number, "field 'tv__number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_audit_time = Utils.findRequiredViewAsType(source, R.id.ll_audit_time, "field 'll_audit_time'", LinearLayout.class);
    target.ll_fahuo_time = Utils.findRequiredViewAsType(source, R.id.ll_fahuo_time, "field 'll_fahuo_time'", LinearLayout.class);
    target.ll_shouhuo_time = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_time, "field 'll_shouhuo_time'", LinearLayout.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tv_audit_time'", TextView.class);
    target.tv_fahuo_time = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_time, "field 'tv_fahuo_time'", TextView.class);
    target.tv_shouhuo_time = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_time, "field 'tv_shouhuo_time'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_isShow, "field 'tv_isShow' and method 'isShow'");
    target.tv_isShow = Utils.castView(view, R.id.tv_isShow, "field 'tv_isShow'", TextView.class);
    view7f0b03aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isShow();
      }
    });
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StockShipmentsActivity target = this.target;
    // Rejects a second unbind instead of working on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be collected once unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.btnFrist = null;
    target.btnSecond = null;
    target.tv__number = null;
    target.tv_money = null;
    target.ll_audit_time = null;
    target.ll_fahuo_time = null;
    target.ll_shouhuo_time = null;
    target.tv_creat_time = null;
    target.tv_audit_time = null;
    target.tv_fahuo_time = null;
    target.tv_shouhuo_time = null;
    target.rvPic = null;
    target.tv_isShow = null;
    target.rv_order_list = null;

    // Detaching listeners stops the views from calling back into the released activity.
    view7f0b0172.setOnClickListener(null);
    view7f0b0172 = null;
    view7f0b0080.setOnClickListener(null);
    view7f0b0080 = null;
    view7f0b0084.setOnClickListener(null);
    view7f0b0084 = null;
    view7f0b03aa.setOnClickListener(null);
    view7f0b03aa = null;
  }
}
