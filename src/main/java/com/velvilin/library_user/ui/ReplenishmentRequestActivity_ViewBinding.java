/*
 * Binds a ReplenishmentRequestActivity's annotated fields to its layout views by id and wires two
 * click targets: the back icon calls onIvBackClicked and the tv_isShow label calls isShow. unbind
 * nulls every field and removes both listeners. btnSecond and the picture grid get their handlers
 * from the activity itself, not here.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class ReplenishmentRequestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a repeated call.
   */
  private ReplenishmentRequestActivity target;

  /**
   * ivBackView and tvIsShowView are kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvIsShowView;

  @UiThread
  public ReplenishmentRequestActivity_ViewBinding(ReplenishmentRequestActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentRequestActivity_ViewBinding(final ReplenishmentRequestActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent; the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a burst of rapid taps on the back icon does not call onIvBackClicked
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    // Plain lookups cast to each field's type; a view of a different class under the same id
    // throws at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btnFrist = Utils.findRequiredViewAsType(source, R.id.btn_frist, "field 'btnFrist'", Button.class);
    target.btnSecond = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'btnSecond'", Button.class);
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
    // tv_isShow is both a field and a click target, so it follows the same lookup, cast and
    // listener steps as the back icon.
    view = Utils.findRequiredView(source, R.id.tv_isShow, "field 'tv_isShow' and method 'isShow'");
    target.tv_isShow = Utils.castView(view, R.id.tv_isShow, "field 'tv_isShow'", TextView.class);
    tvIsShowView = view;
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
    ReplenishmentRequestActivity target = this.target;
    // target is nulled first, so a second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the views kept in this object, since the activity's fields are
    // already null by this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvIsShowView.setOnClickListener(null);
    tvIsShowView = null;
  }
}
