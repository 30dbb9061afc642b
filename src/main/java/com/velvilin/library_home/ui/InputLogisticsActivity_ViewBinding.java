/*
 * Connects InputLogisticsActivity's back icon, company field and number input to its fields. It
 * attaches debouncing click listeners to the back icon, the company field and the submit view. The
 * first two call onViewClicked(View), which branches on the id; the submit view calls the
 * no-argument onViewClicked overload and is not stored in a field of the activity. unbind clears
 * the fields, removes all three listeners and throws if called a second time.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class InputLogisticsActivity_ViewBinding implements Unbinder {
    private InputLogisticsActivity target;

    private View view2131427999;
    private View view2131428359;
    private View view2131428251;

    public InputLogisticsActivity_ViewBinding(InputLogisticsActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public InputLogisticsActivity_ViewBinding(final InputLogisticsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
        target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
        view2131427999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wuliugongsi, "field 'tvWuliugongsi' and method 'onViewClicked'");
        target.tvWuliugongsi = Utils.castView(view, R.id.tv_wuliugongsi, "field 'tvWuliugongsi'", TextView.class);
        view2131428359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etWuliucode = Utils.findRequiredViewAsType(source, R.id.et_wuliucode, "field 'etWuliucode'", EditText.class);
        // The submit view is looked up only to attach its listener, so the description names just
        // the method.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131428251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Calls the no-argument overload, which validates the input and submits it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InputLogisticsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the null check above.
        this.target = null;

        target.registerBack = null;
        target.tvWuliugongsi = null;
        target.etWuliucode = null;

        // Each listener is removed before its reference is dropped, so the view no longer points
        // at the activity.
        view2131427999.setOnClickListener(null);
        view2131427999 = null;
        view2131428359.setOnClickListener(null);
        view2131428359 = null;
        view2131428251.setOnClickListener(null);
        view2131428251 = null;
    }
}
