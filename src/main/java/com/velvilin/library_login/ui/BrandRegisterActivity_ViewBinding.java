/*
 * Connects the views and click handlers of a BrandRegisterActivity layout to that activity's
 * fields, in the ButterKnife binder style. The constructor looks up each required view by id under
 * a root view, casts it where a typed field needs it, and stores it on the target. For four of
 * those views it also installs a click listener that forwards to a named handler on the activity.
 * unbind undoes all of this by nulling the fields and detaching the listeners, and it may run only
 * once.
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

public class BrandRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings have already been cleared.
   */
  private BrandRegisterActivity target;

  /**
   * This and the three fields below keep the clickable views so unbind can remove their listeners
   * after the target's own fields are nulled.
   */
  private View viewIvBack;

  private View viewIvPhoneClear;

  private View viewTvTime;

  private View viewBtRegister;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public BrandRegisterActivity_ViewBinding(BrandRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandRegisterActivity_ViewBinding(final BrandRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error that findRequiredView raises when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onIvBackClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClicked();
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onIvPhoneClearClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    viewIvPhoneClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPhoneClearClicked();
      }
    });
    // The separator views are bound as plain View with no cast, so any view type under these ids
    // is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.verificationTv = Utils.findRequiredViewAsType(source, R.id.verification_tv, "field 'verificationTv'", TextView.class);
    target.verificationEt = Utils.findRequiredViewAsType(source, R.id.verification_et, "field 'verificationEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onTvTimeClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTimeClicked();
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.setpasswordTv = Utils.findRequiredViewAsType(source, R.id.setpassword_tv, "field 'setpasswordTv'", TextView.class);
    target.setpasswordEt = Utils.findRequiredViewAsType(source, R.id.setpassword_et, "field 'setpasswordEt'", EditText.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onBtRegisterClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    viewBtRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtRegisterClicked();
      }
    });
    target.rtAgainpass = Utils.findRequiredViewAsType(source, R.id.rt_againpass, "field 'rtAgainpass'", EditText.class);
  }

  @Override
  public void unbind() {
    BrandRegisterActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etCompanyName = null;
    target.phoneTv = null;
    target.phoneEt = null;
    target.ivPhoneClear = null;
    target.view1 = null;
    target.verificationTv = null;
    target.verificationEt = null;
    target.tvTime = null;
    target.view2 = null;
    target.setpasswordTv = null;
    target.setpasswordEt = null;
    target.view3 = null;
    target.view4 = null;
    target.btRegister = null;
    target.rtAgainpass = null;

    // Listeners are removed because each anonymous listener captures the activity, and leaving
    // them attached would keep it reachable through these views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvPhoneClear.setOnClickListener(null);
    viewIvPhoneClear = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewBtRegister.setOnClickListener(null);
    viewBtRegister = null;
  }
}
