/*
 * Shows the signed-in user's profile page: name, avatar, a level label, sales figures and
 * pending-order badges, with tiles that open other screens by route path. The first draw uses the
 * UserBean cached in CommentUtils. Fresh data comes from two presenter calls in getData, whose
 * results are rendered through setData and setUserInfo. Two EventBus events trigger a redraw from
 * the cached bean or a refetch. Before routing, most click handlers check the cached bean's type;
 * type 3 is refused on nearly every restricted tile, and some tiles also refuse type 1 or type 2.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.UserDataBean;
import com.example.library_comment.bean.UserEvent;
import com.example.library_comment.event.RefreshUserBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.LeverUtils;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.contract.UserContract;
import com.velvilin.library_user.presenter.UserPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path, so other modules can open it by path without depending
 * on this class.
 */
@Route(path = "/user/UserFragment")
public class UserFragment extends BaseMvpFragment<UserPresenter>implements UserContract.View{
    /**
     * Views are injected by ButterKnife using R2 ids, so these fields are null until the base
     * fragment binds the layout.
     */
    @BindView(R2.id.fl_user)
    FrameLayout flUser;
    @BindView(R2.id.tv_pic)
    CircleImageView tvPic;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_lever)
    TextView tvLever;
    @BindView(R2.id.iv_dengji)
    ImageView ivDengji;
    @BindView(R2.id.ll_leve_order)
    LinearLayout llLeveOrder;
    @BindView(R2.id.tv_myorder)
    TextView tvMyorder;
    @BindView(R2.id.tv_juniororder)
    TextView tvJuniororder;
    @BindView(R2.id.ll_myorder)
    LinearLayout llMyorder;
    @BindView(R2.id.tv_mydiafa_num)
    TextView tvMydiafaNum;
    @BindView(R2.id.ll_mydiafa)
    ConstraintLayout llMydiafa;
    @BindView(R2.id.tv_mydaishou_num)
    TextView tvMydaishouNum;
    @BindView(R2.id.ll_mydaishou)
    ConstraintLayout llMydaishou;
    @BindView(R2.id.ll_mywancheng)
    ConstraintLayout llMywancheng;
    @BindView(R2.id.ll_mykucun)
    ConstraintLayout llMykucun;
    @BindView(R2.id.tv_junior_num)
    TextView tvJuniorNum;
    @BindView(R2.id.ll_junior_daifa)
    ConstraintLayout llJuniorDaifa;
    @BindView(R2.id.tv_daishou_num)
    TextView tvDaishouNum;
    @BindView(R2.id.ll_junior_daishou)
    ConstraintLayout llJuniorDaishou;
    @BindView(R2.id.ll_junior_yiwan)
    ConstraintLayout llJuniorYiwan;
    @BindView(R2.id.ll_junior_retail)
    ConstraintLayout llJuniorRetail;
    @BindView(R2.id.ll_junior_stock)
    ConstraintLayout llJuniorStock;
    @BindView(R2.id.iv_setting)
    ImageView ivSetting;
    @BindView(R2.id.tv_total_sale)
    TextView tvTotalSale;
    @BindView(R2.id.ll_total_sale)
    LinearLayout llTotalSale;
    @BindView(R2.id.tv_month_sale)
    TextView tvMonthSale;
    @BindView(R2.id.ll_month_sale)
    LinearLayout llMonthSale;
    @BindView(R2.id.tv_performance_sale)
    TextView tvPerformanceSale;
    @BindView(R2.id.tv_recommend_sale)
    TextView tvRecommendSale;
    @BindView(R2.id.my_data_icon01)
    ImageView myDataIcon01;
    @BindView(R2.id.ll_myteam)
    ConstraintLayout llMyteam;
    @BindView(R2.id.ll_auditManagement)
    ConstraintLayout llAuditManagement;
    @BindView(R2.id.tv_auditManagement_num)
    TextView tvAuditManagementNum;
    @BindView(R2.id.ll_upgrade)
    ConstraintLayout llUpgrade;
    @BindView(R2.id.ll_invitefriends)
    ConstraintLayout llInvitefriends;
    @BindView(R2.id.ll_search_certificate)
    LinearLayout llSearchCertificate;
    @BindView(R2.id.ll_mycertificate)
    LinearLayout llMycertificate;
    @BindView(R2.id.ll_mymaterial)
    LinearLayout llMymaterial;
    @BindView(R2.id.ll_addmaterial)
    LinearLayout llAddmaterial;
    @BindView(R2.id.ll_my_curriculum)
    LinearLayout llMyCurriculum;
    @BindView(R2.id.ll_new_curriculum)
    LinearLayout llNewCurriculum;

    /**
     * Supplies the presenter the base class holds in the presenter field, which getData uses.
     */
    @Override
    public UserPresenter getPresenter() {
        return new UserPresenter();
    }

    /**
     * Layout inflated by the base fragment; it must contain every R2 id bound below.
     */
    @Override
    public int getViewId() {
        return R.layout.fragment_user;
    }

    /**
     * Registration comes first so UserEvent and RefreshUserBean events are delivered from then on.
     * The profile is then drawn at once from the cached bean, before any network result arrives.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        showUserInfo(CommentUtils.getInstance().getUserBean());
    }
    /**
     * Draws only the header (name, level label, level icon and avatar). Both the initial or
     * event-driven draw and setUserInfo call it, so any header change should go here.
     */
    private void showUserInfo(UserBean  bean){
        tvName.setText(bean.getAccountUser().getNick());
        // Type 3 hides the level icon and shows a fixed label instead of level data.
        if (bean.getType() == 3) {
            ivDengji.setVisibility(View.GONE);
            tvLever.setText("零售客户");
        } else {
            // Any type other than 3 gets the level icon from LeverUtils; the text then depends on
            // type.
            LeverUtils.setlever(ivDengji);
            // Type 1 shows the brand string; every other type except 3 shows the level name.
            if (bean.getType() == 1) {
                tvLever.setText(bean.getBrand());
            } else {
                tvLever.setText(bean.getLevelName());
            }
        }
        // The avatar value is appended to a fixed base address, so the bean must hold a relative
        // path, not a full URL.
        Glide.with(this).load("https://cdn.example/" + bean.getAccountUser().getAvatar()).into(tvPic);
    }

    @Override
    public void initLinsenterner() {
    }

    /**
     * Redraws only the header from the cached bean. It makes no network call and leaves the sales
     * figures and badges as they are.
     */
    @Subscribe
    public void onEevent(UserEvent event){
        showUserInfo(CommentUtils.getInstance().getUserBean());
    }
    /**
     * Unlike UserEvent, this refetches both the statistics and the user info through getData.
     */
    @Subscribe
    public void onMessageEvent(RefreshUserBean refreshUserBean) {
        getData();
    }

    /**
     * Starts two independent requests, whose results are expected through setData and setUserInfo.
     */
    @Override
    public void getData() {
        // The statistics request takes its session id from the cached bean.
        presenter.userStat(CommentUtils.getInstance().getUserBean().getSessionId());
        // The user-info request instead reads SESSIONID and ACCOUNTID from SharedPreferences. When
        // these keys are absent, null and -1 are sent as they are.
        String sessionId = SharedPreferencesUtil.getInstance().getString("SESSIONID",null);
        int getid = SharedPreferencesUtil.getInstance().getInt("ACCOUNTID",-1);
        presenter.getUserInfo(getid,sessionId);
    }

    /**
     * Opens settings with no permission check.
     */
    @OnClick(R2.id.iv_setting)
    public void onIvSettingClicked() {
        startIntent("/setting/SettingActivity");
    }
    /**
     * Handles the tiles for lower-level orders, retail orders and stock; all of them share one
     * type check.
     */
    @OnClick({R2.id.ll_junior_daifa, R2.id.ll_junior_daishou, R2.id.ll_junior_yiwan, R2.id.ll_junior_retail, R2.id.ll_junior_stock})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A single check before the id dispatch covers all five tiles. A type 3 user gets a
        // message and no screen opens.
        if (CommentUtils.getInstance().getUserBean().getType() == 3) {
            showMessage("没有权限");
            return;
        }
        // The three order tiles open the same screen and differ only in the "index" extra: 1, 2 or
        // 3.
        if (id == R.id.ll_junior_daifa) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 1);
            startIntent("/user/JuniorOdersActivity", bundle);
        } else if (id == R.id.ll_junior_daishou) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 2);
            startIntent("/user/JuniorOdersActivity", bundle);
        } else if (id == R.id.ll_junior_yiwan) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 3);
            startIntent("/user/JuniorOdersActivity", bundle);
        } else if (id == R.id.ll_junior_retail) {
            startIntent("/user/RetailOrderActivity");
        } else if (id == R.id.ll_junior_stock) {
            Bundle bundle = new Bundle();
            // This route reads the upper-case key "INDEX", so key case must match what the target
            // screen reads.
            bundle.putInt("INDEX", 1);
            startIntent("/rests/StockControlActivity", bundle);
        }
    }
    /**
     * Each tile has its own check here, so rules differ: the header, certificate search and
     * my-material open for every type, while the others refuse type 3.
     */
    @OnClick({R2.id.fl_user, R2.id.ll_total_sale, R2.id.ll_month_sale, R2.id.ll_auditManagement, R2.id.ll_upgrade, R2.id.ll_invitefriends, R2.id.ll_search_certificate, R2.id.ll_mycertificate, R2.id.ll_mymaterial, R2.id.ll_addmaterial})
    public void onNewViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fl_user) {
            // The profile header opens personal info with no type check.
            startIntent("/setting/PersonalInfomationActivity");
        } else if (id == R.id.ll_total_sale) { //总销额
            // Total and monthly sales both open the same income screen under the same type 3 rule.
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/records/MyIncomeActivity");
        } else if (id == R.id.ll_month_sale) {
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/records/MyIncomeActivity");
        } else if (id == R.id.ll_auditManagement) {
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/user/AuditManagementActivity");
        } else if (id == R.id.ll_upgrade) {
            // Upgrade is the one tile here that also refuses type 1.
            if (CommentUtils.getInstance().getUserBean().getType() == 3 || CommentUtils.getInstance().getUserBean().getType() == 1) {
                showMessage("没有权限");
                return;
            }
            startIntent("/user/UpGradeActivity");
        } else if (id == R.id.ll_invitefriends) {
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/home/InviteFriendsActivity");
        } else if (id == R.id.ll_search_certificate) {
            startIntent("/home/AuthorizationQueryActivity");
        } else if (id == R.id.ll_mycertificate) {
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/user/MyCertificateActivity");
        } else if (id == R.id.ll_mymaterial) {
            // Opens material sharing for every type, with upper-case "INDEX" set to 3.
            Bundle bundle = new Bundle();
            bundle.putInt("INDEX", 3);
            startIntent("/home/MaterialSharingActivity", bundle);
        } else if (id == R.id.ll_addmaterial) {
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/home/CreatMaterialActivity");
        }
    }
    @OnClick({R2.id.ll_performance_rewards, R2.id.ll_referral_bonuses})
    public void onViewClicked1(View view) {
        int id = view.getId();
        // Performance and referral rewards both refuse only type 3.
        if (id == R.id.ll_performance_rewards) { //绩效奖励
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/records/MyPerformanceActivity");
        } else if (id == R.id.ll_referral_bonuses) {//推荐奖励
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/records/ReferralBonusActivity");
        }
    }
    /**
     * 我的课程/新课设展
     */
    @OnClick({R2.id.ll_my_curriculum, R2.id.ll_new_curriculum})
    public void onViewClicked2(View view) {
        // The curriculum tiles use different rules, so each branch checks type on its own.
        int id = view.getId();
        if (id == R.id.ll_my_curriculum) {
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            startIntent("/teanslation/MySourseAcitivty");
        } else if (id == R.id.ll_new_curriculum) {
            // New curriculum refuses types 3 and 2, so in practice type 1 and any other value are
            // allowed.
            if (CommentUtils.getInstance().getUserBean().getType() == 3||CommentUtils.getInstance().getUserBean().getType() == 2) {
                showMessage("没有权限");
                return;
            }
            startIntent("/teanslation/NewClassActivity");
        }
    }

    /**
     * Fills the four sales figures with String.valueOf, so numbers appear exactly as the bean
     * holds them, with no formatting or units.
     */
    @Override
    public void setData(UserDataBean bean) {
        tvTotalSale.setText(String.valueOf(bean.getAllSales()));
        tvMonthSale.setText(String.valueOf(bean.getMonthSales()));
        tvPerformanceSale.setText(String.valueOf(bean.getPerformance()));
        tvRecommendSale.setText(String.valueOf(bean.getRecommend()));
    }

    /**
     * Redraws the header from the freshly fetched bean, then sets five badges using the same rule.
     * A count above zero is written and shown; zero or a negative count hides the badge.
     */
    @Override
    public void setUserInfo(UserBean bean) {
        showUserInfo(bean);
        int waitDeliverOrderNum = bean.getWaitDeliverOrderNum();
        // Example: 3 orders waiting for delivery show "3"; 0 hides the badge.
        if (waitDeliverOrderNum > 0) {
            tvMydiafaNum.setText(String.valueOf(waitDeliverOrderNum));
            tvMydiafaNum.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout. The old text is left unchanged and
            // only hidden.
            tvMydiafaNum.setVisibility(View.INVISIBLE);
        }
        int waitReceiveOrderNum = bean.getWaitReceiveOrderNum();
        if (waitReceiveOrderNum > 0) {
            tvMydaishouNum.setText(String.valueOf(waitReceiveOrderNum));
            tvMydaishouNum.setVisibility(View.VISIBLE);
        } else {
            tvMydaishouNum.setVisibility(View.INVISIBLE);
        }
        int lowerWaitDeliverOrderNum = bean.getLowerWaitDeliverOrderNum();
        if (lowerWaitDeliverOrderNum > 0) {
            tvJuniorNum.setText(String.valueOf(lowerWaitDeliverOrderNum));
            tvJuniorNum.setVisibility(View.VISIBLE);
        } else {
            tvJuniorNum.setVisibility(View.INVISIBLE);
        }
        int lowerWaitReceiveOrderNum = bean.getLowerWaitReceiveOrderNum();
        if (lowerWaitReceiveOrderNum > 0) {
            tvDaishouNum.setText(String.valueOf(lowerWaitReceiveOrderNum));
            tvDaishouNum.setVisibility(View.VISIBLE);
        } else {
            tvDaishouNum.setVisibility(View.INVISIBLE);
        }
        int waitAuditNum = bean.getWaitAuditNum();
        if (waitAuditNum > 0) {
            tvAuditManagementNum.setText(String.valueOf(waitAuditNum));
            tvAuditManagementNum.setVisibility(View.VISIBLE);
        } else {
            tvAuditManagementNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Bound to the level row but does nothing when clicked.
     */
    @OnClick(R2.id.ll_leve_order)
    public void onLlLeveOrderClicked() {
    }

    /**
     * Opens the team screen for any type except 3.
     */
    @OnClick(R2.id.ll_myteam)
    public void onLlMyteamClicked() {
        if (CommentUtils.getInstance().getUserBean().getType() == 3) {
            showMessage("没有权限");
            return;
        }
        startIntent("/user/MyTeamActivity");
    }

    /**
     * Bound to the order row but does nothing; the tv_myorder and tv_juniororder clicks are
     * handled separately below.
     */
    @OnClick(R2.id.ll_myorder)
    public void onLlMyorderClicked() {
    }

    /**
     * Own-order tiles have no type check. The first three pick the tab with "index" 1 to 3.
     */
    @OnClick({R2.id.ll_mydiafa, R2.id.ll_mydaishou, R2.id.ll_mywancheng, R2.id.ll_mykucun})
    public void onViewClickedOrder(View view) {
        int id = view.getId();
        if (id == R.id.ll_mydiafa) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 1);
            startIntent("/user/MyOdersActivity", bundle);
        } else if (id == R.id.ll_mydaishou) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 2);
            startIntent("/user/MyOdersActivity", bundle);
        } else if (id == R.id.ll_mywancheng) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 3);
            startIntent("/user/MyOdersActivity", bundle);
        } else if (id == R.id.ll_mykucun) {
            // Stock opens here with no extra, while the lower-level stock tile passes "INDEX" 1.
            startIntent("/rests/StockControlActivity");
        }
    }

    /**
     * The two text links open the order screens with "index" 0. Only the lower-level link refuses
     * type 3.
     */
    @OnClick({ R2.id.tv_myorder,R2.id.tv_juniororder})
    public void onViewClickedTv(View view) {
        int id = view.getId();
        if (id == R.id.tv_myorder) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            startIntent("/user/MyOdersActivity", bundle);
        } else if (id == R.id.tv_juniororder) {
            if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                showMessage("没有权限");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            startIntent("/user/JuniorOdersActivity", bundle);
        }
    }

}
