/*
 * Connects a CreatMaterialActivity's layout views to its fields and attaches click handling to
 * four of them, then undoes all of this in unbind. The constructor looks up each id in the source
 * view tree and casts the view to the field's type. The back icon, the upload text, the
 * material-type row and the sub-material-type row are also kept in fields here, and each gets a
 * debouncing listener that calls the matching method on the target. unbind may run once after
 * construction: it clears the target's fields and removes each listener, and a second call throws.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class CreatMaterialActivity_ViewBinding implements Unbinder {
    private CreatMaterialActivity target;

    /**
     * These views carry click listeners and are kept so unbind can remove them. The target's own
     * fields are cleared separately.
     */
    private View view2131427726;
    private View view2131428350;
    private View view2131427806;
    private View view2131427810;

    public CreatMaterialActivity_ViewBinding(CreatMaterialActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public CreatMaterialActivity_ViewBinding(final CreatMaterialActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that quotes this description when the id is absent
        // from source, so binding fails at once if the layout has no iv_back.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131427726 = view;
        // The debouncing listener ignores a second click that arrives before the first one is
        // handled, so a quick double tap runs onIvBackClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onIvBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onTvUploadClicked'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        view2131428350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTvUploadClicked();
            }
        });
        // Views that have no handler are looked up and cast in one call. They are not kept here,
        // because unbind only needs to clear the target's fields for them.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.tv_content_length = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tv_content_length'", TextView.class);

        /*素材类型*/
        view = Utils.findRequiredView(source, R.id.ll_material_type, "field 'll_material_type' and method 'onLLMaterialTypeClicked'");
        target.ll_material_type = Utils.castView(view,R.id.ll_material_type, "field 'll_material_type'", LinearLayout.class);
        view2131427806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLLMaterialTypeClicked();
            }
        });
        target.tv_material_type = Utils.findRequiredViewAsType(source, R.id.tv_material_type, "field 'tv_material_type'", TextView.class);


        //子素材类型
        view = Utils.findRequiredView(source, R.id.ll_sonmaterial_type, "field 'll_sonmaterial_type' and method 'onLLSonMaterialTypeClicked'");
        target.ll_sonmaterial_type = Utils.castView(view,R.id.ll_sonmaterial_type, "field 'll_sonmaterial_type'", LinearLayout.class);
        view2131427810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLLSonMaterialTypeClicked();
            }
        });
        target.tv_sonmaterial_type = Utils.findRequiredViewAsType(source, R.id.tv_sonmaterial_type, "field 'tv_sonmaterial_type'", TextView.class);

    }

    @Override
    public void unbind() {
        // Reading the target into a local before nulling the field means the null check also
        // catches a repeated unbind.
        CreatMaterialActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvUpload = null;
        target.etContent = null;
        target.rvPic = null;
        target.tv_content_length = null;
        target.ll_material_type = null;
        target.tv_material_type = null;
        target.ll_sonmaterial_type = null;
        target.tv_sonmaterial_type = null;

        // Removing the anonymous listeners drops their references to the target, so the activity
        // is no longer held through these views after unbind.
        view2131427726.setOnClickListener(null);
        view2131427726 = null;
        view2131428350.setOnClickListener(null);
        view2131428350 = null;

        //素材分类
        view2131427806.setOnClickListener(null);
        view2131427806 = null;
        view2131427810.setOnClickListener(null);
        view2131427810 = null;
    }
}
