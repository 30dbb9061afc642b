/*
 * Binds GoodsDetailActivity's view fields to views under a root view and routes clicks to two
 * handlers: the order text and the back icon go to onViewClicked, and the spec text, cart icon and
 * add-to-cart text go to onViewClicked1. unbind undoes both steps and can run only once.
 */
package com.velvilin.library_purchase_mall.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.to.aboomy.banner.Banner;
import com.velvilin.library_purchase_mall.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are already gone.
     */
    private GoodsDetailActivity target;

    /**
     * One field per view given a click listener, five in all, kept so unbind can remove the
     * listeners.
     */
    private View view2131427855;
    private View view2131427553;
    private View view2131427817;
    private View view2131427554;
    private View view2131427788;

    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // The decor view as root makes the whole activity layout searchable.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a missing id or a view of another class throws at bind time,
     * with the quoted text naming the field or method.
     */
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        target.bnGoods = Utils.findRequiredViewAsType(source, R.id.bn_goods, "field 'bnGoods'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tvXiadan' and method 'onViewClicked'");
        target.tvXiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
        view2131427855 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // dispatched, which keeps a double tap from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131427553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'tvSalesPrice'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_guige, "field 'tvGuige' and method 'onViewClicked1'");
        target.tvGuige = Utils.castView(view, R.id.tv_guige, "field 'tvGuige'", TextView.class);
        view2131427817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // The cart icon and the add-to-cart text get listeners only; the activity has no fields
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_car, "method 'onViewClicked1'");
        view2131427554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addcar, "method 'onViewClicked1'");
        view2131427788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind throw before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bnGoods = null;
        target.tvXiadan = null;
        target.ivBack = null;
        target.tvYuanjia = null;
        target.tvTitle = null;
        target.tvSalesPrice = null;
        target.tvContent = null;
        target.tvGuige = null;
        target.tvNum = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views stop referencing it.
        view2131427855.setOnClickListener(null);
        view2131427855 = null;
        view2131427553.setOnClickListener(null);
        view2131427553 = null;
        view2131427817.setOnClickListener(null);
        view2131427817 = null;
        view2131427554.setOnClickListener(null);
        view2131427554 = null;
        view2131427788.setOnClickListener(null);
        view2131427788 = null;
    }
}
