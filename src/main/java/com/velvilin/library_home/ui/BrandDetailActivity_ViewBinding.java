/*
 * Binds BrandDetailActivity's fields to views found under a root view. Clicks on the back image go
 * to onIvBackClicked and clicks on the send text go to onTvSendClicked. Each lookup fails during
 * construction if its id is missing or the view has another type, so the layout must contain all
 * nine ids. unbind nulls every field, detaches both click listeners and refuses a second call.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  private BrandDetailActivity target;

  private View ivBackView;

  private View tvSendView;

  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // Searches from the activity's decor view, so this requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that also get a click listener are found untyped and then cast. The untyped reference
    // is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener calls the no-argument onIvBackClicked, because that method takes no
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tv_eye, "field 'tvEye'", TextView.class);
    target.rvDiscuss = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rvDiscuss'", RecyclerView.class);
    target.etDiscuss = Utils.findRequiredViewAsType(source, R.id.et_discuss, "field 'etDiscuss'", EditText.class);
    // tv_send follows the same find, cast and save pattern as iv_back, since it also has a click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onTvSendClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // Repeated taps in quick succession are filtered, so one burst of taps triggers a single
    // onTvSendClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSendClicked();
      }
    });
    // The view with id tv_content is bound as a WebView. A different view type there makes the
    // cast fail on construction.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    target.tvExcerpt = Utils.findRequiredViewAsType(source, R.id.tv_excerpt, "field 'tvExcerpt'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandDetailActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTime = null;
    target.tvEye = null;
    target.rvDiscuss = null;
    target.etDiscuss = null;
    target.tvSend = null;
    target.tvContent = null;
    target.tvExcerpt = null;
    target.tvTitle = null;

    // Listeners are removed through the saved views, since the target's own fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
