/*
 * Binds InviteFriendsActivity's annotated fields to views found under a root view and routes
 * clicks on the back, level label, WeChat and QQ views to the activity's click methods. All
 * binding happens in the constructor; unbind undoes it and may run once. The four view fields keep
 * the clickable views so their listeners can be removed later.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View view7f09020a;

  private View view7f090255;

  private View view7f090385;

  private View view7f090387;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked1'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09020a = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_lever, "field 'tvLever' and method 'onViewClicked'");
    target.tvLever = Utils.castView(view, R.id.tv_lever, "field 'tvLever'", TextView.class);
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivList = Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'ivList'", RecyclerView.class);
    target.cbList = Utils.findRequiredViewAsType(source, R.id.cb_list, "field 'cbList'", CheckBox.class);
    // WeChat and QQ share onViewClicked(View), which tells them apart by the view id passed
    // through here.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvContent = null;
    target.cbAll = null;
    target.tvLever = null;
    target.ivList = null;
    target.cbList = null;

    // Clearing listeners leaves the views without references back to the activity.
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
  }
}
