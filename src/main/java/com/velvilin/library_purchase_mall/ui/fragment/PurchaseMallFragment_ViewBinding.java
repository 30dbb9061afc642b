/*
 * Looks up the mall fragment's six views in the given root view, stores them in the fragment's
 * fields, and sends taps on the search text and the cart icon to their handlers. unbind reverses
 * this. There is only a two-argument constructor, so the caller must supply the inflated root
 * view. A missing id throws during construction. unbind clears the target first, so a second call
 * throws.
 */
package com.velvilin.library_purchase_mall.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;
import com.velvilin.library_purchase_mall.R;

public class PurchaseMallFragment_ViewBinding implements Unbinder {
  private PurchaseMallFragment target;

  private View tvSearchView;

  private View ivCarView;

  @UiThread
  public PurchaseMallFragment_ViewBinding(final PurchaseMallFragment target, View source) {
    this.target = target;

    View view;
    target.bnMall = Utils.findRequiredViewAsType(source, R.id.bn_mall, "field 'bnMall'", Banner.class);
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // The view is fetched untyped first so that the same View can be cast into the field and also
    // kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onTvSearchClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The fragment's handlers take no argument, so the tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onIvCarClicked'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    ivCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCarClicked();
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseMallFragment target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnMall = null;
    target.menuList = null;
    target.rvGoods = null;
    target.tvSearch = null;
    target.ivCar = null;
    target.smart = null;

    // Listeners are removed through the saved views because the fragment's fields were nulled just
    // above.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivCarView.setOnClickListener(null);
    ivCarView = null;
  }
}
