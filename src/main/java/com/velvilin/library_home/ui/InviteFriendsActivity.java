/*
 * Lets the user invite new users by sharing a registration link through WeChat or QQ. getData asks
 * the presenter for a level list and a brand list, which arrive in setLeverList and setBrandList
 * and fill two RecyclerViews. The user then picks one level and any number of brands. A WeChat or
 * QQ click sends the chosen level, brand ids and user type to the presenter's invitationUser, and
 * a link that comes back through onSuccess has parts URL-encoded and is shared with the Umeng
 * share library. mlistBean carries the chosen level from the item click to the share click.
 */
package com.velvilin.library_home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.LeverAdapter;
import com.example.library_comment.adapter.SelectAdapter;
import com.example.library_comment.bean.LeverBean;
import com.example.library_comment.bean.UpgradeLeverListBean;
import com.example.library_comment.utils.CommentUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.contract.InviteFriendsContact;
import com.velvilin.library_home.presenter.InviteFriendsPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/InviteFriendsActivity")
public class InviteFriendsActivity extends BaseMvpActivity<InviteFriendsPresenter> implements InviteFriendsContact.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.cb_all)
    CheckBox cbAll;
    @BindView(R2.id.tv_lever)
    TextView tvLever;
    @BindView(R2.id.iv_list)
    RecyclerView ivList;
    @BindView(R2.id.cb_list)
    CheckBox cbList;
    private SelectAdapter selectAdapter;
    /**
     * Backs selectAdapter and is changed in place, so notifyDataSetChanged is enough to show new
     * selection flags.
     */
    private List<LeverBean> selectBeanList = new ArrayList<>();
    private LeverAdapter adapter;
    /**
     * Backs the level adapter; positions here match adapter positions used in the item click.
     */
    private List<UpgradeLeverListBean.ListBean> listBeans = new ArrayList<>();
    private int type = 0;//0等级用户，1零售用户
    /**
     * Stays null until a level is tapped, and the share click refuses to proceed while it is null.
     */
    private UpgradeLeverListBean.ListBean mlistBean;

    @Override
    public InviteFriendsPresenter getPresenter() {
        return new InviteFriendsPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initView() {
        selectAdapter = new SelectAdapter(R.layout.item_select, selectBeanList);
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        rvContent.setAdapter(selectAdapter);
        ivList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LeverAdapter(com.example.library_comment.R.layout.item_lever_select, listBeans);
        ivList.setAdapter(adapter);
    }

    @Override
    public void initLinsenterner() {
        // Picking a level shows its name and unchecks cbList, whose listener then hides the level
        // list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mlistBean = listBeans.get(position);
                tvLever.setText(mlistBean.getName());
                cbList.setChecked(false);
            }
        });

        // Sets every brand's flag to the checkbox state; with no brands loaded it only refreshes
        // the grid.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < selectBeanList.size(); i++) {
                    selectBeanList.get(i).setSelect(isChecked);
                }
                selectAdapter.notifyDataSetChanged();
            }
        });
        // cbList state alone decides whether the level list is shown; the label click and a level
        // pick both work through it.
        cbList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ivList.setVisibility(View.VISIBLE);
                } else {
                    ivList.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void getData() {
        // Both requests use the same session id; their results come back through setLeverList and
        // setBrandList.
        presenter.getLowLevel(CommentUtils.getInstance().getUserBean().getSessionId());
        presenter.superiorSonBrand(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked1() {
        finish();
    }

    @OnClick({R2.id.iv_wechat, R2.id.iv_qq})
    public void onViewClicked(View view) {
        // Builds a comma-separated list of selected brand ids, e.g. ids 3 and 7 selected gives
        // "3,7"; with none selected it stays null and null is passed on.
        String sonBrandIds = null;
        for (int i = 0; i < selectBeanList.size(); i++) {
            LeverBean beanT = selectBeanList.get(i);
            if (beanT.isSelect()) {
                if (sonBrandIds == null)
                    sonBrandIds = beanT.getId() + "";
                else {
                    sonBrandIds = sonBrandIds + "," + beanT.getId();
                }
            }
        }
        // Asks the user to choose a level first and stops.
        if(mlistBean==null){
            showMessage("请先选择等级");
            return;
        }
        // The retail entry appended in setLeverList has a null id, so choosing it sends type 1; a
        // level with an id sends 0.
        if(mlistBean.getId()==null){
            type=1;
        }else{
            type=0;
        }
        int viewId = view.getId();
        // The second argument is 0 for the WeChat view and 1 for the QQ view.
        if (viewId == R.id.iv_wechat) {
            presenter.invitationUser(CommentUtils.getInstance().getUserBean().getSessionId(), 0, mlistBean.getId(), sonBrandIds, type);
        } else if (viewId == R.id.iv_qq) {
            presenter.invitationUser(CommentUtils.getInstance().getUserBean().getSessionId(), 1, mlistBean.getId(), sonBrandIds, type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share library receives the outcome of screens it opens while
        // sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(int type, String url, String avatar) {
        UMImage image;
        if (TextUtils.isEmpty(avatar)) {
            image = new UMImage(this, R.mipmap.login_logo);
        } else {
            image = new UMImage(this, "https://cdn.example/" + avatar);
        }
        // The brand value lies between "&brand=" (7 chars) and the last "&accountId="; for
        // "a?x=1&brand=AB&accountId=5", mIndex is 5, substring(12, 14) is "AB" and is replaced by
        // its UTF-8 encoded form. Without either marker the url is used unchanged.
        int mIndex = url.indexOf("&brand=");
        int alst = url.lastIndexOf("&accountId=");
        String finalUrl;
        String encode2 ="";
        String brandName = "";
        if (mIndex != -1 && alst != -1) {
            brandName = url.substring(mIndex + 7, alst);
            String encode = "";
            try {
                encode = URLEncoder.encode(brandName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            finalUrl = url.replace(brandName, encode);
        }else{
            finalUrl = url;
        }
        // Same for the level name between "&levelName=" (11 chars) and the last "&sonBrandIds=";
        // indices come from the original url while the replacement is applied to finalUrl.
        int mIndex1 = url.indexOf("&levelName=");
        int alst1= url.lastIndexOf("&sonBrandIds=");
        if(mIndex1!=-1&&alst1!=-1){
            String brandName1 = url.substring(mIndex1 + 11, alst1);
            try {
                encode2 = URLEncoder.encode(brandName1, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            finalUrl = finalUrl.replace(brandName1, encode2);
        }
        UMWeb web = new UMWeb(finalUrl);
        web.setThumb(image);
        // Title is the user's brand; the description adds "invites you to register" to it.
        web.setTitle(CommentUtils.getInstance().getUserBean().getBrand());
        web.setDescription(CommentUtils.getInstance().getUserBean().getBrand() + "邀请您注册");
        SHARE_MEDIA mType = type == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.QQ;
        new ShareAction(this).setPlatform(mType).withMedia(web).setCallback(umShareListener).share();
    }
    /**
     * Only results and errors are logged; start and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("UMShareListener", "onResult");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("UMShareListener", "onError==" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public void setLeverList(List<UpgradeLeverListBean.ListBean> lists) {
        // Replaces the levels and always appends a retail-user entry with a null id as the last
        // item.
        listBeans.clear();
        listBeans.addAll(lists);
        listBeans.add(new UpgradeLeverListBean.ListBean("零售用户",null));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setBrandList(List<LeverBean> list) {
        // Every incoming brand is marked selected, so all brands are included by default; they are
        // appended without clearing earlier entries.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(true);
        }
        selectBeanList.addAll(list);
        selectAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.tv_lever)
    public void onViewClicked() {
        cbList.setChecked(!cbList.isChecked());
    }
}
