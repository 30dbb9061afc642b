/*
 * Connects the home fragment to its layout: ten view fields are looked up by resource id, and
 * three views get click listeners that call the fragment's handlers. The clickable views are also
 * held here because unbind must detach their listeners; iv_new_list is held only for that, since
 * the fragment has no field for it. Unbind clears each field and listener once, and a second call
 * throws.
 */
package com.velvilin.library_home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;
import com.velvilin.library_home.R;

public class HomeFrgament_ViewBinding implements Unbinder {
  private HomeFrgament target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View ivMessageView;

  private View llMoreView;

  private View ivNewListView;

  public HomeFrgament_ViewBinding(final HomeFrgament target, View source) {
    this.target = target;

    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", RecyclerView.class);
    target.bnHome = Utils.findRequiredViewAsType(source, R.id.bn_home, "field 'bnHome'", Banner.class);
    // Reused for each clickable view: looked up once, cast into the field where there is one, then
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the message screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onMoreClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClicked();
      }
    });
    target.tvNoread = Utils.findRequiredViewAsType(source, R.id.tv_noread, "field 'tvNoread'", TextView.class);
    target.vfHomeNew = Utils.findRequiredViewAsType(source, R.id.vf_home_new, "field 'vfHomeNew'", ViewFlipper.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // Bound by method only; a missing view still throws, with a message naming onViewClicked1.
    view = Utils.findRequiredView(source, R.id.iv_new_list, "method 'onViewClicked1'");
    ivNewListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrgament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeat call hits the check above.
    this.target = null;

    target.menuList = null;
    target.goodList = null;
    target.bnHome = null;
    target.ivMessage = null;
    target.llNews = null;
    target.llMore = null;
    target.tvNoread = null;
    target.vfHomeNew = null;
    target.tv_brand = null;
    target.smart = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // a released fragment.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    ivNewListView.setOnClickListener(null);
    ivNewListView = null;
  }
}
