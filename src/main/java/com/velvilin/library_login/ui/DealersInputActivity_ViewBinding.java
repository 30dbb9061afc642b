/*
 * Binds each view of the dealer registration screen to a field of the given activity and routes
 * its clicks to the activity's handler methods. The constructor looks up each required id under a
 * root view, casts it to the field's type and, for clickable views, installs a debouncing click
 * listener that calls the matching handler. The views that got listeners are kept in fields of
 * this binding, so that unbind can later clear both the activity's view fields and those
 * listeners. Binding must happen once after the layout is set, and unbind at most once afterwards.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_login.R;

public class DealersInputActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value to detect a second
   * call and throws instead of clearing twice.
   */
  private DealersInputActivity target;

  /**
   * Each of these holds a view that received a click listener, only so unbind can detach that
   * listener; views bound without a listener get no field here.
   */
  private View registerBackClick;
  private View ivIdZmAddClick;
  private View ivIdFmAddClick;
  private View ivJtAddClick;
  private View ivDeletClick;
  private View ivIdZmClick;
  private View ivIdFmClick;
  private View ivJtClick;
  private View tvSexClick;
  private View tvBrithdayClick;
  private View tvDiquClick;
  private View ivPhoneClearClick;
  private View tvSendClick;
  private View tvYonghuClick;
  private View tvYinsiClick;
  private View registerRegisterBtClick;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current window, which means the activity's content must be set before this runs.
   */
  public DealersInputActivity_ViewBinding(DealersInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view is of the wrong class; the
   * quoted text names the field and handler for that error, so a layout change that drops or
   * retypes an id fails here rather than later with a null field.
   */
  public DealersInputActivity_ViewBinding(final DealersInputActivity target, View source) {
    this.target = target;

    View view;
    // The same view is used three ways: cast into the activity's field, kept in the local click
    // field for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onRegisterBackClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackClick = view;
    // The debouncing listener ignores rapid repeat taps, so one tap runs the handler once even if
    // the user double-taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_zm_add, "field 'ivIdZmAdd' and method 'onIvIdZmAddClicked'");
    target.ivIdZmAdd = Utils.castView(view, R.id.iv_id_zm_add, "field 'ivIdZmAdd'", ImageView.class);
    ivIdZmAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvIdZmAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_fm_add, "field 'ivIdFmAdd' and method 'onIvIdFmAddClicked'");
    target.ivIdFmAdd = Utils.castView(view, R.id.iv_id_fm_add, "field 'ivIdFmAdd'", ImageView.class);
    ivIdFmAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvIdFmAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jt_add, "field 'ivJtAdd' and method 'onIvJtAddClicked'");
    target.ivJtAdd = Utils.castView(view, R.id.iv_jt_add, "field 'ivJtAdd'", ImageView.class);
    ivJtAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvJtAddClicked();
      }
    });
    target.etIdno = Utils.findRequiredViewAsType(source, R.id.et_idno, "field 'etIdno'", EditText.class);
    // This view calls the no-argument onViewClicked, while the text views further down call the
    // overload that takes the clicked view, which lets one handler branch on which view was
    // tapped.
    view = Utils.findRequiredView(source, R.id.iv_delet, "field 'ivDelet' and method 'onViewClicked'");
    target.ivDelet = Utils.castView(view, R.id.iv_delet, "field 'ivDelet'", ImageView.class);
    ivDeletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Plain fields such as this scroll view and the edit texts are only assigned; they get no
    // listener, so no click field is kept for them.
    target.scrol = Utils.findRequiredViewAsType(source, R.id.scrol, "field 'scrol'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_zm, "field 'ivIdZm' and method 'onIvIdZmClicked'");
    target.ivIdZm = Utils.castView(view, R.id.iv_id_zm, "field 'ivIdZm'", ImageView.class);
    ivIdZmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvIdZmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_fm, "field 'ivIdFm' and method 'onIvIdFmClicked'");
    target.ivIdFm = Utils.castView(view, R.id.iv_id_fm, "field 'ivIdFm'", ImageView.class);
    ivIdFmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvIdFmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jt, "field 'ivJt' and method 'onIvJtClicked'");
    target.ivJt = Utils.castView(view, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    ivJtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvJtClicked();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The sex, birthday, region, phone-clear and send views all share onViewClicked(View); the
    // handler must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brithday, "field 'tvBrithday' and method 'onViewClicked'");
    target.tvBrithday = Utils.castView(view, R.id.tv_brithday, "field 'tvBrithday'", TextView.class);
    tvBrithdayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    tvDiquClick = view;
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
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    ivPhoneClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationEt = Utils.findRequiredViewAsType(source, R.id.verification_et, "field 'verificationEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tvYonghu' and method 'onTvYonghuClicked'");
    target.tvYonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tvYonghu'", TextView.class);
    tvYonghuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYonghuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onTvYinsiClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYinsiClicked();
      }
    });
    // Bound as a TextView even though its field name suggests an image, because the cast goes by
    // the class given here, not by the name.
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_register_bt, "field 'registerRegisterBt' and method 'onRegisterRegisterBtClicked'");
    target.registerRegisterBt = Utils.castView(view, R.id.register_register_bt, "field 'registerRegisterBt'", Button.class);
    registerRegisterBtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterRegisterBtClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method clear the shared field before touching the
    // views, so a second unbind sees null at once.
    DealersInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding; any use of
    // these fields after this point gives a NullPointerException.
    target.registerBack = null;
    target.ivIdZmAdd = null;
    target.ivIdFmAdd = null;
    target.ivJtAdd = null;
    target.etIdno = null;
    target.ivDelet = null;
    target.scrol = null;
    target.ivIdZm = null;
    target.ivIdFm = null;
    target.ivJt = null;
    target.etName = null;
    target.tvSex = null;
    target.tvBrithday = null;
    target.tvDiqu = null;
    target.etAddress = null;
    target.etPassword = null;
    target.etAgainpass = null;
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.verificationEt = null;
    target.tvSend = null;
    target.cbCheck = null;
    target.tvYonghu = null;
    target.tvYinsi = null;
    target.ivLogin = null;
    target.registerRegisterBt = null;

    // Removing each listener drops the anonymous listener, which captures the activity, from the
    // view; the field is then cleared so this binding no longer references the view either.
    registerBackClick.setOnClickListener(null);
    registerBackClick = null;
    ivIdZmAddClick.setOnClickListener(null);
    ivIdZmAddClick = null;
    ivIdFmAddClick.setOnClickListener(null);
    ivIdFmAddClick = null;
    ivJtAddClick.setOnClickListener(null);
    ivJtAddClick = null;
    ivDeletClick.setOnClickListener(null);
    ivDeletClick = null;
    ivIdZmClick.setOnClickListener(null);
    ivIdZmClick = null;
    ivIdFmClick.setOnClickListener(null);
    ivIdFmClick = null;
    ivJtClick.setOnClickListener(null);
    ivJtClick = null;
    tvSexClick.setOnClickListener(null);
    tvSexClick = null;
    tvBrithdayClick.setOnClickListener(null);
    tvBrithdayClick = null;
    tvDiquClick.setOnClickListener(null);
    tvDiquClick = null;
    ivPhoneClearClick.setOnClickListener(null);
    ivPhoneClearClick = null;
    tvSendClick.setOnClickListener(null);
    tvSendClick = null;
    tvYonghuClick.setOnClickListener(null);
    tvYonghuClick = null;
    tvYinsiClick.setOnClickListener(null);
    tvYinsiClick = null;
    registerRegisterBtClick.setOnClickListener(null);
    registerRegisterBtClick = null;
  }
}
