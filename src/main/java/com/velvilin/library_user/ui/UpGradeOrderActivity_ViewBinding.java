/*
 * Connects UpGradeOrderActivity's annotated fields to the views in its window and routes clicks on
 * the back image and on tvOk to onViewClicked, then undoes all of this in unbind. The constructor
 * looks up each required view, casts it to the field's type and stores it on the target. It keeps
 * the two clickable views in private fields so unbind can detach their listeners.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class UpGradeOrderActivity_ViewBinding implements Unbinder {
  private UpGradeOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the register_back view.
   */
  private View view7f0b028e;

  /**
   * Kept only so unbind can remove the click listener set on the tv_ok view.
   */
  private View view7f0b03c8;

  @UiThread
  public UpGradeOrderActivity_ViewBinding(UpGradeOrderActivity target) {
    // Uses the decor view as the search root, so every id looked up below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpGradeOrderActivity_ViewBinding(final UpGradeOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    view7f0b028e = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQian = Utils.findRequiredViewAsType(source, R.id.et_qian, "field 'etQian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view7f0b03c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    target.tvAuditLever = Utils.findRequiredViewAsType(source, R.id.tv_audit_lever, "field 'tvAuditLever'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGradeOrderActivity target = this.target;
    // A second call throws instead of silently doing nothing, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.etQian = null;
    target.tvOk = null;
    target.tvName = null;
    target.tvLever = null;
    target.tvAuditLever = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures target.
    view7f0b028e.setOnClickListener(null);
    view7f0b028e = null;
    view7f0b03c8.setOnClickListener(null);
    view7f0b03c8 = null;
  }
}
