/*
 * Binds RetailDeliveryActivity's annotated view fields and routes clicks on the back icon, the
 * select card and the commit button to its onViewClicked. The constructor looks up each required
 * view in the source and assigns it to the target's field. unbind clears those fields and removes
 * the listeners, and may run only once.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class RetailDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RetailDeliveryActivity target;

  /**
   * This field and the next two keep the three clickable views, so that unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View view2131427982;

  private View view2131427546;

  private View view2131427453;

  public RetailDeliveryActivity_ViewBinding(RetailDeliveryActivity target) {
    // Uses the window's decor view as the root that holds every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public RetailDeliveryActivity_ViewBinding(final RetailDeliveryActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the layout lacks the id; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    view2131427982 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, since onViewClicked tells the three sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_select, "field 'cvSelect' and method 'onViewClicked'");
    target.cvSelect = Utils.castView(view, R.id.cv_select, "field 'cvSelect'", CardView.class);
    view2131427546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131427453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetailDeliveryActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.cvSelect = null;
    target.rvList = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.btnCommit = null;

    // Listeners are removed from the kept views so they no longer call into the target.
    view2131427982.setOnClickListener(null);
    view2131427982 = null;
    view2131427546.setOnClickListener(null);
    view2131427546 = null;
    view2131427453.setOnClickListener(null);
    view2131427453 = null;
  }
}
