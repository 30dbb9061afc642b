/*
 * Connects ToAuditActivity's annotated fields and its click method to the views of its layout. The
 * constructor looks each id up under the source view, checks its type and assigns the field. For
 * the back, refuse and agree views it also installs a click listener that forwards to
 * onViewClicked(View), and it keeps those three views here so that unbind can detach the
 * listeners. unbind reverses all of this and may run only once.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class ToAuditActivity_ViewBinding implements Unbinder {
  private ToAuditActivity target;

  private View registerBackView;

  private View refuseView;

  private View agreeView;

  public ToAuditActivity_ViewBinding(ToAuditActivity target) {
    // The one-argument form searches the whole window through its decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ToAuditActivity_ViewBinding(final ToAuditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, and castView
    // throws when the view is not the declared type, so a layout mismatch fails here rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread resets it,
    // so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get just a field assignment, so there is no listener to clear for them
    // later.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    target.tvAuditLever = Utils.findRequiredViewAsType(source, R.id.tv_audit_lever, "field 'tvAuditLever'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNoid = Utils.findRequiredViewAsType(source, R.id.tv_noid, "field 'tvNoid'", TextView.class);
    target.ivZm = Utils.findRequiredViewAsType(source, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    target.ivFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.llTuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'llTuijian'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ToAuditActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvLever = null;
    target.tvAuditLever = null;
    target.tvAddress = null;
    target.tvNoid = null;
    target.ivZm = null;
    target.ivFm = null;
    target.tvTuijian = null;
    target.llTuijian = null;
    target.llBtn = null;
    target.tvTitle = null;

    // Listeners are removed from the kept views so that, after unbinding, they no longer call into
    // the activity through target.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
