/*
 * Hosts the main screen: a non-swiping pager of five fragments switched by a radio group, plus a
 * separate mall button, and it reacts to app-wide events. getData builds the fragments, creating
 * the home fragment directly and the other four through ARouter paths, then attaches the adapter
 * and the check listener. Clicks reach both onViewClicked and onCheckedChanged, and the latter
 * maps the checked button to a page index kept in currentFragment. Users whose type is 3 are
 * refused the translation and records pages with a toast. EventBus registration from initView and
 * the IM online-status observer from getData are both released in onDestroy.
 */
package com.velvilin.library_home.ui;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_comment.adapter.MyViewPagerAdapter;
import com.example.library_comment.event.EventRefresh;
import com.example.library_comment.event.FinshBean;
import com.example.library_comment.event.RefreshUserBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.view.NoSlidingViewPager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.velvilin.base.event.EventKickOut;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.ui.fragment.HomeFrgament;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/HomeActivity")
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R2.id.vp_home)
    NoSlidingViewPager vpHome;
    @BindView(R2.id.rb_home)
    RadioButton rbHome;
    @BindView(R2.id.rb_translation)
    RadioButton rbTranslation;
    @BindView(R2.id.rb_purchase_mall)
    RadioButton rbPurchaseMall;
    @BindView(R2.id.rb_records_center)
    RadioButton rbRecordsCenter;
    @BindView(R2.id.rb_user)
    RadioButton rbUser;
    @BindView(R2.id.rg_home)
    RadioGroup rgHome;
    @BindView(R2.id.iv_purchase_mall)
    Button ivPurchaseMall;
    private MyViewPagerAdapter adapter;

    /**
     * The list order is the pager index: 0 home, 1 translation, 2 mall, 3 web, 4 user.
     * onCheckedChanged relies on these indexes, so the records-center button shows the web
     * fragment at index 3.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the last page that was allowed. onViewClicked rechecks the radio child at this
     * position, which assumes the group's children are in the same order as the pages.
     */
    int currentFragment = 0;

    private Observer<StatusCode> onlineStatusObserver;

    @Override
    public int getView() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // A limit of 5 pages on each side of the current one keeps all five pages created, so
        // switching tabs does not rebuild them.
        vpHome.setOffscreenPageLimit(5);
    }

    @Override
    public void initLinsenterner() {
        TelephonyManager result = (TelephonyManager) getSystemService(Context
                .TELEPHONY_SERVICE);
        // Logs the SIM state reported by the telephony service at error level; nothing else reads
        // the value.
        Log.e("HomeActivity",""+result.getSimState());
    }
    @Subscribe
    public void onEvent(FinshBean finshBean) {
        // Closes this activity whenever any component posts a FinshBean.
        finish();
    }

    /**
     * Kicked out by a login elsewhere: logs out as the settings page does, so the next start shows
     * the login page.
     */
    @Subscribe
    public void onEvent(EventKickOut eventKickOut) {
        NIMClient.getService(AuthService.class).logout();
        CommentUtils.getInstance().logout();
        startIntent("/login/LoginActivity");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops EventBus and the IM online-status observer from delivering to a destroyed
        // activity. The null check covers a destroy that happens before getData ran.
        EventBus.getDefault().unregister(this);
        if (onlineStatusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
            onlineStatusObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public void getData() {
        // ARouter returns the object registered under each path, and the cast assumes each of
        // these routes is a Fragment.
        Fragment userFragment = (Fragment) ARouter.getInstance().build("/user/UserFragment").navigation(this);
        Fragment purchaseMallFragment = (Fragment) ARouter.getInstance().build("/mall/PurchaseMallFragment").navigation(this);
        Fragment webFragment = (Fragment) ARouter.getInstance().build("/common/WebFragment").navigation(this);
        Fragment translationFragment = (Fragment) ARouter.getInstance().build("/translation/BussinessSchoolFragment").navigation(this);
        HomeFrgament frgament = new HomeFrgament();
        fragments.add(frgament);
        fragments.add(translationFragment);
        fragments.add(purchaseMallFragment);
        fragments.add(webFragment);
        fragments.add(userFragment);
        adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpHome.setAdapter(adapter);
        // The check listener is attached only after the adapter is set, because onCheckedChanged
        // moves the pager.
        rgHome.setOnCheckedChangeListener(this);
        initOnlineStatus();

    }

    /**
     * 注册网易云信在线状态变化
     */
    private void initOnlineStatus() {
        onlineStatusObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                // Only KICKOUT is acted on; every other status is ignored.
                switch (code) {
                    case KICKOUT:
                        // onEvent(EventKickOut) logs out.
                        EventBus.getDefault().post(new EventKickOut());
                        break;
                    default:
                        break;
                }
            }
        };
        // Passing true registers the observer; onDestroy passes false with the same instance to
        // remove it.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
    }

    @OnClick({R2.id.rb_home, R2.id.rb_translation, R2.id.rb_purchase_mall, R2.id.rb_records_center, R2.id.rb_user, R2.id.iv_purchase_mall})
    public void onViewClicked(View view) {
        // For a type-3 user the translation click is undone. The button is unchecked and the child
        // at currentFragment is rechecked, so the radio group matches the page still shown.
        if (view.getId() == R.id.rb_translation && CommentUtils.getInstance().getUserBean().getType() == 3) {
            rbTranslation.setChecked(false);
            ((RadioButton)rgHome.getChildAt(currentFragment)).setChecked(true);
            ToastUtils.showToast(mContext, "没有权限");
            return;
        }
        if (view.getId() == R.id.rb_records_center && CommentUtils.getInstance().getUserBean().getType() == 3) {
            rbRecordsCenter.setChecked(false);
            ((RadioButton)rgHome.getChildAt(currentFragment)).setChecked(true);
            ToastUtils.showToast(mContext, "没有权限");
            return;
        }
        // The mall button and the mall radio button both select page 2 and mark the button as
        // selected. Any other click clears the button's selected state.
        if (view.getId()==R.id.iv_purchase_mall||view.getId()==R.id.rb_purchase_mall){
            ivPurchaseMall.setSelected(true);
            rbPurchaseMall.setChecked(true);
            vpHome.setCurrentItem(2);
        }else {
            ivPurchaseMall.setSelected(false);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Example: checking rb_user sets currentFragment to 4, posts RefreshUserBean and then
        // shows page 4. Checking rb_home posts EventRefresh and shows page 0.
        if (checkedId == R.id.rb_home) {
            currentFragment = 0;
            EventBus.getDefault().post(new EventRefresh());
        } else if (checkedId == R.id.rb_translation) {
            // Type-3 users get a toast and return before currentFragment or the pager changes.
            if (CommentUtils.getInstance().getUserBean().getType() != 3) {
                currentFragment = 1;
            } else {
                ToastUtils.showToast(mContext, "没有权限");
                return;
            }
        } else if (checkedId == R.id.rb_purchase_mall) {
            currentFragment = 2;
        } else if (checkedId == R.id.rb_records_center) {
            if (CommentUtils.getInstance().getUserBean().getType() != 3) {
                currentFragment = 3;
            } else {
                ToastUtils.showToast(mContext, "没有权限");
                return;
            }
        } else if (checkedId == R.id.rb_user) {
            currentFragment = 4;
            EventBus.getDefault().post(new RefreshUserBean());
        }
        // An id that matches no branch leaves currentFragment as it was, so the pager stays on its
        // current page.
        vpHome.setCurrentItem(currentFragment);
    }

    @Override
    public void onBackPressed() {
        // Back opens the launcher home screen instead of finishing, so this activity stays alive
        // in its task.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

}
