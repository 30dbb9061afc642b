/*
 * Connects a PictureUploadActivity to its layout by looking up the back icon, the upload label and
 * the picture view by id and storing them in the activity's fields. Clicks on the first two are
 * routed to the activity's onViewClicked. unbind reverses all of it, and the one-argument
 * constructor searches from the window's decor view.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class PictureUploadActivity_ViewBinding implements Unbinder {
  private PictureUploadActivity target;

  /**
   * ivBackView and tvUploadView are kept only so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View tvUploadView;

  @UiThread
  public PictureUploadActivity_ViewBinding(PictureUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureUploadActivity_ViewBinding(final PictureUploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views call the same onViewClicked, passing the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureUploadActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUpload = null;
    target.ivPic = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
