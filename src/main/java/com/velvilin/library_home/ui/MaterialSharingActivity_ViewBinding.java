/*
 * Binds MaterialSharingActivity's back button, tab strip, upload label and pager from a root view,
 * and routes clicks on back and upload to onIvBackClicked and onTvUploadMaterialClicked. unbind
 * may run once; it clears the fields and removes both click listeners.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.library_home.R;

public class MaterialSharingActivity_ViewBinding implements Unbinder {
  private MaterialSharingActivity target;

  private View view7f09020a;

  private View view7f09037e;

  @UiThread
  public MaterialSharingActivity_ViewBinding(MaterialSharingActivity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialSharingActivity_ViewBinding(final MaterialSharingActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    // The tab strip and pager get fields only; no listeners are attached to them here.
    target.slReport = Utils.findRequiredViewAsType(source, R.id.sl_report, "field 'slReport'", SmartTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_material, "field 'tvUploadMaterial' and method 'onTvUploadMaterialClicked'");
    target.tvUploadMaterial = Utils.castView(view, R.id.tv_upload_material, "field 'tvUploadMaterial'", TextView.class);
    view7f09037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUploadMaterialClicked();
      }
    });
    target.vpMaterial = Utils.findRequiredViewAsType(source, R.id.vp_material, "field 'vpMaterial'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialSharingActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.slReport = null;
    target.tvUploadMaterial = null;
    target.vpMaterial = null;

    // Removing listeners drops the views' references back to the activity.
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f09037e.setOnClickListener(null);
    view7f09037e = null;
  }
}
