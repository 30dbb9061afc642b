/*
 * Wires RetailsUserRegisterActivity to its layout. The constructor finds each bound view by id and
 * casts it into the activity's field. For clickable views it also installs a debouncing listener
 * that forwards to onViewClicked, onTvSendClicked or onIvPhoneClearClicked. Each clickable view is
 * kept in its own field so unbind can detach its listener later. unbind clears the activity's
 * fields and listeners, and a second call throws.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_login.R;

/**
 * Holds the bound activity until unbind. A null target is how a repeated unbind is detected.
 */
public class RetailsUserRegisterActivity_ViewBinding implements Unbinder {
  private RetailsUserRegisterActivity target;

  /**
   * One field per installed click listener, ten in all, kept only so unbind can remove each
   * listener.
   */
  private View view2131427991;

  private View view2131428301;

  private View view2131428220;

  private View view2131428236;

  private View view2131428311;

  private View view2131428310;

  private View view2131427757;

  private View view2131427992;

  private View view2131428299;

  private View view2131427762;

  public RetailsUserRegisterActivity_ViewBinding(RetailsUserRegisterActivity target) {
    // The single-argument form binds against the window's decor view, so every lookup searches the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RetailsUserRegisterActivity_ViewBinding(final RetailsUserRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the given view tree. The description
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    // castView checks the found view against the requested class before storing it in the
    // activity's field.
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    view2131427991 = view;
    // The debouncing listener ignores a quick repeat tap, then passes the view on so onViewClicked
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra view field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131428301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brithday, "field 'tvBrithday' and method 'onViewClicked'");
    target.tvBrithday = Utils.castView(view, R.id.tv_brithday, "field 'tvBrithday'", TextView.class);
    view2131428220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    view2131428236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etAgainpass = Utils.findRequiredViewAsType(source, R.id.et_againpass, "field 'etAgainpass'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.verificationEt = Utils.findRequiredViewAsType(source, R.id.verification_et, "field 'verificationEt'", EditText.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    // The agreement links and the login link also route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tvYonghu' and method 'onViewClicked'");
    target.tvYonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tvYonghu'", TextView.class);
    view2131428311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    view2131428310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onViewClicked'");
    target.ivLogin = Utils.castView(view, R.id.iv_login, "field 'ivLogin'", TextView.class);
    view2131427757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register button gets the same listener. Whether it responds is later switched by
    // setClickable in the activity's onNext.
    view = Utils.findRequiredView(source, R.id.register_register_bt, "field 'registerRegisterBt' and method 'onViewClicked'");
    target.registerRegisterBt = Utils.castView(view, R.id.register_register_bt, "field 'registerRegisterBt'", Button.class);
    view2131427992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_send and iv_phone_clear forward to their own no-argument methods, so the clicked view is
    // not passed on.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onTvSendClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131428299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onIvPhoneClearClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    view2131427762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPhoneClearClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RetailsUserRegisterActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets so that any later call fails the check above.
    this.target = null;

    // Drops every view reference in the activity, including views that have no listener.
    target.registerBack = null;
    target.etName = null;
    target.tvSex = null;
    target.tvBrithday = null;
    target.tvDiqu = null;
    target.etAddress = null;
    target.etPassword = null;
    target.etAgainpass = null;
    target.etPhone = null;
    target.verificationEt = null;
    target.cbCheck = null;
    target.tvYonghu = null;
    target.tvYinsi = null;
    target.ivLogin = null;
    target.registerRegisterBt = null;
    target.tvSend = null;
    target.ivPhoneClear = null;

    // Removing each listener releases the anonymous listener object that refers to the activity;
    // then the stored view field is cleared as well.
    view2131427991.setOnClickListener(null);
    view2131427991 = null;
    view2131428301.setOnClickListener(null);
    view2131428301 = null;
    view2131428220.setOnClickListener(null);
    view2131428220 = null;
    view2131428236.setOnClickListener(null);
    view2131428236 = null;
    view2131428311.setOnClickListener(null);
    view2131428311 = null;
    view2131428310.setOnClickListener(null);
    view2131428310 = null;
    view2131427757.setOnClickListener(null);
    view2131427757 = null;
    view2131427992.setOnClickListener(null);
    view2131427992 = null;
    view2131428299.setOnClickListener(null);
    view2131428299 = null;
    view2131427762.setOnClickListener(null);
    view2131427762 = null;
  }
}
