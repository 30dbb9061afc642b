/*
 * Connects VideoCenterActivity to its layout. It looks up each required view id in a root view,
 * casts it to the field's type and assigns it. Four of those views also get debouncing click
 * listeners that call the activity's handler methods. unbind clears all fields and listeners, and
 * a second call throws.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.library_home.R;

public class VideoCenterActivity_ViewBinding implements Unbinder {
  private VideoCenterActivity target;

  /**
   * Kept only so that unbind can remove these listeners later.
   */
  private View ivBackClickView;

  private View tvUploadVideoClickView;

  private View llTypeClickView;

  private View llTimeClickView;

  public VideoCenterActivity_ViewBinding(VideoCenterActivity target) {
    // With the activity constructor, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCenterActivity_ViewBinding(final VideoCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The text names the field and method so the
    // error message points at them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, then passes
    // each click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_video, "field 'tvUploadVideo' and method 'onTvUploadVideoClicked'");
    target.tvUploadVideo = Utils.castView(view, R.id.tv_upload_video, "field 'tvUploadVideo'", TextView.class);
    tvUploadVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUploadVideoClicked();
      }
    });
    // This view has no click handler, so it is found and cast in one call.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onTimeViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", ImageView.class);
    target.ll_all_type = Utils.findRequiredViewAsType(source, R.id.ll_all_type, "field 'll_all_type'", LinearLayout.class);
    target.smatSl = Utils.findRequiredViewAsType(source, R.id.smat_sl, "field 'smatSl'", SmartRefreshLayout.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoCenterActivity target = this.target;
    // The binding can be cleared only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUploadVideo = null;
    target.rvVideo = null;
    target.llType = null;
    target.tvType = null;
    target.llTime = null;
    target.tvTime = null;
    target.jzVideo = null;
    target.ll_all_type = null;
    target.smatSl = null;
    target.flTop = null;

    // Removing the listeners stops the views from holding handlers that refer to the old activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvUploadVideoClickView.setOnClickListener(null);
    tvUploadVideoClickView = null;
    llTypeClickView.setOnClickListener(null);
    llTypeClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
  }
}
