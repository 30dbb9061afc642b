/*
 * Connects AuthorizationQueryActivity's annotated fields to views found under a root view. It
 * routes clicks on the back image and on the query text to onViewClicked. The constructor looks up
 * each id, and a lookup fails if the id is absent or the view has another type. unbind clears all
 * four fields and both listeners, and may run only once.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class AuthorizationQueryActivity_ViewBinding implements Unbinder {
  private AuthorizationQueryActivity target;

  private View registerBackView;

  private View tvQueryView;

  public AuthorizationQueryActivity_ViewBinding(AuthorizationQueryActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationQueryActivity_ViewBinding(final AuthorizationQueryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    // The untyped view is kept here so unbind can detach its listener after the target's field has
    // been nulled.
    registerBackView = view;
    // The debouncing listener filters rapid repeated clicks, so a fast double tap calls
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZhengshu = Utils.findRequiredViewAsType(source, R.id.et_zhengshu, "field 'etZhengshu'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // findRequiredView followed by castView is used for views that also get a click listener. The
    // same view object then serves both the field and the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationQueryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.etZhengshu = null;
    target.etPhone = null;
    target.tvQuery = null;

    // Listeners are removed through the saved views, since the target's own fields were already
    // cleared above.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
