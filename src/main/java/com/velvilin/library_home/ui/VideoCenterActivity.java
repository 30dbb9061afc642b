/*
 * Shows a two-column grid of videos under a highlighted top video, with dropdown filters for video
 * type and time. getData asks the presenter for the top video and the time options, then calls
 * autoRefresh. autoRefresh runs onRefresh, which asks the presenter for a page of videos. The
 * presenter answers through getTopVideo, timeList and getVideo. Choosing a filter stores it in the
 * presenter and calls autoRefresh again, so each page request uses the current filters. A
 * VideoSendSucess event on EventBus also reloads the list.
 */
package com.velvilin.library_home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.TypeAdapter;
import com.example.library_comment.bean.TypeBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.ImageUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.adapter.TimeTypeAdapter;
import com.velvilin.library_home.adapter.VideoAdapter;
import com.velvilin.library_home.bean.TopVideoBean;
import com.velvilin.library_home.bean.VideoBean;
import com.velvilin.library_home.bean.VideoSendSucess;
import com.velvilin.library_home.bean.VideoTime;
import com.velvilin.library_home.contract.VideoCenterContact;
import com.velvilin.library_home.presenter.VideoCenterPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Reached through the router path; the activity is also its own refresh and load-more listener for
 * smatSl.
 */
@Route(path = "/home/VideoCenterActivity")
public class VideoCenterActivity extends BaseMvpActivity<VideoCenterPresenter> implements VideoCenterContact.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_upload_video)
    TextView tvUploadVideo;
    @BindView(R2.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R2.id.ll_type)
    LinearLayout llType;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    /**
     * An ImageView that shows only the top video's cover; a tap plays the video in
     * PictureSelector's external player.
     */
    @BindView(R2.id.jz_video)
    ImageView jzVideo;
    /**
     * Kept in fields so the item click handlers can dismiss the open dropdown; each click on the
     * filter bar builds a new one.
     */
    CustomPopWindow popWindow;
    CustomPopWindow timePopWindow;
    @BindView(R2.id.ll_all_type)
    LinearLayout ll_all_type;
    @BindView(R2.id.smat_sl)
    SmartRefreshLayout smatSl;
    @BindView(R2.id.fl_top)
    FrameLayout flTop;
    /**
     * Starts at 5, the code of the last entry ("全部") in the list built by handleLogic.
     */
    private int videoType = 5;
    /**
     * An empty string means no time filter; choosing "全部" resets it to this value.
     */
    private String time = "";

    private VideoAdapter adapter;
    private TimeTypeAdapter timeTypeAdapter;

    /**
     * Backs the VideoAdapter, so it is changed in place and never replaced; item clicks read the
     * video id from it by position.
     */
    private List<VideoBean.Video> videoBeans = new ArrayList<>();
    /**
     * Filled by timeList and shared by every time dropdown opened afterwards.
     */
    List<VideoTime> videoTimeList = new ArrayList<>();
    /**
     * Stays null until getTopVideo gets a video path, and until then a tap on the cover does
     * nothing.
     */
    TopVideoBean topVideoBean;

    @Override
    public VideoCenterPresenter getPresenter() {
        return new VideoCenterPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_video_center;
    }

    @Override
    public void initView() {
        // Needed for onEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        smatSl.setOnRefreshListener(this);
        smatSl.setOnLoadMoreListener(this);
        rvVideo.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new VideoAdapter(R.layout.home_item_video_list, videoBeans);
        rvVideo.setAdapter(adapter);
        // Users of type 2 or 3 never see the upload button; the user bean is read from the
        // CommentUtils singleton.
        if (CommentUtils.getInstance().getUserBean().getType() == 3 || CommentUtils.getInstance().getUserBean().getType() == 2) {
            tvUploadVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Any posted VideoSendSucess reloads the list through autoRefresh, which calls onRefresh.
     */
    @Subscribe
    public void onEvent(VideoSendSucess videoSendSucess) {
        smatSl.autoRefresh();
    }

    @Override
    public void initLinsenterner() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // VideoDetailActivity reads this id under the same key VIDEOCENTERID in its
                // getData.
                bundle.putInt("VIDEOCENTERID", videoBeans.get(position).getId());
                startIntent("/home/VideoDetailActivity", bundle);

            }
        });
        jzVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topVideoBean != null) {
                    // The top video's stored path is relative, so the storage base URL is put in
                    // front of it.
                    PictureSelector.create(VideoCenterActivity.this).externalPictureVideo("https://video-storage.example/" + topVideoBean.getVideo());
                }

            }
        });

    }

    @Override
    public void getData() {
        // Top video and time options are requested once per load; autoRefresh then fetches the
        // first list via onRefresh.
        presenter.recommend(CommentUtils.getInstance().getUserBean().getSessionId());
        presenter.timeList(CommentUtils.getInstance().getUserBean().getSessionId());
        smatSl.autoRefresh();
    }

    /**
     * Fills the type popup with a fixed list, where each entry pairs a label with the code passed
     * to presenter.setBrand. Picking an entry closes the popup, updates tvType, stores the code
     * and refreshes the list. For example, the row at position 3 sets videoType to 3 and the label
     * to "会议".
     */
    private void handleLogic(View contentView) {
        RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
        final List<TypeBean> typeBeanList = new ArrayList<>();
        typeBeanList.add(new TypeBean("活动", 0));
        typeBeanList.add(new TypeBean("产品 ", 1));
        typeBeanList.add(new TypeBean("旅游 ", 2));
        typeBeanList.add(new TypeBean("会议", 3));
        typeBeanList.add(new TypeBean("其他", 4));
        typeBeanList.add(new TypeBean("全部", 5));
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        TypeAdapter adapter = new TypeAdapter(R.layout.item_material_type, typeBeanList);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                videoType = typeBeanList.get(position).getType();
                tvType.setText(typeBeanList.get(position).getName());
                presenter.setBrand(videoType);
                smatSl.autoRefresh();
            }
        });

    }


    /**
     * Locks the requested orientation to the one just reported, then lets the base class handle
     * the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            VideoCenterActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            //竖屏
            VideoCenterActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onConfigurationChanged(newConfig);

    }


    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.tv_upload_video)
    public void onTvUploadVideoClicked() {
        startIntent("/home/UploadVideoActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any JZ players when the screen goes to the background.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // JzvdStd.backPress returns true when the player consumed the back press, and then the
        // activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R2.id.ll_type)
    public void onViewClicked() {
        // The popup view and its list are built again on every click; the popup is half the screen
        // wide and drops down under tvType.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_select_type, null);
        handleLogic(inflate);
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext).
                size(getWindowManager().getDefaultDisplay().getWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT).
                setView(inflate).

                        enableBackgroundDark(false).
                create().showAsDropDown(tvType);

    }

    @OnClick(R2.id.ll_time)
    public void onTimeViewClicked() {
        // Uses the same popup layout as the type filter, with a new adapter over the shared
        // videoTimeList.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_select_type, null);
        RecyclerView rv_list = (RecyclerView) inflate.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        timeTypeAdapter = new TimeTypeAdapter(R.layout.item_material_type, videoTimeList);
        rv_list.setAdapter(timeTypeAdapter);
        timeTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (timePopWindow != null) {
                    timePopWindow.dissmiss();
                }
                tvTime.setText(videoTimeList.get(position).getTime());
                // "全部" clears the time filter, and any other entry sends its own text as the
                // filter; both branches then refresh the list.
                if (videoTimeList.get(position).getTime().equals("全部")) {
                    time = "";
                    presenter.setTime(time);
                    smatSl.autoRefresh();
                } else {
                    time = videoTimeList.get(position).getTime();
                    presenter.setTime(time);
                    smatSl.autoRefresh();
                }
            }
        });
        timePopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).
                size(getWindowManager().getDefaultDisplay().getWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT).
                setView(inflate).
                        enableBackgroundDark(false).
                create().showAsDropDown(ll_all_type, 0, 0);

    }

    /**
     * Hides the top frame when there is no bean or its video path is empty. Otherwise it keeps the
     * bean for the cover tap and loads the cover image.
     */
    @Override
    public void getTopVideo(TopVideoBean topVideoBean) {
        if (topVideoBean != null) {
            if (!TextUtils.isEmpty(topVideoBean.getVideo())) {
                this.topVideoBean = topVideoBean;
                ImageUtil.loadCover(jzVideo, "https://video-storage.example/" + topVideoBean.getVideo(), this);
            } else {
                flTop.setVisibility(View.GONE);
            }
        } else {
            flTop.setVisibility(View.GONE);
        }

    }

    /**
     * 视频列表
     *
     * @param videoBean
     */
    @Override
    public void getVideo(VideoBean videoBean, boolean reflish) {
        // Both spinners are stopped, because this one callback serves both refresh and load-more.
        smatSl.finishRefresh();
        smatSl.finishLoadMore();
        // reflish is true from onRefresh and false from onLoadMore. A refresh of 10 items followed
        // by a load-more of 10 leaves 20 in the grid.
        if (reflish) {
            videoBeans.clear();
        }

        videoBeans.addAll(videoBean.getList());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void timeList(List<VideoTime> videoTimeListBean) {
        if (videoTimeListBean != null) {
            videoTimeList.addAll(videoTimeListBean);
        }
        videoTimeList.add(new VideoTime("全部"));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests 10 items; false tells getVideo to append rather than clear.
        presenter.page(CommentUtils.getInstance().getUserBean().getSessionId(), 10, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true tells getVideo to clear the grid before adding the results.
        presenter.page(CommentUtils.getInstance().getUserBean().getSessionId(), 10, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so no events are delivered after destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through
        // VideoCenterActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
