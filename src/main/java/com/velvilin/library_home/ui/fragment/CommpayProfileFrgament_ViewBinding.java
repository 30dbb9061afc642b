/*
 * Wires the fragment's three view fields to views in the inflated layout and clears them on
 * unbind; each lookup throws, naming the field, if the view is absent or of another type.
 */
package com.velvilin.library_home.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class CommpayProfileFrgament_ViewBinding implements Unbinder {
  private CommpayProfileFrgament target;

  public CommpayProfileFrgament_ViewBinding(CommpayProfileFrgament target, View source) {
    this.target = target;

    target.rvCommpay = Utils.findRequiredViewAsType(source, R.id.rv_commpay, "field 'rvCommpay'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    CommpayProfileFrgament target = this.target;
    // Unbind works once: target is nulled first, so a second call throws instead of touching a
    // fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommpay = null;
    target.iv_img = null;
    target.webview = null;
  }
}
