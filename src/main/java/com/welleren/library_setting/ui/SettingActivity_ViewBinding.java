/*
 * Binds SettingActivity's nine view fields to its layout and sends taps on seven of them to the
 * single onViewClicked(View) handler. The tapped view is passed along so the activity can branch
 * on its id. The two toggle images are only looked up; the activity sets their listeners itself.
 * Each clicked view is kept in a field so unbind can detach its listener. unbind clears the target
 * first, so a second call throws.
 */
package com.welleren.library_setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleren.library_setting.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SettingActivity target;

  /**
   * Each of the seven fields from here holds one clickable view for unbind to detach.
   */
  private View view2131427979;

  private View view2131427924;

  private View view2131427921;

  private View view2131427919;

  private View view2131427928;

  private View view2131427923;

  private View view2131427920;

  /**
   * Uses the window's decor view as root, so the content view must already be in place or the
   * required lookups throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this field and method description when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.setting_back, "field 'settingBack' and method 'onViewClicked'");
    target.settingBack = Utils.castView(view, R.id.setting_back, "field 'settingBack'", ImageView.class);
    view2131427979 = view;
    // Debouncing ignores a tap that arrives while an earlier one is still pending, so a double tap
    // on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v rather than a fixed id is what lets one handler serve all seven rows.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_psd, "field 'rlChangePsd' and method 'onViewClicked'");
    target.rlChangePsd = Utils.castView(view, R.id.rl_change_psd, "field 'rlChangePsd'", RelativeLayout.class);
    view2131427924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_manage, "field 'rlAddressManage' and method 'onViewClicked'");
    target.rlAddressManage = Utils.castView(view, R.id.rl_address_manage, "field 'rlAddressManage'", RelativeLayout.class);
    view2131427921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_we, "field 'rlAboutWe' and method 'onViewClicked'");
    target.rlAboutWe = Utils.castView(view, R.id.rl_about_we, "field 'rlAboutWe'", RelativeLayout.class);
    view2131427919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_help, "field 'rlSettingHelp' and method 'onViewClicked'");
    target.rlSettingHelp = Utils.castView(view, R.id.rl_setting_help, "field 'rlSettingHelp'", RelativeLayout.class);
    view2131427928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel_account, "field 'rlCancelAccount' and method 'onViewClicked'");
    target.rlCancelAccount = Utils.castView(view, R.id.rl_cancel_account, "field 'rlCancelAccount'", RelativeLayout.class);
    view2131427923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_out, "field 'rlAccountOut' and method 'onViewClicked'");
    target.rlAccountOut = Utils.castView(view, R.id.rl_account_out, "field 'rlAccountOut'", RelativeLayout.class);
    view2131427920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cbWeixin and cbQq get no listener here because SettingActivity attaches its own in
    // initLinsenterner.
    target.cbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'cbWeixin'", ImageView.class);
    target.cbQq = Utils.findRequiredViewAsType(source, R.id.cb_qq, "field 'cbQq'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Reading and then nulling target makes a repeated unbind fail instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingBack = null;
    target.rlChangePsd = null;
    target.rlAddressManage = null;
    target.rlAboutWe = null;
    target.rlSettingHelp = null;
    target.rlCancelAccount = null;
    target.rlAccountOut = null;
    target.cbWeixin = null;
    target.cbQq = null;

    // Clearing each listener removes the activity reference that the anonymous listener holds
    // through the captured target.
    view2131427979.setOnClickListener(null);
    view2131427979 = null;
    view2131427924.setOnClickListener(null);
    view2131427924 = null;
    view2131427921.setOnClickListener(null);
    view2131427921 = null;
    view2131427919.setOnClickListener(null);
    view2131427919 = null;
    view2131427928.setOnClickListener(null);
    view2131427928 = null;
    view2131427923.setOnClickListener(null);
    view2131427923 = null;
    view2131427920.setOnClickListener(null);
    view2131427920 = null;
  }
}
