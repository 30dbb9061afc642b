/*
 * Form screen that creates a course, or edits one when the launch extras carry a PeoPleBean under
 * "PEOPLEBEAN". getData builds the fixed scope and category choices, and in edit mode setDetail
 * prefills the form; level choices arrive later from the presenter through setLeverList. Pickers
 * and popups store the chosen NameBean in the scope, type and level fields, guests arrive as
 * SearchUser events on EventBus, and a cover comes back through onActivityResult. On submit,
 * onViewClicked validates the form in a fixed order, then calls either create with the cover file
 * or update with a new cover path or the old image name.
 */
package com.velvilin.library_translation.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.library_comment.bean.NameBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.example.library_comment.utils.PopUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.adapter.GuestAdapter;
import com.velvilin.library_translation.bean.PeoPleBean;
import com.velvilin.library_translation.bean.SearchUser;
import com.velvilin.library_translation.contract.NewClassContract;
import com.velvilin.library_translation.presenter.NewClassPresenter;
import com.velvilin.library_translation.tool.CustomEditText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 *  新增课堂页面
 *
 */
@Route(path = "/teanslation/NewClassActivity")
public class NewClassActivity extends BaseMvpActivity<NewClassPresenter> implements NewClassContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_comit)
    TextView tvComit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_time)
    TextView ivTime;
    @BindView(R.id.iv_xueyuan)
    TextView ivXueyuan;
    @BindView(R.id.iv_lever)
    TextView ivLever;
    @BindView(R.id.newclass_pwd)
    EditText newclassPwd;
    @BindView(R.id.newclass_fz)
    TextView newclassFz;
    @BindView(R.id.et_class_gaiyao)
    CustomEditText etClassGaiyao;
    @BindView(R.id.tv_class_fenlei)
    TextView tvClassFenlei;
    @BindView(R.id.iv_search_class)
    ImageView ivSearchClass;
    @BindView(R.id.user_list)
    RecyclerView userList;
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.iv_delet)
    ImageView ivDelet;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;

    /**
     * Current selections; each is set by a popup choice or, in edit mode, by matching an id from
     * peoPleBean, and submit sends their ids.
     */
    private NameBean scopeNameBean;
    private NameBean typeNameBean;
    private NameBean leverNameBean;

    //创建类型
    private List<NameBean> scopeList = new ArrayList<>();
    private List<NameBean> typeList = new ArrayList<>();
    private List<NameBean> leverList = new ArrayList<>();
    /**
     * Guests shown in the horizontal list and sent on submit as a comma-joined id string; the
     * adapter holds this same list, so changes need a notify call to show.
     */
    private List<SearchUser> searchUsers = new ArrayList<>();

    private GuestAdapter guestAdapter;
    /**
     * Local path of a newly picked, compressed cover; empty or null means no new cover, which in
     * edit mode keeps the stored image name.
     */
    private String fengmianUrl;
    /**
     * Course being edited; null means the screen creates a new course.
     */
    private PeoPleBean peoPleBean;

    @Override
    public int getView() {
        return R.layout.activity_new_class;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so event() receives SearchUser posts only
        // while the screen exists.
        EventBus.getDefault().register(this);

        guestAdapter = new GuestAdapter(R.layout.item_guest, searchUsers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        userList.setLayoutManager(linearLayoutManager);
        userList.setAdapter(guestAdapter);
    }



    @Override
    public void initLinsenterner() {
        // Copies the current password text to the clipboard as plain text.
        newclassFz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label",newclassPwd.getText().toString());
                cmb.setPrimaryClip(clipData);
                Toast.makeText(NewClassActivity.this, "已复制", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void getData() {
        // These ids are what setDetail matches against the course's scope and type, and what
        // submit sends.
        scopeList.add(new NameBean(0, "全员可听"));
        scopeList.add(new NameBean(1, "我的团队"));

        typeList.add(new NameBean(0, "官方课程"));
        typeList.add(new NameBean(1, "产品相关"));
        typeList.add(new NameBean(2, "招商技巧"));
        typeList.add(new NameBean(3, "热门分享"));

        // A missing "PEOPLEBEAN" entry gives null, which keeps the screen in create mode with an
        // empty form.
        peoPleBean= (PeoPleBean) getIntent().getExtras().getSerializable("PEOPLEBEAN");
        if (peoPleBean!=null){
            setDetail();
        }


    }

    /**
     * Fills the form from peoPleBean. Scope and type are found by scanning the fixed lists for a
     * matching id; if none matches, the field stays blank and its selection stays null. Level is
     * matched later in setLeverList, against the list the presenter supplies.
     */
    private void setDetail() {
        tvBiaoti.setText("修改课程");
        ivTime.setText(peoPleBean.getStartTime());
        for (int i = 0;i<scopeList.size();i++){
            if (scopeList.get(i).getId()==peoPleBean.getScope()){
                scopeNameBean=scopeList.get(i);
                ivXueyuan.setText(scopeNameBean.getName());
            }
        }
        // Copies each guest into a SearchUser but skips the entry whose account id equals the
        // signed-in user's id, so the current user is not shown among the guests.
        for (int i = 0;i<peoPleBean.getGuestList().size();i++){
            SearchUser searchUser=new SearchUser();
            PeoPleBean.GuestListBean guestListBean=peoPleBean.getGuestList().get(i);
            if (guestListBean.getAccountId()==CommentUtils.getInstance().getUserBean().getId()){
                continue;
            }
            searchUser.setNick(guestListBean.getNick());
            searchUser.setAvatar(guestListBean.getAvatar());
            searchUser.setId(guestListBean.getAccountId());
            searchUsers.add(searchUser);
        }
        for (int i = 0;i<typeList.size();i++){
            if (typeList.get(i).getId()==peoPleBean.getType()){
                typeNameBean=typeList.get(i);
                tvClassFenlei.setText(typeNameBean.getName());
            }
        }
        // The stored image value is joined to a fixed base URL only for display; update sends the
        // bare value back when no new cover is picked.
        Glide.with(this).load("https://media.example/"+peoPleBean.getImage()).into(ivFengmian);
        etTitle.setText(peoPleBean.getName());
        etClassGaiyao.setText(peoPleBean.getRemark());
        newclassPwd.setText(peoPleBean.getPassword());
        // Shows the delete button because the form now has a cover.
        ivDelet.setVisibility(View.VISIBLE);
    }

    /**
     * Appends each SearchUser posted on EventBus and refreshes the list; nothing checks for
     * duplicates, so a user posted twice appears twice.
     */
    @Subscribe
    public void event(SearchUser searchUser) {
        searchUsers.add(searchUser);
        guestAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from the cover picker; the compressed path of the first
        // selected item becomes the new cover.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
            if (selectListPic.size() > 0) {
                fengmianUrl = selectListPic.get(0).getCompressPath();
            }
            Glide.with(this).load(new File(fengmianUrl)).into(ivFengmian);
            ivDelet.setVisibility(View.VISIBLE);

        }
    }




    /**
     * Joins the ids in order with commas and no spaces: ids 12 and 34 give "12,34", one id gives
     * "12", and a null or empty list gives an empty string. The first id is written without a
     * comma because ID is still empty at that point.
     */
    public String getUserIds(List<SearchUser> searchUsers) {
        String ID = "";
        if (searchUsers != null) {
            for (int i = 0; i < searchUsers.size(); i++) {
                SearchUser searchUser = searchUsers.get(i);
                if (TextUtils.isEmpty(ID)) {
                    ID = String.valueOf(searchUser.getId());
                } else ID += "," + String.valueOf(searchUser.getId());

            }
        }
        return ID;
    }

    @Override
    public NewClassPresenter getPresenter() {
        return new NewClassPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler by looking up views in the
        // window, so the layout must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.iv_back, R.id.tv_comit, R.id.iv_time, R.id.iv_xueyuan, R.id.iv_lever, R.id.tv_class_fenlei, R.id.iv_search_class,R.id.iv_fengmian,R.id.iv_delet})
    public void onViewClicked(View view) {
        // Every handled click first hides the keyboard that etTitle may have opened.
        KeyboardUtils.hideKeyboard(etTitle);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_comit) {
            // Checks run in this order and stop at the first failure with a message: title, time,
            // scope, level, category, cover, summary.
            if (TextUtils.isEmpty(etTitle.getText())){
                showMessage("标题不能为空");
                return;
            }
            if (TextUtils.isEmpty(ivTime.getText())){
                showMessage("时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(ivXueyuan.getText())){
                showMessage("学员范围不能空");
                return;
            }
            if (TextUtils.isEmpty(ivLever.getText())){
                showMessage("等级范围不能为空");
                return;
            }
            if (TextUtils.isEmpty(tvClassFenlei.getText())){
                showMessage("分类不能为空");
                return;
            }
            // A cover is required only when creating; in edit mode the stored image is reused if
            // none is picked.
            if (peoPleBean==null){
                if (TextUtils.isEmpty(fengmianUrl)){
                    showMessage("封面不能为空");
                    return;
                }
            }
            if (TextUtils.isEmpty(etClassGaiyao.getText())){
                showMessage("概要不能为空");
                return;
            }
            // Set to 1 when a password has been typed and 0 when the field is empty; the password
            // text is sent either way.
            int isPassWord=0;
            if (!TextUtils.isEmpty(newclassPwd.getText())){
                isPassWord=1;
            }
            // Create uploads the picked cover as a File, while update sends a string: the new
            // local path if one was picked, otherwise the stored image name.
            if (peoPleBean==null){
                presenter.create(CommentUtils.getInstance().getUserBean().getSessionId(),etTitle.getText().toString(),ivTime.getText().toString(),String.valueOf(scopeNameBean.getId()),leverNameBean.getId(),isPassWord,newclassPwd.getText().toString(),etClassGaiyao.getText().toString(),typeNameBean.getId(),getUserIds(searchUsers),new File(fengmianUrl));
            }else {
                String url;
                if (TextUtils.isEmpty(fengmianUrl)){
                    url=peoPleBean.getImage();
                }else {
                    url=fengmianUrl;
                }
                presenter.update(CommentUtils.getInstance().getUserBean().getSessionId(),String.valueOf(peoPleBean.getId()),etTitle.getText().toString(),ivTime.getText().toString(),String.valueOf(scopeNameBean.getId()),leverNameBean.getId(),isPassWord,newclassPwd.getText().toString(),etClassGaiyao.getText().toString(),typeNameBean.getId(),getUserIds(searchUsers),url);
            }
        } else if (id == R.id.iv_time) {
            TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    ivTime.setText(sdf.format(date));
                }
            });
            // Shows the year, month, day, hour and minute columns and hides seconds, matching the
            // yyyy-MM-dd HH:mm text written on selection.
            builder.setType(new boolean[]{true, true, true, true, true, false});
            TimePickerView build = builder.build();
            // Opens the picker at the current time.
            build.setDate(Calendar.getInstance());
            build.show();
        } else if (id == R.id.iv_xueyuan) {
            // Each popup writes the chosen name into its text field and keeps the NameBean so
            // submit can send its id; validation checks the text field.
            PopUtils.showSelectPop(this, scopeList, ivXueyuan, new PopUtils.OnNameClick() {
                @Override
                public void onClick(NameBean nameBean) {
                    ivXueyuan.setText(nameBean.getName());
                    scopeNameBean=nameBean;
                }
            });
        } else if (id == R.id.iv_lever) {
            PopUtils.showSelectPop(this, leverList, ivLever, new PopUtils.OnNameClick() {
                @Override
                public void onClick(NameBean nameBean) {
                    ivLever.setText(nameBean.getName());
                    leverNameBean=nameBean;
                }
            });
        } else if (id == R.id.tv_class_fenlei) {
            PopUtils.showSelectPop(this, typeList, ivXueyuan, new PopUtils.OnNameClick() {
                @Override
                public void onClick(NameBean nameBean) {
                    tvClassFenlei.setText(nameBean.getName());
                    typeNameBean=nameBean;
                }
            });
        } else if (id == R.id.iv_search_class) {
            // Guests picked on that screen come back through event().
            startIntent("/translation/SearchUserActivity");
        } else if (id == R.id.iv_fengmian) {
            // Picks exactly one image (min and max 1), compressed at quality 30. The result
            // arrives in onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .isCompress(true)//是否压缩
                    .compressQuality(30)
                    .synOrAsy(true)//同步or异步压缩
                    .minSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == R.id.iv_delet) {
            // Clearing fengmianUrl makes create fail its cover check and makes update fall back to
            // the stored image name.
            ivDelet.setVisibility(View.GONE);
            fengmianUrl="";
            ivFengmian.setImageResource(R.drawable.add_img);
        }
    }

    /**
     * Keeps the presenter's list as leverList itself and inserts an id-0 "所有等级" entry at the
     * front. Because both names refer to the same list, the edit-mode scan also sees that entry,
     * so a course with level id 0 selects it. If several entries share an id, the last one wins.
     */
    @Override
    public void setLeverList(List<NameBean> nameBeanList) {
        this.leverList=nameBeanList;
        leverList.add(0,new NameBean(0,"所有等级"));
        if (peoPleBean!=null){
            for (int i = 0;i<nameBeanList.size();i++){
                if (nameBeanList.get(i).getId()==peoPleBean.getLevelId()){
                    leverNameBean=nameBeanList.get(i);
                    ivLever.setText(leverNameBean.getName());
                }
            }
        }

    }
}
