/*
 * Connects InventoryInformationActivity's view fields to views found by id under a root view and
 * sends the back image's clicks to onViewClicked, then clears everything in unbind. The
 * one-argument constructor uses the window's decor view as that root. Every lookup is required: a
 * missing id or a view of the wrong type stops binding with an error naming the field. unbind
 * nulls each field, detaches the click listener and refuses a second call.
 */
package com.velvilin.rests.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.library_rests.R;

public class InventoryInformationActivity_ViewBinding implements Unbinder {
  private InventoryInformationActivity target;

  /**
   * Held so unbind can remove the listener from the same view it was set on.
   */
  private View registerBackClickView;

  public InventoryInformationActivity_ViewBinding(InventoryInformationActivity target) {
    // Delegates with the decor view as root, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryInformationActivity_ViewBinding(final InventoryInformationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackClickView = view;
    // Repeated taps arriving together are collapsed by the debouncing listener, so onViewClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvTabbar = Utils.findRequiredViewAsType(source, R.id.rv_tabbar, "field 'rvTabbar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // view1 is declared as a plain View, so the lookup needs no cast to a narrower type.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.kucunshuliang = Utils.findRequiredViewAsType(source, R.id.kucunshuliang, "field 'kucunshuliang'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // ivPic is checked against CircleImageView, so the layout must use that class for this id.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    InventoryInformationActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.rvTabbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.view1 = null;
    target.kucunshuliang = null;
    target.tvLever = null;
    target.rvList = null;
    target.ivPic = null;

    // Detaching the listener removes the view's hold on the anonymous listener and, through it, on
    // the activity.
    registerBackClickView.setOnClickListener(null);
    registerBackClickView = null;
  }
}
