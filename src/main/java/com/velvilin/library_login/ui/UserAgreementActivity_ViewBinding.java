/*
 * Attaches UserAgreementActivity's text view, web view and back image from a view tree, and sends
 * back-image clicks to onViewClicked. unbind later clears the three fields and the click listener,
 * and may run only once.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_login.R;

/**
 * 用户协议
 */
public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View view7d4;

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // The activity's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once, naming the field, if the id is absent or the view is of
    // another type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    view7d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.wvWeb = null;
    target.registerBack = null;

    // Only register_back got a listener, so only it is detached.
    view7d4.setOnClickListener(null);
    view7d4 = null;
  }
}
