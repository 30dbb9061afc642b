/*
 * Shows a team screen grouped by sub-brand: a horizontal menu of entries, a client list and a
 * two-column grid of dealer-level counts. getData asks the presenter for the sub-brands.
 * setLeverList appends them and requests the member list and stats for the first entry. A tap on
 * an unselected menu entry requests both again for that entry's id. Each adapter wraps one of the
 * list fields, so the setters change those lists in place and then notify. initView must run
 * before initLinsenterner and the setters, since they use the adapters it creates.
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
import com.velvilin.library_user.contract.MyTeamBrandContract;
import com.velvilin.library_user.presenter.MyTeamBrandPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyTeamBrandFragment extends BaseMvpFragment<MyTeamBrandPresenter> implements MyTeamBrandContract.View {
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
    /**
     * Backs teamMenuAdapter; which entry is selected is held in each bean's select flag, not in
     * the adapter.
     */
    private List<LeverBean> teamMenuBeans = new ArrayList<>();
    private TeamMenuAdapter teamMenuAdapter;
    private TeamListAdapter teamListAdapter;
    private List<TeamClientBean> teamClientBeanList = new ArrayList<>();
    private TeamClientAdapter clientAdapter;
    /**
     * Backs the level grid and is refilled by setTeamNum.
     */
    private List<TeamNumBean.DealerLevelBean> dealerLevelBeans = new ArrayList<>();

    @Override
    public MyTeamBrandPresenter getPresenter() {
        return new MyTeamBrandPresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_myteam_brand;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The menu scrolls sideways as a single row of entries.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMenu.setLayoutManager(layoutManager);
        teamMenuAdapter = new TeamMenuAdapter(R.layout.user_item_team_menu, teamMenuBeans);
        rvMenu.setAdapter(teamMenuAdapter);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        clientAdapter = new TeamClientAdapter(R.layout.user_item_myteam_list, teamClientBeanList);
        rvContent.setAdapter(clientAdapter);
        // The level counts are laid out two per row.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        teamListAdapter = new TeamListAdapter(R.layout.user_item_myteam_lever_list, dealerLevelBeans);
        rvList.setAdapter(teamListAdapter);
    }

    @Override
    public void initLinsenterner() {
        // position indexes teamClientBeanList, the adapter's own list, so the tapped client's
        // account id is sent under "ACCOUNTID" to the client detail route.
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
                // A tap on the already selected entry sends no request and only redraws. Otherwise
                // every flag is cleared and then the tapped one is set. For example, with A
                // selected and a tap on B, A is cleared, B's id is requested and B is marked.
                if (!teamMenuBeans.get(position).isSelect()) {
                    for (int i = 0; i < teamMenuBeans.size(); i++) {
                        if (teamMenuBeans.get(i).isSelect()) {
                            teamMenuBeans.get(i).setSelect(false);
                        }
                    }
                    // Both the member list and the stats are keyed by the tapped entry's id, so
                    // the client list and grid follow the menu.
                    presenter.sonBrandMenerList(CommentUtils.getInstance().getUserBean().getSessionId(), teamMenuBeans.get(position).getId());
                    presenter.teamStatBySonBrand(CommentUtils.getInstance().getUserBean().getSessionId(), teamMenuBeans.get(position).getId());
                    teamMenuBeans.get(position).setSelect(true);
                }
                // Redraws the menu so the new selection flags show.
                teamMenuAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void getData() {
        presenter.getSonBrand(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @Override
    public void setLeverList(List<LeverBean> list) {
        // Appends rather than replaces, so a second response would add its entries after the first
        // ones.
        teamMenuBeans.addAll(list);
        teamMenuAdapter.notifyDataSetChanged();
        // With at least one entry, loads members and stats for the first entry's id, so content
        // shows before any tap.
        if (teamMenuBeans != null && teamMenuBeans.size() > 0) {
            presenter.sonBrandMenerList(CommentUtils.getInstance().getUserBean().getSessionId(), teamMenuBeans.get(0).getId());
            presenter.teamStatBySonBrand(CommentUtils.getInstance().getUserBean().getSessionId(), teamMenuBeans.get(0).getId());
        }
    }

    @Override
    public void setTeamNum(TeamNumBean bean) {
        // Prefixing "" turns the count into text; passing an int to setText would be read as a
        // string resource id.
        tvTotalNum.setText("" + bean.getTeamCount());
        // Cleared first because each menu tap brings a new stats response that must replace the
        // previous rows.
        dealerLevelBeans.clear();
        dealerLevelBeans.addAll(bean.getDealerLevel());
        teamListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClientList(List<TeamClientBean> list) {
        // Replaces the whole list with the latest response for the selected entry.
        teamClientBeanList.clear();
        teamClientBeanList.addAll(list);
        clientAdapter.notifyDataSetChanged();
    }
}
