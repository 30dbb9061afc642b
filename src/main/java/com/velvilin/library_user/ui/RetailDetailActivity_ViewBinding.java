/*
 * Binds RetailDetailActivity's annotated view fields and sends clicks on the back icon to its
 * onViewClicked. The constructor finds each required view under the source and assigns it to the
 * target. unbind nulls every field and detaches the one listener, and throws if called again.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.library_user.R;

public class RetailDetailActivity_ViewBinding implements Unbinder {
  private RetailDetailActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131427982;

  public RetailDetailActivity_ViewBinding(RetailDetailActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public RetailDetailActivity_ViewBinding(final RetailDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no register_back view, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.register_back, "field 'ivBack'", ImageView.class);
    view2131427982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv__number = Utils.findRequiredViewAsType(source, R.id.tv__number, "field 'tv__number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailDetailActivity target = this.target;
    // Stops a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iv_pic = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.rv_list = null;
    target.tv__number = null;
    target.tv_money = null;
    target.tv_order_no = null;
    target.tv_time = null;

    // Removing the listener keeps the back view from calling the unbound activity.
    view2131427982.setOnClickListener(null);
    view2131427982 = null;
  }
}
