/*
 * Binds the personal-use screen's back icon, select card, list, count and total views to the
 * activity, and forwards taps on three views to its handler methods. The back icon and select card
 * are both fields and click sources. The commit button is only a click source, so no field is set
 * for it, but its view is still kept for unbind. unbind clears the target, nulls the five view
 * fields, removes the three listeners, and throws if called a second time.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class PersonalUserActivity_ViewBinding implements Unbinder {
    private PersonalUserActivity target;

    private View registerBackClick;
    private View cvSelectClick;
    private View btnCommitClick;

    public PersonalUserActivity_ViewBinding(PersonalUserActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalUserActivity_ViewBinding(final PersonalUserActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onRegisterBackClicked'");
        target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
        registerBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_select, "field 'cvSelect' and method 'onCvSelectClicked'");
        target.cvSelect = Utils.castView(view, R.id.cv_select, "field 'cvSelect'", CardView.class);
        cvSelectClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCvSelectClicked();
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Only the handler is bound here, but the lookup is still required, so a layout without
        // btn_commit throws at bind time.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        btnCommitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerBack = null;
        target.cvSelect = null;
        target.rvList = null;
        target.tvNum = null;
        target.tvMoney = null;

        // Removing the listeners drops the anonymous listeners that capture the activity.
        registerBackClick.setOnClickListener(null);
        registerBackClick = null;
        cvSelectClick.setOnClickListener(null);
        cvSelectClick = null;
        btnCommitClick.setOnClickListener(null);
        btnCommitClick = null;
    }
}
