/*
 * Binds the views of an order details screen to fields of a JuniorOrderDtailsActivity and sends
 * six clicks to its handler methods, following ButterKnife's Unbinder contract. The constructor
 * looks up each view by resource id under a root view, casts it and stores it on the target. For
 * the clickable views it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses all of this: it clears every field set on the target, detaches the six listeners and
 * drops its own references. It may run only once after construction, and a second call throws.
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

public class JuniorOrderDtailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used there as the marker that bindings are still
   * live.
   */
  private JuniorOrderDtailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this exact view later; the other
   * five View fields below serve the same purpose for their clickable views.
   */
  private View ivBackView;

  private View cvWuliuView;

  private View btnFristView;

  private View btnSecondView;

  private View tvIsShowView;

  private View tvBuhuoIsShowView;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be bound. The
   * layout must already be in that hierarchy, or the first required lookup fails.
   */
  public JuniorOrderDtailsActivity_ViewBinding(JuniorOrderDtailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepting an explicit root lets the same bindings run against any view tree that contains
   * these ids.
   */
  public JuniorOrderDtailsActivity_ViewBinding(final JuniorOrderDtailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because both the target field and the stored View field need
    // the same lookup result.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted description ends up in that message. One missing view therefore aborts the whole
    // binding, leaving later fields unset.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    // castView throws if the found view is not an ImageView, so a layout type change surfaces here
    // rather than at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before its reset has run on the main
    // thread, so a fast double tap calls onIvBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClicked();
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does lookup and cast in one
    // call and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivWuliu = Utils.findRequiredViewAsType(source, R.id.iv_wuliu, "field 'ivWuliu'", ImageView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvNoWuliu = Utils.findRequiredViewAsType(source, R.id.tv_no_wuliu, "field 'tvNoWuliu'", TextView.class);
    // Same pattern as iv_back: btn_frist is bound to btnFrist, and its clicks go to
    // onFristClicked.
    view = Utils.findRequiredView(source, R.id.btn_frist, "field 'btnFrist' and method 'onFristClicked'");
    target.btnFrist = Utils.castView(view, R.id.btn_frist, "field 'btnFrist'", Button.class);
    btnFristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFristClicked();
      }
    });
    // btn_second clicks go to onBtnSecondClicked.
    view = Utils.findRequiredView(source, R.id.btn_second, "field 'btnSecond' and method 'onBtnSecondClicked'");
    target.btnSecond = Utils.castView(view, R.id.btn_second, "field 'btnSecond'", Button.class);
    btnSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSecondClicked();
      }
    });
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The card cv_wuliu is clickable as a whole, and its taps call onWuliukClicked.
    view = Utils.findRequiredView(source, R.id.cv_wuliu, "field 'cv_wuliu' and method 'onWuliukClicked'");
    target.cv_wuliu = Utils.castView(view, R.id.cv_wuliu, "field 'cv_wuliu'", CardView.class);
    cvWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWuliukClicked();
      }
    });
    // From here through tv_all_money the fields are display-only, so none of them has a stored
    // View or listener.
    target.tv__number = Utils.findRequiredViewAsType(source, R.id.tv__number, "field 'tv__number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_audit_time = Utils.findRequiredViewAsType(source, R.id.ll_audit_time, "field 'll_audit_time'", LinearLayout.class);
    target.ll_fahuo_time = Utils.findRequiredViewAsType(source, R.id.ll_fahuo_time, "field 'll_fahuo_time'", LinearLayout.class);
    target.ll_shouhuo_time = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_time, "field 'll_shouhuo_time'", LinearLayout.class);
    target.ll_buhuo = Utils.findRequiredViewAsType(source, R.id.ll_buhuo, "field 'll_buhuo'", LinearLayout.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tv_audit_time'", TextView.class);
    target.tv_fahuo_time = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_time, "field 'tv_fahuo_time'", TextView.class);
    target.tv_shouhuo_time = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_time, "field 'tv_shouhuo_time'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.cv_order_all = Utils.findRequiredViewAsType(source, R.id.cv_order_all, "field 'cv_order_all'", CardView.class);
    target.cv_one = Utils.findRequiredViewAsType(source, R.id.cv_one, "field 'cv_one'", CardView.class);
    target.tv__all_number = Utils.findRequiredViewAsType(source, R.id.tv__all_number, "field 'tv__all_number'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    // tv_isShow is both a bound TextView and a click source whose taps call isShow on the target.
    view = Utils.findRequiredView(source, R.id.tv_isShow, "field 'tv_isShow' and method 'isShow'");
    target.tv_isShow = Utils.castView(view, R.id.tv_isShow, "field 'tv_isShow'", TextView.class);
    tvIsShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isShow();
      }
    });
    // tv_buhuo_isShow follows the same pattern, with taps routed to isBuhuoShow.
    view = Utils.findRequiredView(source, R.id.tv_buhuo_isShow, "field 'tv_buhuo_isShow' and method 'isBuhuoShow'");
    target.tv_buhuo_isShow = Utils.castView(view, R.id.tv_buhuo_isShow, "field 'tv_buhuo_isShow'", TextView.class);
    tvBuhuoIsShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isBuhuoShow();
      }
    });
    // The remaining buhuo views mirror the earlier time and order-number rows with separate ids,
    // so each needs its own field.
    target.rv_buhuo_pic = Utils.findRequiredViewAsType(source, R.id.rv_buhuo_pic, "field 'rv_buhuo_pic'", RecyclerView.class);
    target.tv_creat_time_buhuo = Utils.findRequiredViewAsType(source, R.id.tv_creat_time_buhuo, "field 'tv_creat_time_buhuo'", TextView.class);
    target.tv_order_no_buhuo = Utils.findRequiredViewAsType(source, R.id.tv_order_no_buhuo, "field 'tv_order_no_buhuo'", TextView.class);
    target.tv_audit_time_buhuo = Utils.findRequiredViewAsType(source, R.id.tv_audit_time_buhuo, "field 'tv_audit_time_buhuo'", TextView.class);
    target.tv_fahuo_time_buhuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_time_buhuo, "field 'tv_fahuo_time_buhuo'", TextView.class);
    target.tv_shouhuo_time_buhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_time_buhuo, "field 'tv_shouhuo_time_buhuo'", TextView.class);
    target.ll_audit_time_buhuo = Utils.findRequiredViewAsType(source, R.id.ll_audit_time_buhuo, "field 'll_audit_time_buhuo'", LinearLayout.class);
    target.ll_fahuo_time_buhuo = Utils.findRequiredViewAsType(source, R.id.ll_fahuo_time_buhuo, "field 'll_fahuo_time_buhuo'", LinearLayout.class);
    target.ll_shouhuo_time_buhuo = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_time_buhuo, "field 'll_shouhuo_time_buhuo'", LinearLayout.class);
    target.ll_creat_time_buhuo = Utils.findRequiredViewAsType(source, R.id.ll_creat_time_buhuo, "field 'll_creat_time_buhuo'", LinearLayout.class);
    target.ll_order_no_buhuo = Utils.findRequiredViewAsType(source, R.id.ll_order_no_buhuo, "field 'll_order_no_buhuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads into a local first, so the field can be cleared at once while the local copy is still
    // used for the nulling below.
    JuniorOrderDtailsActivity target = this.target;
    // Guards against double unbind. After the first call this.target is null, so a repeat call
    // throws instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before any further work is done.
    this.target = null;

    // Nulls the same 42 target fields the constructor set, in the same order, so the activity
    // stops referring to these views.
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
    target.ll_buhuo = null;
    target.tv_creat_time = null;
    target.tv_order_no = null;
    target.tv_audit_time = null;
    target.tv_fahuo_time = null;
    target.tv_shouhuo_time = null;
    target.rvPic = null;
    target.cv_order_all = null;
    target.cv_one = null;
    target.tv__all_number = null;
    target.tv_all_money = null;
    target.tv_isShow = null;
    target.tv_buhuo_isShow = null;
    target.rv_buhuo_pic = null;
    target.tv_creat_time_buhuo = null;
    target.tv_order_no_buhuo = null;
    target.tv_audit_time_buhuo = null;
    target.tv_fahuo_time_buhuo = null;
    target.tv_shouhuo_time_buhuo = null;
    target.ll_audit_time_buhuo = null;
    target.ll_fahuo_time_buhuo = null;
    target.ll_shouhuo_time_buhuo = null;
    target.ll_creat_time_buhuo = null;
    target.ll_order_no_buhuo = null;

    // Each anonymous listener captures the final target. Removing them means the views no longer
    // hold the activity, and nulling the stored View drops this object's own reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFristView.setOnClickListener(null);
    btnFristView = null;
    btnSecondView.setOnClickListener(null);
    btnSecondView = null;
    cvWuliuView.setOnClickListener(null);
    cvWuliuView = null;
    // The last two clickable views are released the same way, completing all six listener removals
    // that match the six listeners attached in the constructor.
    tvIsShowView.setOnClickListener(null);
    tvIsShowView = null;
    tvBuhuoIsShowView.setOnClickListener(null);
    tvBuhuoIsShowView = null;
  }
}
