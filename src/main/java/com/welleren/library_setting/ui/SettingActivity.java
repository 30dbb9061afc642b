/*
 * Runs the settings screen: navigation to other routes, account freeze, logout, and binding or
 * unbinding QQ and WeChat logins. Each toggle reads the cached user bean from CommentUtils. When
 * an id is present, a tap asks the presenter to cancel that binding. Otherwise a confirm dialog
 * starts UMeng platform authorization, and umAuthListener sends the returned uid, name and icon to
 * presenter.authorizedBinding. The presenter reports back through cancelSuccess and bindSuccess,
 * which update both the cached bean and the toggle image.
 */
package com.welleren.library_setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.utils.CommentUtils;
import com.welleren.library_setting.R;
import com.welleren.library_setting.R2;
import com.welleren.library_setting.contract.SettingContact;
import com.welleren.library_setting.presenter.SettingPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;

import java.util.Map;

@Route(path = "/setting/SettingActivity")
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContact.View{
    /**
     * Used by both toggles to start platform authorization.
     */
    private UMShareAPI umShareAPI;
    /**
     * Platform code for the authorization in flight: 1 for QQ, 0 for WeChat, the same codes that
     * cancel and the success callbacks use.
     */
    private int type;

    @BindView(R2.id.setting_back)
    ImageView settingBack;
    @BindView(R2.id.rl_change_psd)
    RelativeLayout rlChangePsd;
    @BindView(R2.id.rl_address_manage)
    RelativeLayout rlAddressManage;
    @BindView(R2.id.rl_about_we)
    RelativeLayout rlAboutWe;
    @BindView(R2.id.rl_setting_help)
    RelativeLayout rlSettingHelp;
    @BindView(R2.id.rl_cancel_account)
    RelativeLayout rlCancelAccount;
    @BindView(R2.id.rl_account_out)
    RelativeLayout rlAccountOut;
    @BindView(R2.id.cb_weixin)
    ImageView cbWeixin;
    @BindView(R2.id.cb_qq)
    ImageView cbQq;
    QueRenDialog queRenDialog;
    /**
     * Shared by both toggles; only onComplete acts, and the other callbacks just log.
     */
    UMAuthListener umAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("umShareAPI","onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("umShareAPI","onComplete"+map);
            // An empty string fills the fourth argument. The other values come from the map keys
            // uid, name and iconurl, and type tells the presenter which platform the result
            // belongs to.
            presenter.authorizedBinding(CommentUtils.getInstance().getUserBean().getSessionId(),type,map.get("uid"),"",map.get("name"),map.get("iconurl"));

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("umShareAPI","onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("umShareAPI","onCancel");
        }
    };


    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        umShareAPI=UMShareAPI.get(this);
        // The freeze dialog is built once and reused; confirming it sends the current session id
        // to presenter.freeze.
        queRenDialog = new QueRenDialog(this, new QueRenDialog.Onclick() {
            @Override
            public void onQueren() {
                presenter.freeze(CommentUtils.getInstance().getUserBean().getSessionId());
            }
        });
        // Only the on image is set here; when the id is empty the toggle image is left as it is.
        if (!TextUtils.isEmpty(CommentUtils.getInstance().getUserBean().getQqId())) {
            cbQq.setImageResource(R.mipmap.sz_slide_on);
        }
        if (!TextUtils.isEmpty(CommentUtils.getInstance().getUserBean().getWeichatId())) {
            cbWeixin.setImageResource(R.mipmap.sz_slide_on);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMeng SDK needs the activity result to complete platform authorization and reach
        // umAuthListener.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get( this ).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK for this activity after the base class teardown.
        UMShareAPI.get(this).release();
    }
    @Override
    public void initLinsenterner() {
        // The feedback and version rows are wired by hand here rather than through the @OnClick
        // list below.
        findViewById(R.id.rl_feed_back).setOnClickListener(v -> startIntent("/setting/FeedBackActivity"));
        findViewById(R.id.rl_version).setOnClickListener(v -> startIntent("/setting/VersionUpdateActivity"));
        cbQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already bound toggle unbinds at once, with no confirmation; code 1
                // marks QQ.
                if (!TextUtils.isEmpty(CommentUtils.getInstance().getUserBean().getQqId())) {
                    presenter.cancel(CommentUtils.getInstance().getUserBean().getSessionId(),1);
                } else {
                    // type must be set before authorization starts so that umAuthListener reports
                    // the binding under QQ.
                    type=1;
                    new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                        @Override
                        public void onQueren() {
                            umShareAPI.getPlatformInfo(SettingActivity.this,SHARE_MEDIA.QQ,umAuthListener);

                        }
                    }).show("需要QQ授权", "去授权");
                }
            }
        });
        cbWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the QQ toggle, with code 0 marking WeChat.
                if (!TextUtils.isEmpty(CommentUtils.getInstance().getUserBean().getWeichatId())) {
                    presenter.cancel(CommentUtils.getInstance().getUserBean().getSessionId(),0);

                } else {
                    // Set before authorization so that onComplete reports the binding under
                    // WeChat.
                    type=0;
                    new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                        @Override
                        public void onQueren() {
                            umShareAPI.getPlatformInfo(SettingActivity.this,SHARE_MEDIA.WEIXIN,umAuthListener);
                        }
                    }).show("需要微信授权", "去授权");
                }
            }
        });
    }

    @Override
    public SettingPresenter getPresenter() {
        return new SettingPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_setting;
    }

    /**
     * SettingActivity_ViewBinding routes all seven views here and passes the tapped view, so its
     * id selects the branch.
     */
    @OnClick({R2.id.setting_back, R2.id.rl_change_psd, R2.id.rl_address_manage, R2.id.rl_about_we, R2.id.rl_setting_help, R2.id.rl_cancel_account,R2.id.rl_account_out})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.setting_back){
            finish();
        }else if(id == R.id.rl_change_psd){
            Bundle bundle = new Bundle();
            bundle.putString("PHOME",CommentUtils.getInstance().getUserBean().getMobile());
            startIntent("/login/EditPasswordActivity",bundle);
        }else if(id == R.id.rl_address_manage){
            Bundle bundle = new Bundle();
            bundle.putBoolean("ADDRESSBEAN",false);
            startIntent("/setting/MyAddressActivity",bundle);
        }else if(id == R.id.rl_about_we){
            startIntent("/setting/AboutActivity");
        }else if(id == R.id.rl_setting_help){
            startIntent("/setting/QuestionActivity");
        }else if(id == R.id.rl_cancel_account){
            if (queRenDialog != null) {
                // Only shows the confirmation; the freeze request is sent solely from the dialog's
                // confirm callback set in initView.
                queRenDialog.show();
            }
        }else if(id == R.id.rl_account_out){
            // Logs out of the NIM session and forgets the stored session, then opens the login
            // screen and closes this one.
            NIMClient.getService(AuthService.class).logout();
            CommentUtils.getInstance().logout();
            startIntent("/login/LoginActivity");
            finish();
        }
    }

    @Override
    public void cancelSuccess(int type) {
        // Any type other than 1 is treated as WeChat; for example, 0 clears weichatId.
        if (type == 1) {
            CommentUtils.getInstance().getUserBean().setQqId("");
            cbQq.setImageResource(R.mipmap.sz_slide_off);
        } else {
            CommentUtils.getInstance().getUserBean().setWeichatId("");
            cbWeixin.setImageResource(R.mipmap.sz_slide_off);
        }
    }

    @Override
    public void bindSuccess(int type, String openId) {
        if (type == 1) {
            CommentUtils.getInstance().getUserBean().setQqId(openId);
            cbQq.setImageResource(R.mipmap.sz_slide_on);
        } else {
            CommentUtils.getInstance().getUserBean().setWeichatId(openId);
            cbWeixin.setImageResource(R.mipmap.sz_slide_on);
        }
    }
}
