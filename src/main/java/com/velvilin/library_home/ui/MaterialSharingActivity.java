/*
 * Shows shared material in tabs: once the presenter answers materialList, getMaterialList builds
 * one MaterialFrgament per tab and hooks them to the ViewPager and SmartTabLayout. The starting
 * tab comes from the INDEX extra read in initView. Video playback through JzvdStd is released on
 * pause and gets the first claim on back presses.
 */
package com.velvilin.library_home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.example.library_comment.utils.CommentUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.bean.MaterialBean;
import com.velvilin.library_home.contract.MaterialSharingContact;
import com.velvilin.library_home.presenter.MaterialSharingPresenter;
import com.velvilin.library_home.ui.fragment.MaterialFrgament;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"RedundantSuppression", "deprecation"})
@Route(path = "/home/MaterialSharingActivity")
public class MaterialSharingActivity extends BaseMvpActivity<MaterialSharingPresenter>
        implements MaterialSharingContact.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.sl_report)
    SmartTabLayout slReport;
    @BindView(R2.id.tv_upload_material)
    TextView tvUploadMaterial;
    @BindView(R2.id.vp_material)
    ViewPager vpMaterial;

    private MyTitleViewPagerAdapter myTitleViewPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    // Tab index to open once the tabs exist; 0 is the first tab.
    private int mIndex = 0;

    @Override
    public MaterialSharingPresenter getPresenter() {
        return new MaterialSharingPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_material_sharing;
    }

    @Override
    public void initView() {
        // Without extras the index stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIndex = extras.getInt("INDEX", 0);
        }
    }

    @Override
    public void initLinsenterner() {

    }


    @Override
    public void getData() {
        presenter.materialList(
                CommentUtils.getInstance().getUserBean().getSessionId()
        );
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Locks the requested orientation to the one just entered before passing the change on.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {// 当前为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {// 当前为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onConfigurationChanged(newConfig);
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.tv_upload_material)
    public void onTvUploadMaterialClicked() {
        startIntent("/home/CreatMaterialActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video whenever the activity leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the press, for example leaving full screen, the activity
        // stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getMaterialList(List<MaterialBean> lists) {
        // Tab order is "All" with getInstant(0), one tab per category with getInstant(1, id), then
        // "Mine" with getInstant(-1); two categories give four tabs with Mine at index 3, and a
        // null or empty list gives only All and Mine. Titles and fragments grow in step so they
        // match by index.
        titleList.add("全部");
        MaterialFrgament materialFrgament = new MaterialFrgament().getInstant(0);
        fragments.add(materialFrgament);
        if (lists != null && lists.size() != 0) {
            for (MaterialBean bean : lists) {
                titleList.add(bean.getName());
                MaterialFrgament materialFrgament1 = new MaterialFrgament().getInstant(1, bean.getId());
                fragments.add(materialFrgament1);
            }
        }
        titleList.add("我的");
        MaterialFrgament materialFrgament1 = new MaterialFrgament().getInstant(-1);
        fragments.add(materialFrgament1);
        myTitleViewPagerAdapter = new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        vpMaterial.setAdapter(myTitleViewPagerAdapter);
        // Keeps up to four pages on each side of the current one alive.
        vpMaterial.setOffscreenPageLimit(4);
        slReport.setViewPager(vpMaterial);
        // Jumps to the INDEX tab only after the adapter and tab strip are attached.
        vpMaterial.setCurrentItem(mIndex);
    }

}
