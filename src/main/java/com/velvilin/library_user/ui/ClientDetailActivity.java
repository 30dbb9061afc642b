/*
 * Shows one team member's details. getData reads the account id from the launching Intent and asks
 * the presenter for the team detail. setDetail fills the text views, refills the member list and
 * the brand list in place, and notifies both adapters. initView must run before setDetail, because
 * setDetail notifies the adapters created there.
 */
package com.velvilin.library_user.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.adapter.TeamDetailBrandAdapter;
import com.velvilin.library_user.adapter.TeamDetailListAdapter;
import com.velvilin.library_user.bean.TeamDetailBean;
import com.velvilin.library_user.contract.ClientDetailContract;
import com.velvilin.library_user.presenter.ClientDetailPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/user/ClientDetailActivity")
public class ClientDetailActivity extends BaseMvpActivity<ClientDetailPresenter> implements ClientDetailContract.View {

    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_zhishu)
    TextView tvZhishu;
    @BindView(R2.id.tv_team_amount)
    TextView tvTeamAmount;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.zhishuxiaji)
    TextView zhishuxiaji;
    @BindView(R2.id.tv_lever)
    TextView tvLever;
    @BindView(R2.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    private TeamDetailListAdapter adapter;
    /**
     * This list is handed to the member adapter. setDetail clears and refills this same list
     * instead of assigning a new one.
     */
    private List<TeamDetailBean.TeamListBean> list = new ArrayList<>();
    @BindView(R2.id.tv_acting_brand)
    TextView tvActingBrand;
    /**
     * This list backs the horizontal brand row. It holds the pieces of the member's brand string
     * after it is split.
     */
    private List<String> brandList = new ArrayList<>();
    private TeamDetailBrandAdapter teamDetailBrandAdapter;

    @Override
    public int getView() {
        return R.layout.activity_client_detail;
    }

    @Override
    public ClientDetailPresenter getPresenter() {
        return new ClientDetailPresenter();
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void initView() {
        adapter = new TeamDetailListAdapter(R.layout.user_item_myteam_detail_list, list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // A separate manager is needed because a LayoutManager can be attached to only one
        // RecyclerView. It is set to horizontal so brands scroll sideways while the members scroll
        // vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBrand.setLayoutManager(manager);
        teamDetailBrandAdapter = new TeamDetailBrandAdapter(R.layout.user_item_team_detail_bran, brandList);
        rvBrand.setAdapter(teamDetailBrandAdapter);
    }

    @Override
    public void getData() {
        // This assumes the Intent carries extras; a launch without any throws here. If the
        // "ACCOUNTID" key is missing, getInt yields 0.
        int accountId = getIntent().getExtras().getInt("ACCOUNTID");
        String sessionId = CommentUtils.getInstance().getUserBean().getSessionId();
        presenter.teamDetail(sessionId, accountId);
    }


    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void setDetail(TeamDetailBean bean) {
        tvName.setText(bean.getNick());
        tvLever.setText(bean.getLevel());
        PhoneUtils.setPhoneHide(tvPhone,bean.getMobile());
        // The count is joined directly into the label text, with no formatting of the number.
        tvTeamAmount.setText("团队人数："+bean.getCount()+"人");
        tvAddress.setText("所在地区："+bean.getSheng()+" "+bean.getShi()+" "+bean.getQu());
        tvZhishu.setText("直属上级："+bean.getSuperior());
        // The list is cleared before addAll, so a repeated call replaces the members instead of
        // appending to them. A null team list would throw in addAll.
        list.clear();
        list.addAll(bean.getTeamList());
        adapter.notifyDataSetChanged();
        // The string is split on the "、" separator: "A、B" becomes A and B. An empty string gives a
        // single empty entry, and a null string throws.
        String[] split = bean.getSonBrand().split("、");
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(split));
        brandList.clear();
        brandList.addAll(arrayList);
        teamDetailBrandAdapter.notifyDataSetChanged();
    }
}
