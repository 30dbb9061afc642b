/*
 * Connects HomeActivity's pager, radio group, five radio buttons and mall button to its fields.
 * Clicks on the five radio buttons and the mall button go through debouncing listeners to the
 * single onViewClicked(View) handler, which tells them apart by the clicked view's id. The pager
 * and the radio group are bound without listeners. unbind clears every field and removes the six
 * listeners, and it may run only once for each binding.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library_comment.view.NoSlidingViewPager;
import com.velvilin.library_home.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    /**
     * The six views that get click listeners, held here so unbind can remove them.
     */
    private View view2131427986;
    private View view2131427989;
    private View view2131427987;
    private View view2131427988;
    private View view2131427990;
    private View view2131427755;

    public HomeActivity_ViewBinding(HomeActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        // The cast checks the pager's declared type, so a view of another class in the layout
        // fails here rather than later when it is used.
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", NoSlidingViewPager.class);
        view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
        target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        view2131427986 = view;
        // Passing the clicked view lets onViewClicked branch on its id. The debounce drops a
        // repeat click that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_translation, "field 'rbTranslation' and method 'onViewClicked'");
        target.rbTranslation = Utils.castView(view, R.id.rb_translation, "field 'rbTranslation'", RadioButton.class);
        view2131427989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_purchase_mall, "field 'rbPurchaseMall' and method 'onViewClicked'");
        target.rbPurchaseMall = Utils.castView(view, R.id.rb_purchase_mall, "field 'rbPurchaseMall'", RadioButton.class);
        view2131427987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_records_center, "field 'rbRecordsCenter' and method 'onViewClicked'");
        target.rbRecordsCenter = Utils.castView(view, R.id.rb_records_center, "field 'rbRecordsCenter'", RadioButton.class);
        view2131427988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_user, "field 'rbUser' and method 'onViewClicked'");
        target.rbUser = Utils.castView(view, R.id.rb_user, "field 'rbUser'", RadioButton.class);
        view2131427990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The radio group gets no click listener here; HomeActivity attaches its own check-change
        // listener in getData.
        target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_purchase_mall, "field 'ivPurchaseMall' and method 'onViewClicked'");
        target.ivPurchaseMall = Utils.castView(view, R.id.iv_purchase_mall, "field 'ivPurchaseMall'", Button.class);
        view2131427755 = view;
        // The mall button is a Button outside the radio group but shares the same handler, which
        // keeps it in step with rbPurchaseMall.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind finds target already null and throws, because the fields were cleared
        // the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vpHome = null;
        target.rbHome = null;
        target.rbTranslation = null;
        target.rbPurchaseMall = null;
        target.rbRecordsCenter = null;
        target.rbUser = null;
        target.rgHome = null;
        target.ivPurchaseMall = null;

        // Removing each listener frees its reference to the activity before the view reference is
        // dropped.
        view2131427986.setOnClickListener(null);
        view2131427986 = null;
        view2131427989.setOnClickListener(null);
        view2131427989 = null;
        view2131427987.setOnClickListener(null);
        view2131427987 = null;
        view2131427988.setOnClickListener(null);
        view2131427988 = null;
        view2131427990.setOnClickListener(null);
        view2131427990 = null;
        view2131427755.setOnClickListener(null);
        view2131427755 = null;
    }
}
