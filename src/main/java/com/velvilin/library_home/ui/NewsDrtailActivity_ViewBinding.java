/*
 * Binds a NewsDrtailActivity to its views. The constructor looks up each required view by id,
 * assigns it to the activity's field and sends back-view clicks to onViewClicked. unbind nulls
 * those fields and detaches the listener. The one-argument form searches the window's decor view.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class NewsDrtailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private NewsDrtailActivity target;

  private View view2131231389;

  public NewsDrtailActivity_ViewBinding(NewsDrtailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDrtailActivity_ViewBinding(final NewsDrtailActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails here with this description if register_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    view2131231389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExcerpt = Utils.findRequiredViewAsType(source, R.id.tv_excerpt, "field 'tvExcerpt'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
    // tv_content is bound as a WebView despite its prefix.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDrtailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.tvTitle = null;
    target.tvExcerpt = null;
    target.tvCreatTime = null;
    target.tvContent = null;
    target.tvNum = null;

    // Detaching the listener stops the view from calling into the unbound activity.
    view2131231389.setOnClickListener(null);
    view2131231389 = null;
  }
}
