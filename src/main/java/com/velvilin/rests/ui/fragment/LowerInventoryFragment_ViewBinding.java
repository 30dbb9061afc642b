/*
 * Binds LowerInventoryFragment's type list and pager from the given root view by id. It fails with
 * the quoted field name if either view is missing or of the wrong type. unbind nulls both fields.
 */
package com.velvilin.rests.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library_comment.view.NoSlidingViewPager;
import com.velvilin.library_rests.R;

public class LowerInventoryFragment_ViewBinding implements Unbinder {
  private LowerInventoryFragment target;

  public LowerInventoryFragment_ViewBinding(LowerInventoryFragment target, View source) {
    this.target = target;

    target.rvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_typeList, "field 'rvTypeList'", RecyclerView.class);
    target.vpNoscliding = Utils.findRequiredViewAsType(source, R.id.vp_noscliding, "field 'vpNoscliding'", NoSlidingViewPager.class);
  }

  @Override
  public void unbind() {
    LowerInventoryFragment target = this.target;
    // Throws on a second unbind because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTypeList = null;
    target.vpNoscliding = null;
  }
}
