/*
 * Runs the launch screen: on first run it shows a consent dialog whose accept starts the NIM SDK
 * and opens the guide screen, while later runs start NIM and ask the presenter for an advert. Both
 * advert callbacks lead to start(), which checks the stored session token. Without a token it runs
 * the countdown towards login; with one it asks the presenter for account info, and startHome
 * stores the resulting type and runs the countdown. The countdown end or the skip label then
 * routes by isLogin and type, which are set before the timer can finish.
 */
package com.velvilin.library_login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.library_comment.utils.CommentUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.R;
import com.velvilin.library_login.R2;
import com.velvilin.library_login.bean.SplashAdverBean;
import com.velvilin.library_login.contract.SplashContact;
import com.velvilin.library_login.dialog.LoginDialog;
import com.velvilin.library_login.presenter.SplashPresenter;
import com.velvilin.library_translation.NimSDKOptionConfig;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashContact.View {

    @BindView(R2.id.iv_star)
    ImageView ivStar;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    private LoginDialog dialog;
    private LinearLayout llTime;
    private boolean isLogin = true;
    /**
     * Counts 3000 ms with a tick every 1050 ms, so only a few ticks show. The label shows whole
     * seconds left by integer division before the skip text, e.g. 2400 ms left shows 2.
     */
    CountDownTimer timer = new CountDownTimer(3000, 1050) {
        @Override
        public void onTick(long millisUntilFinished) {
            // A disabled view ignores clicks, so enabling it here makes the skip label usable once
            // counting has started.
            tvTime.setEnabled(true);
            tvTime.setTextColor(mContext.getResources().getColor(R.color.white));
            tvTime.setText(millisUntilFinished / 1000 + "跳过");
        }

        @Override
        public void onFinish() {
            // isLogin is false when start() found no token, so the login screen opens directly;
            // otherwise startGo picks the screen by type.
            if (isLogin) {
                startGo();
            } else {
                startIntent("/login/LoginActivity");
                finishActivity();
            }
        }
    };

    /**
     * Stays 1 until startHome overwrites it, so startGo falls back to login when no account result
     * has arrived.
     */
    private int type = 1;   //type:0 有这个账号，直接进入首页，1没有这个账号，进入登录页。

    @Override
    public int getView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes the splash when it is not the root of its task, e.g. when it is launched into a
        // task that already holds activities; super.onCreate has already run by this point.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from navigating after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getData() {
        // The dialog is built on every launch but shown only on first run; declining finishes this
        // screen, and accepting initialises NIM before leaving for the guide.
        dialog = new LoginDialog(this, new LoginDialog.OnClickListener() {
            @Override
            public void onNo() {
                SplashActivity.this.finish();
            }

            @Override
            public void onYes() {
                initNIM();
                startIntent("/login/GuideActivity");
                finishActivity();
            }
        });
        if (SharedPreferencesUtil.getInstance().isFirstRun(this)) {
            dialog.show();
        } else {
            initNIM();
            // The result arrives in startSuccess or startFiled, and both continue to start().
            presenter.startAdvert();
        }
    }

    @Override
    public void initView() {
        CommentUtils.getInstance().initData(SplashActivity.this);
        // ll_time has no bound field, so it is looked up here by hand; start() and startHome show
        // it.
        llTime = findViewById(R.id.ll_time);
    }

    private void start() {
        // The defaults are null and -1, so a stored token without an account id sends -1 to the
        // presenter.
        String token = SharedPreferencesUtil.getInstance().getString("SESSIONID", null);
        int userId = SharedPreferencesUtil.getInstance().getInt("ACCOUNTID", -1);
        if (token == null) {
            isLogin = false;
            tvTime.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            if (timer != null) {
                timer.start();
            }
        } else {
            isLogin = true;
            // The presenter's answer comes back through startHome, which starts the countdown.
            presenter.getAccountUserInfo(userId, token);
        }
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public SplashPresenter getPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void startSuccess(SplashAdverBean adver) {
        // The advert's image path is appended to a fixed base URL. Glide loads it asynchronously,
        // so start() runs without waiting for the picture.
        Glide.with(this).load("https://oss.example/" + adver.getAdvert().getImage()).into(ivStar);
        start();
    }

    @Override
    public void startFiled() {
        start();
    }

    @Override
    public void startHome(int type) {
        tvTime.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.VISIBLE);
        if (timer != null) {
            timer.start();
        }
        // Assigned after timer.start(), but onFinish only fires about 3000 ms later, after this
        // method has returned, so type is set before it is read.
        this.type = type;
    }

    private void startGo() {
        // Only 0 leads home; 1 or any other value leads to login.
        if (type == 0) {
            startIntent("/home/HomeActivity");
            finishActivity();
        } else {
            startIntent("/login/LoginActivity");
            finishActivity();
        }
    }

    @OnClick(R2.id.tv_time)
    public void onViewClicked() {
        // Skipping goes straight to startGo, so it routes by type even when isLogin is false; type
        // then still holds its default of 1, which also means login.
        startGo();
    }

    public void initNIM() {
        //初始化网易云信SDK
        NIMClient.initSDK();
        //判断是否是主进程，如果是才初始化我们的UI操作
        if (NIMUtil.isMainProcess(this)) {
            initUiKit();
        }
    }

    private void initUiKit() {
        // 初始化
        NimUIKit.init(this, buildUIKitOptions());
        // Earphone mode is switched off right after initialisation.
        NimUIKit.setEarPhoneModeEnable(false);
    }

    /**
     * 配置 UIKit 的初始化选项
     */
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等内容存储根目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/" + "app";
        return options;
    }

}
