/*
 * Connects SearchUserFragment's annotated fields to views in the given layout and routes clicks on
 * ll_creat_client to onViewClicked through a debouncing listener. The constructor looks up each
 * view by id and fails if a view is missing or of the wrong type. unbind clears the fields and the
 * listener and may run only once.
 */
package com.velvilin.library_user.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class SearchUserFragment_ViewBinding implements Unbinder {
  private SearchUserFragment target;

  private View llCreatClientView;

  public SearchUserFragment_ViewBinding(final SearchUserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_creat_client, "field 'llCreatClient' and method 'onViewClicked'");
    target.llCreatClient = Utils.castView(view, R.id.ll_creat_client, "field 'llCreatClient'", LinearLayout.class);
    // Kept so unbind can remove the click listener after the target's field has been cleared.
    llCreatClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvClient = Utils.findRequiredViewAsType(source, R.id.rv_client, "field 'rvClient'", RecyclerView.class);
    target.rtSearch = Utils.findRequiredViewAsType(source, R.id.rt_search, "field 'rtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchUserFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCreatClient = null;
    target.rvClient = null;
    target.rtSearch = null;

    llCreatClientView.setOnClickListener(null);
    llCreatClientView = null;
  }
}
