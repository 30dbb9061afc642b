/*
 * Binds the privacy screen's web view and back icon from a root view into the activity, and sends
 * back icon clicks to onViewClicked. Unbind reverses this once.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_login.R;

public class PrivacyAgreementActivity_ViewBinding  implements Unbinder {
    private PrivacyAgreementActivity target;

    private View view1710;

    public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target) {
        // Uses the decor view as the lookup root, so the activity's content must already be set.
        this(target,target.getWindow().getDecorView());
    }

    public PrivacyAgreementActivity_ViewBinding(final PrivacyAgreementActivity target , View source){
        this.target=target;
        View view;
        target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", WebView.class);
        // A missing register_back id throws here, naming both the field and the handler in the
        // message.
        view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
        target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
        view1710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyAgreementActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of silently
        // doing nothing.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.wvWeb = null;
        target.registerBack = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        view1710.setOnClickListener(null);
        view1710=null;

    }
}
