/*
 * ButterKnife binding for MyTeamLevelFragment: the constructor finds six views by id in the
 * inflated layout and stores them in the fragment's fields, and unbind sets those fields back to
 * null. The fragment expects these fields to be set before its initView runs.
 */
package com.velvilin.library_user.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class MyTeamLevelFragment_ViewBinding implements Unbinder {
  private MyTeamLevelFragment target;

  public MyTeamLevelFragment_ViewBinding(MyTeamLevelFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs; the quoted field name
    // goes into that message.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.ivTeamIcon = Utils.findRequiredViewAsType(source, R.id.iv_team_icon, "field 'ivTeamIcon'", ImageView.class);
    // findRequiredView returns a plain View with no type check, matching the field's View type.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTeamLevelFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.ivTeamIcon = null;
    target.view2 = null;
    target.rvContent = null;
    target.tvTotalNum = null;
    target.rvList = null;
  }
}
