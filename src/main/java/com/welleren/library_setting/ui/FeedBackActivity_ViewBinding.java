/*
 * Wires FeedBackActivity's views to its fields and sends clicks on the back icon and the commit
 * button to its onViewClicked method, in the Butter Knife binder style. The constructor looks up
 * each view by id in the source hierarchy and fails at once if an id is missing or the view has
 * the wrong type. It keeps the two clickable views so that unbind can detach their listeners.
 * unbind clears the target's fields and listeners and may run only once.
 */
package com.welleren.library_setting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleren.library_setting.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View addAddressBackView;

  private View btnCommitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.add_address_back, "field 'addAddressBack' and method 'onViewClicked'");
    target.addAddressBack = Utils.castView(view, R.id.add_address_back, "field 'addAddressBack'", ImageView.class);
    addAddressBackView = view;
    // Both clickable views call the same onViewClicked, which has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressBack = null;
    target.etContent = null;
    target.etPhone = null;
    target.btnCommit = null;

    // Each anonymous listener holds the activity, so removing it drops that reference from the
    // view.
    addAddressBackView.setOnClickListener(null);
    addAddressBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
