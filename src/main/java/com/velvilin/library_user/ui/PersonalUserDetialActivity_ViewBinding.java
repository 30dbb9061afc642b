/*
 * Binds the five display views of the personal-use detail screen and forwards taps on the back
 * icon to onViewClicked. The back icon is bound only as a click source, so it has no field but is
 * kept for unbind. unbind clears the target, nulls the fields and removes that one listener, and a
 * second call throws.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class PersonalUserDetialActivity_ViewBinding implements Unbinder {
    private PersonalUserDetialActivity target;

    private View registerBackClick;

    public PersonalUserDetialActivity_ViewBinding(PersonalUserDetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalUserDetialActivity_ViewBinding(final PersonalUserDetialActivity target, View source) {
        this.target = target;

        // view is used only for the back icon lookup below.
        View view;
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv__number = Utils.findRequiredViewAsType(source, R.id.tv__number, "field 'tv__number'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // Throws at bind time if the layout has no register_back view.
        view = Utils.findRequiredView(source, R.id.register_back, "method 'onViewClicked'");
        registerBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalUserDetialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.tv__number = null;
        target.tv_money = null;
        target.tv_order_no = null;
        target.tv_time = null;

        // Removing the listener drops the anonymous listener that holds the activity.
        registerBackClick.setOnClickListener(null);
        registerBackClick = null;
    }
}
