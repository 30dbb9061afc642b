/*
 * Binds the order-detail screen's views to fields of the target activity and routes taps on five
 * views to its handler methods. The constructor looks up every view by resource id under the
 * source view and stores it in the matching target field. Each clickable view is also kept in a
 * private field so unbind can detach its listener later. unbind reverses the work: it clears the
 * target reference, nulls every view field and then removes the five listeners. The binding must
 * be created after the activity's layout is in place, and unbind may be called only once.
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

public class OrderDtailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null and uses that null to
     * reject a second call.
     */
    private OrderDtailsActivity target;

    /**
     * These keep the five views that received click listeners, so unbind can remove those
     * listeners; they are set only in the constructor.
     */
    private View ivBackClick;
    private View btnFristClick;
    private View btnSecondClick;
    private View cvWuliuClick;
    private View tvIsShowClick;

    public OrderDtailsActivity_ViewBinding(OrderDtailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDtailsActivity_ViewBinding(final OrderDtailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that includes this description when the
        // id is not in the hierarchy, so a layout lacking any bound id fails here at bind time
        // rather than at first use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
        // castView throws if the found view is not an ImageView; the same view object is used both
        // as the field and as the click source.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // ButterKnife's debouncing listener drops taps that arrive before it re-enables clicks on
        // the main thread, so a quick double tap calls onIvBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvBackClicked();
            }
        });
        // Views with no handler are found and type-checked in one call; a missing id or a wrong
        // view type throws during construction.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivWuliu = Utils.findRequiredViewAsType(source, R.id.iv_wuliu, "field 'ivWuliu'", ImageView.class);
        target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
        target.tvNoWuliu = Utils.findRequiredViewAsType(source, R.id.tv_no_wuliu, "field 'tvNoWuliu'", TextView.class);
        // Like the back icon, each button is both a field and a click source, so it is also stored
        // for unbind.
        view = Utils.findRequiredView(source, R.id.btn_frist, "field 'btnFrist' and method 'onBtnFristClicked'");
        target.btnFrist = Utils.castView(view, R.id.btn_frist, "field 'btnFrist'", Button.class);
        btnFristClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnFristClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_second, "field 'btnSecond' and method 'onBtnSecondClicked'");
        target.btnSecond = Utils.castView(view, R.id.btn_second, "field 'btnSecond'", Button.class);
        btnSecondClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSecondClicked();
            }
        });
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The cv_wuliu card needs both a field and a listener, so it uses findRequiredView plus
        // castView rather than findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.cv_wuliu, "field 'cv_wuliu' and method 'onWuliukClicked'");
        target.cv_wuliu = Utils.castView(view, R.id.cv_wuliu, "field 'cv_wuliu'", CardView.class);
        cvWuliuClick = view;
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
        target.cv_order_no = Utils.findRequiredViewAsType(source, R.id.cv_order_no, "field 'cv_order_no'", CardView.class);
        target.cv_order_all = Utils.findRequiredViewAsType(source, R.id.cv_order_all, "field 'cv_order_all'", CardView.class);
        target.cv_order_fahuo = Utils.findRequiredViewAsType(source, R.id.cv_order_fahuo, "field 'cv_order_fahuo'", CardView.class);
        target.tv_fahuo_price = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_price, "field 'tv_fahuo_price'", TextView.class);
        target.tv_no_price = Utils.findRequiredViewAsType(source, R.id.tv_no_price, "field 'tv_no_price'", TextView.class);
        target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
        // tv_isShow is the last of the five click sources; its taps call isShow on the target.
        view = Utils.findRequiredView(source, R.id.tv_isShow, "field 'tv_isShow' and method 'isShow'");
        target.tv_isShow = Utils.castView(view, R.id.tv_isShow, "field 'tv_isShow'", TextView.class);
        tvIsShowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.isShow();
            }
        });
    }

    @Override
    public void unbind() {
        OrderDtailsActivity target = this.target;
        // A second unbind call throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity holds no references into the view hierarchy; code that
        // reads these fields after unbind gets null.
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
        target.cv_order_no = null;
        target.cv_order_all = null;
        target.cv_order_fahuo = null;
        target.tv_fahuo_price = null;
        target.tv_no_price = null;
        target.tv_all_price = null;
        target.tv_isShow = null;

        // Removing each listener stops the views from holding the anonymous listeners, which
        // capture the target activity.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        btnFristClick.setOnClickListener(null);
        btnFristClick = null;
        btnSecondClick.setOnClickListener(null);
        btnSecondClick = null;
        cvWuliuClick.setOnClickListener(null);
        cvWuliuClick = null;
        tvIsShowClick.setOnClickListener(null);
        tvIsShowClick = null;
    }
}
