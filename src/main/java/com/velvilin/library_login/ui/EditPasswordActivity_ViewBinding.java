/*
 * Connects EditPasswordActivity's fields to the views of its layout with ButterKnife helpers, and
 * routes clicks on the back button, the submit button and the phone clear icon to the activity's
 * single onViewClicked. The search root is either given or taken from the activity window's decor
 * view. unbind reverses everything: it nulls the activity's fields and detaches the three click
 * listeners, and may be called only once.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_login.R;

/**
 * 忘记密码修改密码
 */
public class EditPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already undone.
   */
  private EditPasswordActivity target;

  /**
   * The three views that get click listeners are kept so unbind can remove those listeners.
   */
  private View viewBack;

  private View viewRegister;

  private View viewClear;

  public EditPasswordActivity_ViewBinding(EditPasswordActivity target) {
    // Uses the whole window as the search root, so every id must be somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditPasswordActivity_ViewBinding(final EditPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing, so a layout
    // change that drops a view fails here at bind time rather than later.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    // castView checks the type, so this view must really be an ImageView.
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which must tell the views apart by id;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_register_bt, "field 'registerRegisterBt' and method 'onViewClicked'");
    target.registerRegisterBt = Utils.castView(view, R.id.register_register_bt, "field 'registerRegisterBt'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.verificationEt = Utils.findRequiredViewAsType(source, R.id.verification_et, "field 'verificationEt'", EditText.class);
    target.verificationTv = Utils.findRequiredViewAsType(source, R.id.verification_tv, "field 'verificationTv'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.invitationEt = Utils.findRequiredViewAsType(source, R.id.invitation_et, "field 'invitationEt'", EditText.class);
    target.invitationTv = Utils.findRequiredViewAsType(source, R.id.invitation_tv, "field 'invitationTv'", TextView.class);
    target.setpasswordEt = Utils.findRequiredViewAsType(source, R.id.setpassword_et, "field 'setpasswordEt'", EditText.class);
    target.setpasswordTv = Utils.findRequiredViewAsType(source, R.id.setpassword_tv, "field 'setpasswordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.view2 = null;
    target.registerBack = null;
    target.registerRegisterBt = null;
    target.tvTime = null;
    target.verificationEt = null;
    target.verificationTv = null;
    target.view3 = null;
    target.phoneEt = null;
    target.phoneTv = null;
    target.view4 = null;
    target.invitationEt = null;
    target.invitationTv = null;
    target.setpasswordEt = null;
    target.setpasswordTv = null;
    target.ivPhoneClear = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
