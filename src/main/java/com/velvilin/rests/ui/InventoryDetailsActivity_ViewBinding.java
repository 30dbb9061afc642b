/*
 * Connects InventoryDetailsActivity's view fields to views looked up by id and routes the back
 * image's clicks to onViewClicked; unbind reverses all of it. The one-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root view. Each
 * required lookup fails with an error naming the field if its id is absent or has the wrong type.
 * The target field also marks whether binding is still live, so unbind works only once.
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

import com.velvilin.library_rests.R;

public class InventoryDetailsActivity_ViewBinding implements Unbinder {
  private InventoryDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener it installs.
   */
  private View ivBackClickView;

  public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryDetailsActivity_ViewBinding(final InventoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the error reports if the back image is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvTabbar = Utils.findRequiredViewAsType(source, R.id.rv_tabbar, "field 'rvTabbar'", RelativeLayout.class);
    target.rvInventoryList = Utils.findRequiredViewAsType(source, R.id.rv_inventory_list, "field 'rvInventoryList'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTotalStock = Utils.findRequiredViewAsType(source, R.id.tv_total_stock, "field 'tvTotalStock'", TextView.class);
    target.tvMyStock = Utils.findRequiredViewAsType(source, R.id.tv_my_stock, "field 'tvMyStock'", TextView.class);
    target.tvTeamStock = Utils.findRequiredViewAsType(source, R.id.tv_team_stock, "field 'tvTeamStock'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryDetailsActivity target = this.target;
    // A null target means unbind already ran; calling it again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvTabbar = null;
    target.rvInventoryList = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvTotalStock = null;
    target.tvMyStock = null;
    target.tvTeamStock = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
