/*
 * Connects SearchUserActivity's layout views to its annotated fields and routes back and search
 * taps to onViewClicked. The constructor finds each required view and keeps the two clickable
 * ones, so that unbind can detach their listeners. unbind also clears every bound field. unbind
 * can run only once.
 */
package com.velvilin.library_translation.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_translation.R;

public class SearchUserActivity_ViewBinding implements Unbinder {
    private SearchUserActivity target;

    private View view2131427704;
    private View view2131428234;

    public SearchUserActivity_ViewBinding(SearchUserActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes the lookup fail with a message naming both the field and the method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131427704 = view;
        // The debouncing listener drops a click that arrives right after another one, then
        // forwards the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131428234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivList = Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'ivList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchUserActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.ivList = null;

        // Removing the listeners stops the clicked views from keeping a reference to the activity.
        view2131427704.setOnClickListener(null);
        view2131427704 = null;
        view2131428234.setOnClickListener(null);
        view2131428234 = null;
    }
}
