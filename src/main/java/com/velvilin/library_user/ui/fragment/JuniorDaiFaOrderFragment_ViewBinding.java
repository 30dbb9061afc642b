/*
 * Finds each of the fragment's seven views by id inside the source view and assigns them to its
 * fields, failing at once if one is missing or of the wrong type. unbind clears the same fields
 * and may run only once per binding.
 */
package com.velvilin.library_user.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.base.view.empty.StateLayout;
import com.velvilin.library_user.R;

public class JuniorDaiFaOrderFragment_ViewBinding implements Unbinder {
  private JuniorDaiFaOrderFragment target;

  /**
   * The string names the field in the failure message when a lookup does not match.
   */
  public JuniorDaiFaOrderFragment_ViewBinding(JuniorDaiFaOrderFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.stStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'stStateLayout'", StateLayout.class);
    target.btnSelectAll = Utils.findRequiredViewAsType(source, R.id.btn_select_all, "field 'btnSelectAll'", CheckBox.class);
    target.tvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    target.clShenhe = Utils.findRequiredViewAsType(source, R.id.cl_shenhe, "field 'clShenhe'", ConstraintLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JuniorDaiFaOrderFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlLayout = null;
    target.stStateLayout = null;
    target.btnSelectAll = null;
    target.tvShenhe = null;
    target.clShenhe = null;
    target.llRoot = null;
  }
}
