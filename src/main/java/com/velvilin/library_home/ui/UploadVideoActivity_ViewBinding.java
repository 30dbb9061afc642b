/*
 * Binds the activity's annotated fields to views found under a given root and forwards clicks on
 * the back, category and upload views to their handler methods. Each required lookup fails with a
 * message naming the field if the view is missing or of the wrong class. The three clickable views
 * are kept in fields so that unbind can clear their listeners along with the activity's view
 * references. unbind runs once per binding, because a second call throws.
 */
package com.velvilin.library_home.ui;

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

import com.velvilin.library_home.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  private UploadVideoActivity target;

  private View view2131427726;

  private View view2131427806;

  private View view2131428350;

  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the handler, so a missing view reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131427726 = view;
    // A debounced listener forwards taps to onViewClicked; the same pattern follows for the
    // category and upload views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tv_content_length = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tv_content_length'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tv_material_type = Utils.findRequiredViewAsType(source, R.id.tv_material_type, "field 'tv_material_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_material_type, "field 'll_material_type' and method 'onLLMaterialTypeClicked'");
    target.ll_material_type = Utils.castView(view, R.id.ll_material_type, "field 'll_material_type'", LinearLayout.class);
    view2131427806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLLMaterialTypeClicked();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onTvUploadClicked'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    view2131428350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUploadClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVideoActivity target = this.target;
    // Clearing target first makes any second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etContent = null;
    target.tv_content_length = null;
    target.rvPic = null;
    target.tv_material_type = null;
    target.ll_material_type = null;
    target.tv_title = null;
    target.tv_upload = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through their
    // captured target.
    view2131427726.setOnClickListener(null);
    view2131427726 = null;
    view2131427806.setOnClickListener(null);
    view2131427806 = null;
    view2131428350.setOnClickListener(null);
    view2131428350 = null;
  }
}
