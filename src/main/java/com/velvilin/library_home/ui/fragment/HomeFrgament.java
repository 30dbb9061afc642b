/*
 * Runs the home screen: a ten-entry menu grid, an advert banner, a flipper of news cards and a
 * brand list, filled from presenter callbacks. getData builds the menu locally and then starts an
 * automatic pull-to-refresh, whose onRefresh asks the presenter for adverts, articles and brands;
 * the brand reply ends the refresh. An event bus subscription, registered in initView and removed
 * in onDestroy, makes every EventRefresh request the unread message count. Some menu taps are
 * checked against the user type before routing, and brand and news taps pass the chosen item's id
 * to a detail screen.
 */
package com.velvilin.library_home.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.MenuAdapter;
import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.MenuBean;
import com.example.library_comment.event.EventRefresh;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.view.ImageHolderCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.adapter.HomeGoodsAdapter;
import com.velvilin.library_home.bean.BrandBean;
import com.velvilin.library_home.bean.NewsBean;
import com.velvilin.library_home.contract.HomeContact;
import com.velvilin.library_home.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFrgament extends BaseMvpFragment<HomePresenter> implements HomeContact.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R2.id.iv_message)
    ImageView ivMessage;
    @BindView(R2.id.tv_noread)
    TextView tvNoread;
    @BindView(R2.id.good_list)
    RecyclerView goodList;
    @BindView(R2.id.ll_news)
    LinearLayout llNews;
    @BindView(R2.id.ll_more)
    LinearLayout llMore;
    @BindView(R2.id.bn_home)
    Banner bnHome;
    @BindView(R2.id.vf_home_new)
    ViewFlipper vfHomeNew;
    @BindView(R2.id.menu_list)
    RecyclerView menuList;
    @BindView(R2.id.smart)
    SmartRefreshLayout smart;
    @BindView(R2.id.tv_brand)
    TextView tv_brand;

    /**
     * Menu entries in the fixed order built by getData; click positions and setUnCheckNums index
     * into this order.
     */
    private List<MenuBean> homeMenuBeans = new ArrayList<>();
    /**
     * Brand rows shown by goodsAdapter; setBrandList replaces them all at once.
     */
    private List<BrandBean> homeGoodsBeans = new ArrayList<>();
    private HomeGoodsAdapter goodsAdapter;
    private MenuAdapter menuAdapter;
    /**
     * Starts empty so the banner can be set up in initView before any advert arrives.
     */
    private List<AdverRespoesBean.ListBean> list = new ArrayList<>();

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; without this, onEventBusListener never fires.
        EventBus.getDefault().register(this);
        menuAdapter = new MenuAdapter(R.layout.home_item_menu, homeMenuBeans);
        // Five columns, so the ten menu entries lay out as two rows of five.
        menuList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menuList.setAdapter(menuAdapter);
        goodList.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new HomeGoodsAdapter(R.layout.home_item_goods_list, homeGoodsBeans);
        goodList.setAdapter(goodsAdapter);
        IndicatorView indicatorView = new IndicatorView(getActivity())
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);
        bnHome.setIndicator(indicatorView)
                .setHolderCreator(new ImageHolderCreator())
                .setPages(list);
        // Brand text is read from the cached user bean once, when the view is set up.
        tv_brand.setText(CommentUtils.getInstance().getUserBean().getBrand());
    }

    @Override
    public void initLinsenterner() {
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Route path handed to startIntent; each case either sets it or returns early.
                String clss = null;
                // 用户类型为 3 时无权进入部分菜单
                switch (position) {
                    case 0:
                        if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                            showMessage("没有权限");
                            return;
                        }
                        clss = "/user/MyTeamActivity";
                        break;
                    case 1:
                        clss = "/user/MyOdersActivity";
                        break;
                    case 2:
                        if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                            showMessage("没有权限");
                            return;
                        }
                        clss = "/rests/StockControlActivity";
                        break;
                    case 3:
                        if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                            showMessage("没有权限");
                            return;
                        }
                        clss = "/user/AuditManagementActivity";
                        break;
                    case 4:
                        // Positions 4 and 8 both open this same route.
                        clss = "/home/AuthorizationQueryActivity";
                        break;
                    case 5:
                        clss = "/home/CompanyProfileActivity";
                        break;
                    case 6:
                        if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                            showMessage("没有权限");
                            return;
                        }
                        clss = "/home/MaterialSharingActivity";
                        break;
                    case 7:
                        clss = "/home/VideoCenterActivity";

                        break;
                    case 8:
                        clss = "/home/AuthorizationQueryActivity";

                        break;
                    case 9:
                        if (CommentUtils.getInstance().getUserBean().getType() == 3) {
                            showMessage("没有权限");
                            return;
                        }
                        clss = "/home/InviteFriendsActivity";
                        break;
                }
                startIntent(clss);
            }
        });
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes homeGoodsBeans directly, so this list must stay the one the
                // adapter shows; the brand id goes under the key BRANID.
                bundle.putInt("BRANID", homeGoodsBeans.get(position).getId());
                startIntent("/home/BrandDetailActivity", bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Order matters: index 3 is the entry setUnCheckNums badges, and click handling maps
        // positions 0–9 to routes in this same order.
        homeMenuBeans.add(new MenuBean("团队管理", R.mipmap.home_con01_icon01));
        homeMenuBeans.add(new MenuBean("订单管理", R.mipmap.home_con01_icon02));
        homeMenuBeans.add(new MenuBean("库存管理", R.mipmap.home_con01_icon03));
        homeMenuBeans.add(new MenuBean("审核管理", R.mipmap.home_con01_icon04));
        homeMenuBeans.add(new MenuBean("授权查询", R.mipmap.home_con01_icon05));
        homeMenuBeans.add(new MenuBean("企业介绍", R.mipmap.home_con01_icon06));
        homeMenuBeans.add(new MenuBean("素材共享", R.mipmap.home_con01_icon07));
        homeMenuBeans.add(new MenuBean("视频中心", R.mipmap.home_con01_icon08));
        homeMenuBeans.add(new MenuBean("防伪查询", R.mipmap.home_con01_icon09));
        homeMenuBeans.add(new MenuBean("好友邀请", R.mipmap.home_con01_icon10));
        // The listener is attached before autoRefresh so the automatic refresh reaches onRefresh
        // and loads the page content.
        smart.setOnRefreshListener(this);
        smart.autoRefresh();
        smart.setEnableFooterFollowWhenLoadFinished(false);
        // Load-more stays off, which is why onLoadMore is empty.
        smart.setEnableLoadMore(false);
        // Sent once per getData, outside onRefresh, so a pull-to-refresh does not repeat it.
        presenter.getByChoice(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @OnClick(R2.id.iv_message)
    public void onViewClicked() {
        startIntent("/home/MessageActivity");
    }

    @OnClick(R2.id.ll_more)
    public void onMoreClicked() {
        startIntent("/home/BrandMoreActivity");
    }

    @Override
    public void setNotReadNums(String nums) {
        // Expects a decimal integer string: "0" hides the badge, and any other value shows it.
        if (nums.equals("0")) {
            tvNoread.setVisibility(View.GONE);
        } else {
            tvNoread.setVisibility(View.VISIBLE);
        }
        // Caps the label, e.g. "150" becomes "99+" while "42" stays "42".
        nums = Integer.parseInt(nums) > 99 ? "99+" : nums;
        tvNoread.setText(nums + "");
    }

    @Override
    public void setUnCheckNums(int nums) {
        // Index 3 is the fourth entry in getData's order, so this must run after getData has
        // filled the menu; only that one row is rebound.
        homeMenuBeans.get(3).setUnread(nums);
        menuAdapter.notifyItemChanged(3);
    }

    @Override
    public void setAdvertList(List<AdverRespoesBean.ListBean> data) {
        // Replaces the empty page list set in initView with the fetched adverts; the 3000L turning
        // time below is milliseconds, so one page every three seconds.
        bnHome.setPages(data);
        // 开启自动播放
        bnHome.setAutoPlay(true);
        // 设置轮播间隔
        bnHome.setAutoTurningTime(3000L);
        // 判断当前是否在自动播放
        bnHome.isAutoPlay();
        // 开始启动轮播
        bnHome.startTurning();
    }

    @Override
    public void setArticleList(List<NewsBean> data) {
        // Old cards are cleared first so a repeated refresh does not stack duplicates in the
        // flipper.
        vfHomeNew.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // One card per article, each inflated fresh with no parent; an empty list leaves the
            // flipper empty.
            View view = View.inflate(mContext, R.layout.home_layout_news, null);
            NewsBean bean = data.get(i);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_content = view.findViewById(R.id.tv_content);
            ImageView iv_pic = view.findViewById(R.id.iv_pic);
            tv_title.setText(bean.getTitle());
            tv_content.setText(bean.getExcerpt());
            RequestOptions options = new RequestOptions()
                    .placeholder(com.example.library_comment.R.mipmap.home_pic_10)//图片加载出来前，显示的图片
                    .fallback(com.example.library_comment.R.mipmap.home_pic_10) //url为空的时候,显示的图片
                    .error(com.example.library_comment.R.mipmap.home_pic_10);//图片加载失败后，显示的图片
            // The image path is appended to a fixed base address; the options show the same local
            // picture while loading, when the URL is null, and on failure.
            Glide.with(mContext)
                    .load("https://media-bucket.example/" + bean.getImg())
                    .apply(options)
                    .into(iv_pic);
            // bean is a new local on each pass, so each card's listener opens its own article id
            // under the key ID.
            view.setTag(bean);
            vfHomeNew.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ID", bean.getId());
                    startIntent("/home/NewsDrtailActivity", bundle);
                }
            });
        }
    }

    @Override
    public void setBrandList(List<BrandBean> data) {
        homeGoodsBeans.clear();
        homeGoodsBeans.addAll(data);
        goodsAdapter.notifyDataSetChanged();
        // Only this reply ends the refresh spinner, so a refresh stays open until the brand list
        // arrives.
        smart.finishRefresh();
    }

    @OnClick(R2.id.iv_new_list)
    public void onViewClicked1() {
        startIntent("/home/NewsListActivity");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull sends three requests; the article and brand calls carry the current session,
        // the advert call does not.
        presenter.getAdvertList(1);
        presenter.getArticleList(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 1);
        presenter.sonBrandList(CommentUtils.getInstance().getUserBean().getSessionId(), 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroy() {
        // super runs first, then the bus registration from initView is dropped so no further
        // events reach this fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; each EventRefresh, whatever its content, re-requests the
     * unread count with the current session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventRefresh eventRefresh) {
        presenter.notReadNums(CommentUtils.getInstance().getUserBean().getSessionId());
    }
}
