/*
 * Wires ConfirmOrderActivity's fields to views found under a root view and routes clicks on the
 * back icon, the settle text, the add-address text and the select-address icon to the activity's
 * onViewClicked handlers. The constructor must run before the activity touches those fields.
 * unbind reverses it by nulling every field and detaching every listener, and it may be called
 * only once.
 */
package com.velvilin.library_purchase_mall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_purchase_mall.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private ConfirmOrderActivity target;

    /**
     * Views that got a click listener, kept so unbind can detach those listeners.
     */
    private View view2131427553;
    private View view2131427820;
    private View view2131427787;
    private View view2131427570;

    /**
     * Uses the window's decor view as the root, so every view in the activity's layout can be
     * found.
     */
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: ButterKnife's Utils throws if the id is absent from source or, for
     * the cast variants, if the view has another type, and the quoted text names the field or
     * method in that error.
     */
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131427553 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been dispatched, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
        target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
        view2131427820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        view2131427787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other three listeners, this one calls the no-argument overload of
                // onViewClicked, passing no view.
                target.onViewClicked();
            }
        });
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // The select-address icon gets only a listener; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.iv_select_address, "method 'onViewClicked'");
        view2131427570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // Reading target into a local and clearing it before anything else makes a second call
        // fail here instead of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvName = null;
        target.tvJiesuan = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvAddAddress = null;
        target.rvGoods = null;
        target.rvPay = null;
        target.tvMoney = null;
        target.tvNum = null;

        // Detaching the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        view2131427553.setOnClickListener(null);
        view2131427553 = null;
        view2131427820.setOnClickListener(null);
        view2131427820 = null;
        view2131427787.setOnClickListener(null);
        view2131427787 = null;
        view2131427570.setOnClickListener(null);
        view2131427570 = null;
    }
}
