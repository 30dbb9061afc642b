/*
 * Connects SubmitAuditActivity's two bound fields and three click handlers to views found in a
 * tree. Each clicked view is kept so that unbind can detach its listener. Every lookup is
 * required, so a missing id or a wrong view type fails at bind time with the given description.
 * unbind nulls the fields and listeners and refuses a second call.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_login.R;

/**
 * 申请
 */
public class SubmitAuditActivity_ViewBinding implements Unbinder {
  private SubmitAuditActivity target;

  /**
   * The three saved views are iv_back, bt_login and tv_back, in the order they are bound.
   */
  private View view7df;

  private View view7e0;

  private View view79a;

  public SubmitAuditActivity_ViewBinding(SubmitAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitAuditActivity_ViewBinding(final SubmitAuditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onBtLoginClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view7e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtLoginClicked();
      }
    });
    // tv_back is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view79a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitAuditActivity target = this.target;
    // target is nulled on the line below, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btLogin = null;

    // Removing the listeners lets the views stop referring to the activity through their click
    // handlers.
    view7df.setOnClickListener(null);
    view7df = null;
    view7e0.setOnClickListener(null);
    view7e0 = null;
    view79a.setOnClickListener(null);
    view79a = null;
  }
}
