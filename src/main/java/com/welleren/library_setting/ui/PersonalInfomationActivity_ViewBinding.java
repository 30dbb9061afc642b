/*
 * Wires the personal information screen's views into fields of a PersonalInfomationActivity and
 * routes taps on five of them to the activity's handler methods. unbind undoes all of that. The
 * constructor looks up each required view in the given root and casts it to the field's widget
 * type. For each clickable view it also keeps the view in a private field, so unbind can detach
 * the listener later. unbind must follow construction exactly once; a second call throws because
 * the target reference is already gone.
 */
package com.welleren.library_setting.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleren.library_setting.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * released.
 */
public class PersonalInfomationActivity_ViewBinding implements Unbinder {
  private PersonalInfomationActivity target;

  /**
   * These five fields keep the clickable views so that unbind can detach the listeners attached in
   * the constructor.
   */
  private View view2131427682;

  private View view2131427929;

  private View view2131427694;

  private View view2131428193;

  private View view2131428143;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * required lookups below throw.
   */
  public PersonalInfomationActivity_ViewBinding(PersonalInfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfomationActivity_ViewBinding(final PersonalInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method in this
    // description when the id is missing, so a layout without any of these ids fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131427682 = view;
    // DebouncingOnClickListener ignores a tap that lands while an earlier one is still pending, so
    // a quick double tap reaches onIvBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onRlSexClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131427929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlSexClicked();
      }
    });
    // tvSex, etName, etTeamName, tvRenzheng and etWechat are only looked up and typed, with no
    // listener, so nothing is stored for them to detach later.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    view2131427694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked1'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131428193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked2'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    view2131428143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2();
      }
    });
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
  }

  @Override
  public void unbind() {
    PersonalInfomationActivity target = this.target;
    // Reading and then nulling target makes a repeated unbind fail at once instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlSex = null;
    target.tvSex = null;
    target.ivLogo = null;
    target.tvSave = null;
    target.etName = null;
    target.etTeamName = null;
    target.tvRenzheng = null;
    target.tvDiqu = null;
    target.etWechat = null;

    // Removing each listener drops the reference to the activity that the anonymous listener holds
    // through the captured target.
    view2131427682.setOnClickListener(null);
    view2131427682 = null;
    view2131427929.setOnClickListener(null);
    view2131427929 = null;
    view2131427694.setOnClickListener(null);
    view2131427694 = null;
    view2131428193.setOnClickListener(null);
    view2131428193 = null;
    view2131428143.setOnClickListener(null);
    view2131428143 = null;
  }
}
