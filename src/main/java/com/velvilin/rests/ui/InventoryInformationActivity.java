/*
 * Shows one team member's stock information. getData reads ACCOUNTID from the intent extras and
 * asks the presenter for the team detail using the user's session id. setDetail passes the mobile
 * number and tvPhone to PhoneUtils.setPhoneHide, shows name and level, appends the goods to the
 * list behind the recycler adapter and loads the avatar with Glide. The adapter is built in
 * initView around listBeans, so setDetail relies on initView having run. The back image finishes
 * the activity.
 */
package com.velvilin.rests.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.PhoneUtils;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_rests.R;
import com.velvilin.library_rests.R2;
import com.velvilin.rests.adapter.StockTeamDetailAdapter;
import com.velvilin.rests.bean.StockTeamDetailBean;
import com.velvilin.rests.bean.StockTeamDetailListBean;
import com.velvilin.rests.contract.InventoryInformationContact;
import com.velvilin.rests.presenter.InventoryInformationPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/rests/InventoryInformationActivity")
public class InventoryInformationActivity extends BaseMvpActivity<InventoryInformationPresenter> implements InventoryInformationContact.View {

    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.rv_tabbar)
    RelativeLayout rvTabbar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.kucunshuliang)
    TextView kucunshuliang;
    @BindView(R2.id.tv_lever)
    TextView tvLever;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.iv_pic)
    CircleImageView ivPic;

    @Override
    public InventoryInformationPresenter getPresenter() {
        return new InventoryInformationPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_inventory_information;
    }


    private StockTeamDetailAdapter stockTeamDetailAdapter;

    /**
     * Shared with stockTeamDetailAdapter as the same instance; setDetail mutates it in place and
     * then notifies the adapter.
     */
    private List<StockTeamDetailListBean> listBeans = new ArrayList<>();

    @Override
    public void initView() {


        stockTeamDetailAdapter = new StockTeamDetailAdapter(R.layout.rests_item_stockteam_detail_list, listBeans);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(stockTeamDetailAdapter);
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {

        // Without an ACCOUNTID key getInt yields 0 and that id is requested; with no extras at all
        // getExtras() returns null and this throws.
        int accountId = getIntent().getExtras().getInt("ACCOUNTID");


        presenter.teamDetail(CommentUtils.getInstance().getUserBean().getSessionId(), accountId);

    }


    @OnClick(R2.id.register_back)
    public void onViewClicked() {

        finish();
    }

    @Override
    public void setDetail(StockTeamDetailBean result) {

        // PhoneUtils writes the number into tvPhone itself, so no setText follows for that view.
        PhoneUtils.setPhoneHide(tvPhone, result.getMobile());
        tvName.setText(result.getRealName());
        tvLever.setText(result.getLevel());
        // getGoodsList() must not be null, because ArrayList.addAll throws NullPointerException on
        // a null collection; each call appends, so repeated calls duplicate rows.
        listBeans.addAll(result.getGoodsList());
        // The avatar value is treated as a path and joined onto a fixed image host;
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load("https://images.example/"+result.getAvatar()).into(ivPic);
        stockTeamDetailAdapter.notifyDataSetChanged();

    }
}
