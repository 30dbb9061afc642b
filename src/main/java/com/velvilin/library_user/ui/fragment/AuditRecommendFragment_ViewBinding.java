/*
 * Binds AuditRecommendFragment's fields to views found under a given root and routes clicks on the
 * list and on the four radio buttons to onViewClicked; unbind reverses this. Each clickable view
 * is kept in a private field so its listener can be removed later. smart has no click handler, so
 * it is looked up and cast in one step.
 */
package com.velvilin.library_user.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.library_user.R;

public class AuditRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private AuditRecommendFragment target;

  /**
   * Holds the rv_audit_list view so unbind can remove its click listener.
   */
  private View view7f0b02aa;

  /**
   * Same role for btn_all; the next three fields hold btn_daishen, btn_notong and btn_yitong in
   * that order.
   */
  private View view7f0b007a;

  private View view7f0b007e;

  private View view7f0b0082;

  private View view7f0b008a;

  /**
   * There is no single-argument form here; the caller passes source, the root view to search, and
   * every id below must exist under it.
   */
  @UiThread
  public AuditRecommendFragment_ViewBinding(final AuditRecommendFragment target, View source) {
    this.target = target;

    View view;
    // The RecyclerView gets a click listener too, so a tap that reaches it calls onViewClicked and
    // sets state to 3 there.
    view = Utils.findRequiredView(source, R.id.rv_audit_list, "field 'rvAuditList' and method 'onViewClicked'");
    target.rvAuditList = Utils.castView(view, R.id.rv_audit_list, "field 'rvAuditList'", RecyclerView.class);
    view7f0b02aa = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap triggers one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four radio buttons forward to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", RadioButton.class);
    view7f0b007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daishen, "field 'btnDaishen' and method 'onViewClicked'");
    target.btnDaishen = Utils.castView(view, R.id.btn_daishen, "field 'btnDaishen'", RadioButton.class);
    view7f0b007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notong, "field 'btnNotong' and method 'onViewClicked'");
    target.btnNotong = Utils.castView(view, R.id.btn_notong, "field 'btnNotong'", RadioButton.class);
    view7f0b0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yitong, "field 'btnYitong' and method 'onViewClicked'");
    target.btnYitong = Utils.castView(view, R.id.btn_yitong, "field 'btnYitong'", RadioButton.class);
    view7f0b008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one call and throws if the view is missing or of
    // another type.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditRecommendFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuditList = null;
    target.btnAll = null;
    target.btnDaishen = null;
    target.btnNotong = null;
    target.btnYitong = null;
    target.smart = null;

    // The listeners are removed through these private fields, because the target's own fields were
    // cleared just above.
    view7f0b02aa.setOnClickListener(null);
    view7f0b02aa = null;
    view7f0b007a.setOnClickListener(null);
    view7f0b007a = null;
    view7f0b007e.setOnClickListener(null);
    view7f0b007e = null;
    view7f0b0082.setOnClickListener(null);
    view7f0b0082 = null;
    view7f0b008a.setOnClickListener(null);
    view7f0b008a = null;
  }
}
