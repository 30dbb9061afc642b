/*
 * Connects the views in ClientDetailActivity's layout to its fields and routes taps on the back
 * button to onViewClicked. unbind clears every field it set and removes the listener. Each binding
 * instance supports exactly one unbind.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class ClientDetailActivity_ViewBinding implements Unbinder {
  private ClientDetailActivity target;

  private View registerBackView;

  public ClientDetailActivity_ViewBinding(ClientDetailActivity target) {
    // Searches from the window's decor view, so every id below must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ClientDetailActivity_ViewBinding(final ClientDetailActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing. The description names the field and the click method that
    // rely on the view.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    // The view is kept so unbind can detach the click listener later.
    registerBackView = view;
    // Taps that arrive in quick succession are debounced, so finish runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws when the id is missing or the view is not of the stated class, so the
    // layout and the field types must agree.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvZhishu = Utils.findRequiredViewAsType(source, R.id.tv_zhishu, "field 'tvZhishu'", TextView.class);
    target.tvActingBrand = Utils.findRequiredViewAsType(source, R.id.tv_acting_brand, "field 'tvActingBrand'", TextView.class);
    target.tvTeamAmount = Utils.findRequiredViewAsType(source, R.id.tv_team_amount, "field 'tvTeamAmount'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.zhishuxiaji = Utils.findRequiredViewAsType(source, R.id.zhishuxiaji, "field 'zhishuxiaji'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientDetailActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls every field the constructor assigned. A field bound above needs a matching line
    // here.
    target.registerBack = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvZhishu = null;
    target.tvActingBrand = null;
    target.tvTeamAmount = null;
    target.tvAddress = null;
    target.zhishuxiaji = null;
    target.tvLever = null;
    target.rvBrand = null;
    target.rvList = null;

    registerBackView.setOnClickListener(null);
    registerBackView = null;
  }
}
