/*
 * Binds the views of the complete-information screen to fields of CompleteInformationActivity and
 * wires their click handlers through ButterKnife's helper classes. The constructor finds each view
 * by id under a root view and casts it to the field's type. It then stores the view on the
 * activity and, for clickable views, attaches a debouncing listener that forwards to the activity.
 * The back icon and the commit button call their own handlers, and the other twelve clickable
 * views all call onViewClicked with the clicked view. unbind undoes this once: it clears the
 * activity's fields, removes every listener and drops the saved views.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_login.R;

/**
 * Describe: CompleteInformationActivity 的 ViewBinding
 */
public class CompleteInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private CompleteInformationActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, because unbind nulls the
   * activity's fields before it removes listeners and needs another way to reach these views.
   */
  private View ivBackView;
  private View btCommitView;
  private View flLogoView;
  private View tvSexView;
  private View tvDiquView;
  private View flBusinessLicenseView;
  private View flIdZmView;
  private View flIdFmView;
  private View tvYonghuView;
  private View tvYinsiView;
  private View ivIdFmDeleteView;
  private View ivIdZmDeleteView;
  private View ivBusinessLicenseDeleteView;
  private View ivLogoDeleteView;

  /**
   * Binds against the activity's decor view, so setContentView must already have run; otherwise
   * the first lookup, iv_back, finds nothing and the bind fails.
   */
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any ancestor of the layout. Every id here is required, so a layout missing any
   * one of them fails the whole bind instead of leaving a null field.
   */
  public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // The description string is used only in the exception thrown when the id is absent, and it
    // names both the field and the handler that depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    // castView checks the found view's class, so a layout that declares iv_back as anything but an
    // ImageView fails here with the same naming message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener runs one click and ignores any further clicks, on this or any other
    // debounced view, until the main thread runs its posted reset. A fast double tap on back
    // therefore calls onIvBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onBtCommitClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same debounce stops a double tap on commit from calling onBtCommitClicked twice
        // before the reset runs.
        target.onBtCommitClicked();
      }
    });
    // Views without handlers are found and cast in one step. They get no saved reference, since
    // unbind only has to null the activity's field.
    target.etBusinessLicense = Utils.findRequiredViewAsType(source, R.id.et_business_license, "field 'etBusinessLicense'", EditText.class);
    target.etSocialCredit = Utils.findRequiredViewAsType(source, R.id.et_social_credit, "field 'etSocialCredit'", EditText.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_logo, "field 'flLogo' and method 'onViewClicked'");
    target.flLogo = Utils.castView(view, R.id.fl_logo, "field 'flLogo'", FrameLayout.class);
    flLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Twelve views share this handler, so the passed view is the only thing that tells
        // onViewClicked which one was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLegalId = Utils.findRequiredViewAsType(source, R.id.et_legal_id, "field 'etLegalId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    tvDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_business_license, "field 'flBusinessLicense' and method 'onViewClicked'");
    target.flBusinessLicense = Utils.castView(view, R.id.fl_business_license, "field 'flBusinessLicense'", FrameLayout.class);
    flBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIdZm = Utils.findRequiredViewAsType(source, R.id.iv_id_zm, "field 'ivIdZm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_id_zm, "field 'flIdZm' and method 'onViewClicked'");
    target.flIdZm = Utils.castView(view, R.id.fl_id_zm, "field 'flIdZm'", FrameLayout.class);
    flIdZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIdFm = Utils.findRequiredViewAsType(source, R.id.iv_id_fm, "field 'ivIdFm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_id_fm, "field 'flIdFm' and method 'onViewClicked'");
    target.flIdFm = Utils.castView(view, R.id.fl_id_fm, "field 'flIdFm'", FrameLayout.class);
    flIdFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tvYonghu' and method 'onViewClicked'");
    target.tvYonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tvYonghu'", TextView.class);
    tvYonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // The four delete icons also go to onViewClicked. Each one gets its own saved view so that its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_id_fm_delete, "field 'iv_id_fm_delete' and method 'onViewClicked'");
    target.iv_id_fm_delete = Utils.castView(view, R.id.iv_id_fm_delete, "field 'iv_id_fm_delete'", ImageView.class);
    ivIdFmDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_zm_delete, "field 'iv_id_zm_delete' and method 'onViewClicked'");
    target.iv_id_zm_delete = Utils.castView(view, R.id.iv_id_zm_delete, "field 'iv_id_zm_delete'", ImageView.class);
    ivIdZmDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_license_delete, "field 'iv_business_license_delete' and method 'onViewClicked'");
    target.iv_business_license_delete = Utils.castView(view, R.id.iv_business_license_delete, "field 'iv_business_license_delete'", ImageView.class);
    ivBusinessLicenseDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo_delete, "field 'iv_logo_delete' and method 'onViewClicked'");
    target.iv_logo_delete = Utils.castView(view, R.id.iv_logo_delete, "field 'iv_logo_delete'", ImageView.class);
    ivLogoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the method keep using the activity while
    // the binding already counts as cleared.
    CompleteInformationActivity target = this.target;
    // A second call finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared here; the views stay in their layout.
    target.ivBack = null;
    target.btCommit = null;
    target.etBusinessLicense = null;
    target.etSocialCredit = null;
    target.ivLogo = null;
    target.tvLogo = null;
    target.flLogo = null;
    target.tvSex = null;
    target.etLegalId = null;
    target.tvDiqu = null;
    target.etAddress = null;
    target.ivBusinessLicense = null;
    target.flBusinessLicense = null;
    target.ivIdZm = null;
    target.flIdZm = null;
    target.ivIdFm = null;
    target.flIdFm = null;
    target.cbCheck = null;
    target.tvYonghu = null;
    target.tvYinsi = null;
    target.etRealName = null;
    target.iv1 = null;
    target.tv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv_id_fm_delete = null;
    target.iv_id_zm_delete = null;
    target.iv_business_license_delete = null;
    target.iv_logo_delete = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity;
    // the saved field is then nulled so the binding holds no views either.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    flLogoView.setOnClickListener(null);
    flLogoView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvDiquView.setOnClickListener(null);
    tvDiquView = null;
    flBusinessLicenseView.setOnClickListener(null);
    flBusinessLicenseView = null;
    flIdZmView.setOnClickListener(null);
    flIdZmView = null;
    flIdFmView.setOnClickListener(null);
    flIdFmView = null;
    tvYonghuView.setOnClickListener(null);
    tvYonghuView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    ivIdFmDeleteView.setOnClickListener(null);
    ivIdFmDeleteView = null;
    ivIdZmDeleteView.setOnClickListener(null);
    ivIdZmDeleteView = null;
    ivBusinessLicenseDeleteView.setOnClickListener(null);
    ivBusinessLicenseDeleteView = null;
    // Last of the fourteen saved views. A clickable view added in the constructor needs a matching
    // removal pair here, or its listener stays attached after unbind.
    ivLogoDeleteView.setOnClickListener(null);
    ivLogoDeleteView = null;
  }
}
