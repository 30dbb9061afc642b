/*
 * Shows a team screen grouped by level: a horizontal menu of levels, a member list for the
 * selected level and a two-column grid of dealer-level counts. getData requests the levels and the
 * team stats together. setLeverList fills the menu and loads members of the first level. Menu taps
 * load members only, so the grid and total are not tied to the selected level. Adapters wrap the
 * list fields and are notified after each in-place change, so initView must run before
 * initLinsenterner and the setters.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.LeverBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.TeamClientAdapter;
import com.velvilin.library_user.adapter.TeamListAdapter;
import com.velvilin.library_user.adapter.TeamMenuAdapter;
import com.velvilin.library_user.bean.TeamClientBean;
import com.velvilin.library_user.bean.TeamNumBean;
import com.velvilin.library_user.contract.MyTeamLeveContract;
import com.velvilin.library_user.presenter.MyTeamLevePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyTeamLevelFragment extends BaseMvpFragment<MyTeamLevePresenter> implements MyTeamLeveContract.View {
    @BindView(R.id.iv_team_icon)
    ImageView ivTeamIcon;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.view2)
    View view2;
    /**
     * Backs teamMenuAdapter; the selected level is marked by each bean's select flag.
     */
    private List<LeverBean> teamMenuBeans = new ArrayList<>();
    private TeamMenuAdapter teamMenuAdapter;
    private TeamListAdapter teamListAdapter;
    private List<TeamClientBean> teamClientBeanList = new ArrayList<>();
    private TeamClientAdapter clientAdapter;
    /**
     * Backs the level grid; filled only by setTeamNum.
     */
    private List<TeamNumBean.DealerLevelBean> dealerLevelBeans = new ArrayList<>();

    @Override
    public MyTeamLevePresenter getPresenter() {
        return new MyTeamLevePresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_myteam_level;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The level menu scrolls sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMenu.setLayoutManager(layoutManager);
        teamMenuAdapter = new TeamMenuAdapter(R.layout.user_item_team_menu, teamMenuBeans);
        rvMenu.setAdapter(teamMenuAdapter);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        clientAdapter = new TeamClientAdapter(R.layout.user_item_myteam_list, teamClientBeanList);
        rvContent.setAdapter(clientAdapter);
        // The count grid shows two cells per row.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        teamListAdapter = new TeamListAdapter(R.layout.user_item_myteam_lever_list, dealerLevelBeans);
        rvList.setAdapter(teamListAdapter);
    }

    @Override
    public void initLinsenterner() {
        // position indexes teamClientBeanList, which the adapter shares, to pass the tapped
        // member's account id as "ACCOUNTID".
        clientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("ACCOUNTID", teamClientBeanList.get(position).getAccountId());
                startIntent("/user/ClientDetailActivity", bundle);
            }
        });
        teamMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on the selected level sends nothing and only redraws. Otherwise all flags
                // are cleared and the tapped one is set, so with A selected and a tap on B, B's
                // members are requested and B becomes marked.
                if (!teamMenuBeans.get(position).isSelect()) {
                    for (int i = 0; i < teamMenuBeans.size(); i++) {
                        if (teamMenuBeans.get(i).isSelect()) {
                            teamMenuBeans.get(i).setSelect(false);
                        }
                    }
                    // Only the member list is reloaded for the tapped level id; stats stay as
                    // loaded by getData.
                    presenter.memberList(CommentUtils.getInstance().getUserBean().getSessionId(), teamMenuBeans.get(position).getId());
                    teamMenuBeans.get(position).setSelect(true);
                }
                teamMenuAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void getData() {
        // Levels and stats are requested independently; setLeverList and setTeamNum may arrive in
        // either order.
        presenter.getLowLevel(CommentUtils.getInstance().getUserBean().getSessionId());
        presenter.teamStat(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @Override
    public void setLeverList(List<LeverBean> list) {
        // Appends the levels, so a repeated response would add more menu entries.
        teamMenuBeans.addAll(list);
        teamMenuAdapter.notifyDataSetChanged();
        // With at least one level, the first level's members are loaded so the list is filled
        // before any tap.
        if (teamMenuBeans != null && teamMenuBeans.size() > 0) {
            presenter.memberList(CommentUtils.getInstance().getUserBean().getSessionId(), teamMenuBeans.get(0).getId());
        }
    }

    @Override
    public void setTeamNum(TeamNumBean bean) {
        // The "" prefix makes the count a string rather than a resource id for setText.
        tvTotalNum.setText("" + bean.getTeamCount());
        // Appends without clearing; teamStat is requested only from getData, not on menu taps.
        dealerLevelBeans.addAll(bean.getDealerLevel());
        teamListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClientList(List<TeamClientBean> list) {
        // Replaces the member list with the latest response for the chosen level.
        teamClientBeanList.clear();
        teamClientBeanList.addAll(list);
        clientAdapter.notifyDataSetChanged();
    }
}
