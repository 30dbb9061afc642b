/*
 * Looks up the detail screen's views under a given root, stores them in the activity's fields, and
 * routes clicks from seven views to the activity's handler methods; unbind reverses this. Every
 * lookup is required, so the constructor can only run once the layout holding all these ids is in
 * place. Each clickable view is also kept in a private field, so unbind can detach its listener
 * after the activity's fields are cleared. unbind may be called once; a second call throws.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.velvilin.library_home.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private VideoDetailActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. Most are the same view
   * as the matching activity field; the last two have no field at all.
   */
  private View view3826;

  private View view17a3;

  private View view1605;

  private View view1873;

  private View view1629;

  private View view17f2;

  private View view1680;

  /**
   * Uses the window's decor view as the root, so the activity's whole view tree is searched.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is missing, and the description string names the field
    // and the method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view3826 = view;
    // The debouncing listener drops taps that arrive before the previous click has been
    // dispatched, so a fast double tap calls onIvBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onIvMoreClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view17a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMoreClicked();
      }
    });
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.ivVideoRead = Utils.findRequiredViewAsType(source, R.id.iv_video_read, "field 'ivVideoRead'", ImageView.class);
    target.tvVideoRead = Utils.findRequiredViewAsType(source, R.id.tv_video_read, "field 'tvVideoRead'", TextView.class);
    target.tvVideoPinglun = Utils.findRequiredViewAsType(source, R.id.tv_video_pinglun, "field 'tvVideoPinglun'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    // tv_shuosm, tv_send, cb_zan, iv_load and tv_load all call the same onViewClicked and pass the
    // tapped view. That one handler has to tell them apart from its argument.
    view = Utils.findRequiredView(source, R.id.tv_shuosm, "field 'tvShuosm' and method 'onViewClicked'");
    target.tvShuosm = Utils.castView(view, R.id.tv_shuosm, "field 'tvShuosm'", TextView.class);
    view1605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view1873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", FrameLayout.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", VideoView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_zan, "field 'cb_zan' and method 'onViewClicked'");
    target.cb_zan = Utils.castView(view, R.id.cb_zan, "field 'cb_zan'", ImageView.class);
    view1629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // iv_load and tv_load are bound for clicks only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_load, "method 'onViewClicked'");
    view17f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load, "method 'onViewClicked'");
    view1680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call fails on the null check instead of touching
    // released views.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.ivBack = null;
    target.ivMore = null;
    target.tvVideoTitle = null;
    target.tvVideoTime = null;
    target.ivVideoRead = null;
    target.tvVideoRead = null;
    target.tvVideoPinglun = null;
    target.rvComment = null;
    target.tvShuosm = null;
    target.tvSend = null;
    target.llInput = null;
    target.jzVideo = null;
    target.tv_dianzan = null;
    target.cb_zan = null;
    target.et_content = null;

    // Listeners are removed before the kept references are dropped, since each listener captures
    // the activity.
    view3826.setOnClickListener(null);
    view3826 = null;
    view17a3.setOnClickListener(null);
    view17a3 = null;
    view1605.setOnClickListener(null);
    view1605 = null;
    view1873.setOnClickListener(null);
    view1873 = null;
    view1629.setOnClickListener(null);
    view1629 = null;
    view17f2.setOnClickListener(null);
    view17f2 = null;
    view1680.setOnClickListener(null);
    view1680 = null;
  }
}
