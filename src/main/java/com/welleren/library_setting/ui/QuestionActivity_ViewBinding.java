/*
 * Connects QuestionActivity's back image and WebView fields to views in its layout and forwards
 * back-button taps to onViewClicked. unbind reverses this and throws if it is called a second
 * time.
 */
package com.welleren.library_setting.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleren.library_setting.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View view2131427404;

  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if add_address_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.add_address_back, "field 'addAddressBack' and method 'onViewClicked'");
    target.addAddressBack = Utils.castView(view, R.id.add_address_back, "field 'addAddressBack'", ImageView.class);
    view2131427404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The WebView gets no listener, so only the back view is kept for unbind.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressBack = null;
    target.webview = null;

    // Detaching the listener ends its reference to the activity held through the captured target.
    view2131427404.setOnClickListener(null);
    view2131427404 = null;
  }
}
