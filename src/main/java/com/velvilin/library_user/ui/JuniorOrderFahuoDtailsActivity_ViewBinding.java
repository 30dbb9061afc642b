/*
 * Connects the order-details activity's layout views to its fields and routes taps on five of them
 * to its handler methods. The constructor looks up every view under a root view, casts it, stores
 * it on the target and attaches debounced click listeners. unbind() undoes all of it. It may run
 * only once per binding: a second call finds target already null and throws.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

/**
 * Holds the target plus the five clickable views, which are the only views that unbind() must
 * detach listeners from.
 */
public class JuniorOrderFahuoDtailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is the marker that bindings were
   * already released.
   */
  private JuniorOrderFahuoDtailsActivity target;

  /**
   * This field and the four below keep the views that got click listeners, so unbind() can remove
   * those listeners after the target's fields are nulled.
   */
  private View ivBackView;

  private View btnFristView;

  private View btnSecondView;

  private View cvWuliuView;

  private View tvIsShowView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found.
   */
  public JuniorOrderFahuoDtailsActivity_ViewBinding(JuniorOrderFahuoDtailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JuniorOrderFahuoDtailsActivity_ViewBinding(final JuniorOrderFahuoDtailsActivity target,
                                                    View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and puts this description in the
    // error; the same view then becomes both the field and the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    // castView checks that the found view is an ImageView and fails with the field name if it is
    // not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so onIvBackClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept in this
    // binding, because unbind() has nothing to detach from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivWuliu = Utils.findRequiredViewAsType(source, R.id.iv_wuliu, "field 'ivWuliu'", ImageView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvNoWuliu = Utils.findRequiredViewAsType(source, R.id.tv_no_wuliu, "field 'tvNoWuliu'", TextView.class);
    // Same pattern as the back icon: a required view, cast to Button, kept for unbinding and wired
    // to onFristClicked.
    view = Utils.findRequiredView(source, R.id.btn_frist, "field 'btnFrist' and method 'onFristClicked'");
    target.btnFrist = Utils.castView(view, R.id.btn_frist, "field 'btnFrist'", Button.class);
    btnFristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFristClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "field 'btnSecond' and method 'onBtnSecondClicked'");
    target.btnSecond = Utils.castView(view, R.id.btn_second, "field 'btnSecond'", Button.class);
    btnSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSecondClicked();
      }
    });
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The logistics card is cast to CardView and its taps call onWuliukClicked.
    view = Utils.findRequiredView(source, R.id.cv_wuliu, "field 'cv_wuliu' and method 'onWuliukClicked'");
    target.cv_wuliu = Utils.castView(view, R.id.cv_wuliu, "field 'cv_wuliu'", CardView.class);
    cvWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWuliukClicked();
      }
    });
    target.tv__number = Utils.findRequiredViewAsType(source, R.id.tv__number, "field 'tv__number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_audit_time = Utils.findRequiredViewAsType(source, R.id.ll_audit_time, "field 'll_audit_time'", LinearLayout.class);
    target.ll_fahuo_time = Utils.findRequiredViewAsType(source, R.id.ll_fahuo_time, "field 'll_fahuo_time'", LinearLayout.class);
    target.ll_shouhuo_time = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_time, "field 'll_shouhuo_time'", LinearLayout.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tv_audit_time'", TextView.class);
    target.tv_fahuo_time = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_time, "field 'tv_fahuo_time'", TextView.class);
    target.tv_shouhuo_time = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_time, "field 'tv_shouhuo_time'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.cv_order_all = Utils.findRequiredViewAsType(source, R.id.cv_order_all, "field 'cv_order_all'", CardView.class);
    // Taps on this TextView call isShow() on the target.
    view = Utils.findRequiredView(source, R.id.tv_isShow, "field 'tv_isShow' and method 'isShow'");
    target.tv_isShow = Utils.castView(view, R.id.tv_isShow, "field 'tv_isShow'", TextView.class);
    tvIsShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isShow();
      }
    });
    target.cv_order_fahuo = Utils.findRequiredViewAsType(source, R.id.cv_order_fahuo, "field 'cv_order_fahuo'", CardView.class);
    target.rv_order_fahuo_list = Utils.findRequiredViewAsType(source, R.id.rv_order_fahuo_list, "field 'rv_order_fahuo_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local first so it can be cleared before the target's views are
    // released.
    JuniorOrderFahuoDtailsActivity target = this.target;
    // A repeated unbind() fails here instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views after the bindings
    // are released.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivWuliu = null;
    target.tvWuliu = null;
    target.tvNoWuliu = null;
    target.btnFrist = null;
    target.btnSecond = null;
    target.flBottom = null;
    target.tvTime = null;
    target.cv_wuliu = null;
    target.tv__number = null;
    target.tv_money = null;
    target.ll_audit_time = null;
    target.ll_fahuo_time = null;
    target.ll_shouhuo_time = null;
    target.tv_creat_time = null;
    target.tv_order_no = null;
    target.tv_audit_time = null;
    target.tv_fahuo_time = null;
    target.tv_shouhuo_time = null;
    target.rvPic = null;
    target.cv_order_all = null;
    target.tv_isShow = null;
    target.cv_order_fahuo = null;
    target.rv_order_fahuo_list = null;

    // Removes each listener before dropping the reference, so the views no longer hold listeners
    // that capture the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFristView.setOnClickListener(null);
    btnFristView = null;
    btnSecondView.setOnClickListener(null);
    btnSecondView = null;
    cvWuliuView.setOnClickListener(null);
    cvWuliuView = null;
    tvIsShowView.setOnClickListener(null);
    tvIsShowView = null;
  }
}
