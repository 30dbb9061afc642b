/*
 * Binds the search activity's views from a root view into the activity's fields, wires the back
 * and search views to the activity's click handler, and undoes all of it in unbind. Every lookup
 * is required, so a layout without one of the ids fails during construction. The clickable views
 * are also kept in this object so that unbind can detach their listeners after the activity's
 * fields are nulled. unbind works once only, because it clears the target before doing anything
 * else.
 */
package com.velvilin.library_purchase_mall.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library_comment.view.FlowLayout;
import com.velvilin.library_purchase_mall.R;

public class PurchaseSearchActivity_ViewBinding implements Unbinder {
  private PurchaseSearchActivity target;

  private View ivBackView;

  private View tvSearchView;

  @UiThread
  public PurchaseSearchActivity_ViewBinding(PurchaseSearchActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSearchActivity_ViewBinding(final PurchaseSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here so that unbind can still reach the view to remove its listener once target.ivBack
    // has been nulled.
    ivBackView = view;
    // The back and search views both call onViewClicked with the tapped view, so that handler has
    // to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.historyFll = Utils.findRequiredViewAsType(source, R.id.history_fll, "field 'historyFll'", FlowLayout.class);
    target.llResou = Utils.findRequiredViewAsType(source, R.id.ll_resou, "field 'llResou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSearchActivity target = this.target;
    // Clearing target before the field resets makes a second unbind throw instead of touching an
    // object that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rvContent = null;
    target.historyFll = null;
    target.llResou = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
