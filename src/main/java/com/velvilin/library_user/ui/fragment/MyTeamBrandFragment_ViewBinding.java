/*
 * ButterKnife binding for MyTeamBrandFragment: the constructor looks up five views by id in the
 * inflated layout and assigns them to the fragment's fields, and unbind clears them again. The
 * fragment relies on these fields being set before initView uses them.
 */
package com.velvilin.library_user.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class MyTeamBrandFragment_ViewBinding implements Unbinder {
  private MyTeamBrandFragment target;

  public MyTeamBrandFragment_ViewBinding(MyTeamBrandFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.ivTeamIcon = Utils.findRequiredViewAsType(source, R.id.iv_team_icon, "field 'ivTeamIcon'", ImageView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTeamBrandFragment target = this.target;
    // unbind can run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.ivTeamIcon = null;
    target.tvTotalNum = null;
    target.rvList = null;
    target.rvContent = null;
  }
}
