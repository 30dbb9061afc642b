/*
 * Connects OriginalInventoryActivity's view fields to views found by id and sends clicks on the
 * back image, the save text and the add row to onViewClicked with the clicked view. The
 * one-argument constructor uses the window's decor view as root; the other takes any root. Every
 * lookup is required and stops binding with an error naming the field if the id is missing or the
 * type differs. unbind nulls the fields, detaches all three listeners and throws if called twice.
 */
package com.velvilin.rests.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_rests.R;

public class OriginalInventoryActivity_ViewBinding implements Unbinder {
  private OriginalInventoryActivity target;

  /**
   * The three click-view fields exist only so unbind can remove each listener from the view it was
   * set on.
   */
  private View registerBackClickView;

  private View tvSaveClickView;

  private View llAddClickView;

  public OriginalInventoryActivity_ViewBinding(OriginalInventoryActivity target) {
    // The decor view covers the whole window, so every id in the activity layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public OriginalInventoryActivity_ViewBinding(final OriginalInventoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell the three buttons apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // view is reused for each clickable lookup; its reference is stored in the matching field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvTabbar is only looked up and cast, since no click handler is attached to it.
    target.rvTabbar = Utils.findRequiredViewAsType(source, R.id.rv_tabbar, "field 'rvTabbar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddClickView = view;
    // Like the other two, this debounced listener collapses rapid repeated taps so the add screen
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OriginalInventoryActivity target = this.target;
    // target serves as the live-binding flag; null means bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tvSave = null;
    target.rvTabbar = null;
    target.llAdd = null;
    target.rvList = null;

    // Each listener is detached so none of the three views keeps the activity alive through its
    // captured target.
    registerBackClickView.setOnClickListener(null);
    registerBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
  }
}
