/*
 * Binds MessageActivity's annotated views and click handlers by finding each id in a view tree,
 * casting it and storing it in the activity's field. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given. Views that also get
 * a click handler are kept here, so that unbind can detach their listeners before it nulls every
 * bound field and drops the target.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.library_home.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MessageActivity target;

  /**
   * Kept only so unbind can remove the click listener; views bound without a handler need no such
   * reference.
   */
  private View ivBackClickView;

  private View tvAllReadClickView;

  private View flNoticeClickView;

  private View flSystemClickView;

  private View flTradeClickView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method given in this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been dispatched, so a double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_read, "field 'tvAllRead' and method 'onTvAllReadClicked'");
    target.tvAllRead = Utils.castView(view, R.id.tv_all_read, "field 'tvAllRead'", TextView.class);
    tvAllReadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllReadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_notice, "field 'flNotice' and method 'onFlNoticeClicked'");
    target.flNotice = Utils.castView(view, R.id.fl_notice, "field 'flNotice'", FrameLayout.class);
    flNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlNoticeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_system, "field 'flSystem' and method 'onFlSystemClicked'");
    target.flSystem = Utils.castView(view, R.id.fl_system, "field 'flSystem'", FrameLayout.class);
    flSystemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlSystemClicked();
      }
    });
    // The fl_trade view is cast to ImageView, unlike the two other tiles, which are FrameLayouts;
    // the cast must match the layout's view type.
    view = Utils.findRequiredView(source, R.id.fl_trade, "field 'flTrade' and method 'onFlTradeClicked'");
    target.flTrade = Utils.castView(view, R.id.fl_trade, "field 'flTrade'", ImageView.class);
    flTradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlTradeClicked();
      }
    });
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.tvNumNotice = Utils.findRequiredViewAsType(source, R.id.tv_num_notice, "field 'tvNumNotice'", TextView.class);
    target.tvNumSystem = Utils.findRequiredViewAsType(source, R.id.tv_num_system, "field 'tvNumSystem'", TextView.class);
    target.tvNumTrade = Utils.findRequiredViewAsType(source, R.id.tv_num_trade, "field 'tvNumTrade'", TextView.class);
    target.smatSl = Utils.findRequiredViewAsType(source, R.id.smat_sl, "field 'smatSl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAllRead = null;
    target.flNotice = null;
    target.flSystem = null;
    target.flTrade = null;
    target.rvMessage = null;
    target.tvNumNotice = null;
    target.tvNumSystem = null;
    target.tvNumTrade = null;
    target.smatSl = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvAllReadClickView.setOnClickListener(null);
    tvAllReadClickView = null;
    flNoticeClickView.setOnClickListener(null);
    flNoticeClickView = null;
    flSystemClickView.setOnClickListener(null);
    flSystemClickView = null;
    flTradeClickView.setOnClickListener(null);
    flTradeClickView = null;
  }
}
