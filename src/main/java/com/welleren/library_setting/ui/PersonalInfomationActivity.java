/*
 * Lets the user view and edit a profile (avatar, nickname, sex, region, team name and WeChat
 * number) and save it through the presenter. initView copies the stored account into the views and
 * into fields for sex and the three region levels. Those fields, together with avatar, then track
 * the user's edits. The sex popup, image picker and region picker each update these fields, and
 * Save sends them with the current text values to updateAccountInfo. Back, from the icon or the
 * system key, compares the fields with the stored account and asks for confirmation before
 * discarding changes.
 */
package com.welleren.library_setting.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.library_comment.bean.JsonBean;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.example.library_comment.utils.PopUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.welleren.library_setting.R;
import com.welleren.library_setting.R2;
import com.welleren.library_setting.contract.PersonalContact;
import com.welleren.library_setting.presenter.PersonalPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/setting/PersonalInfomationActivity")
public class PersonalInfomationActivity extends BaseMvpActivity<PersonalPresenter> implements PersonalContact.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R2.id.et_team_name)
    EditText etTeamName;
    @BindView(R2.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R2.id.et_wechat)
    EditText etWechat;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    /**
     * Sex code, starting from the stored account; 1 shows the female label and any other value
     * shows the male label.
     */
    private int sex;
    /**
     * Province, city and district ids; isEdit compares these ids, not the names, with the stored
     * account.
     */
    private int shengId;
    private int shiId;
    private int quId;
    /**
     * Region names, joined in province, city, district order to fill the region text view.
     */
    private String sheng = "";
    private String qu = "";
    private String shi = "";
    /**
     * Local path of the cropped avatar. It stays empty until an image is picked, and a non-empty
     * value is enough on its own to mark the form as edited.
     */
    private String avatar = "";
    CustomPopWindow popWindow;
    /**
     * The three lists line up by index for the three-column picker: options2Items.get(p) holds the
     * cities of province p, and options3Items.get(p).get(c) holds the districts of city c.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.QuBean>>> options3Items = new ArrayList<>();

    @Override
    public PersonalPresenter getPresenter() {
        return new PersonalPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initView() {
        // Every value here comes from the cached user bean in CommentUtils.
        UserBean.AccountUserBean accountUserBean = CommentUtils.getInstance().getUserBean().getAccountUser();
        etName.setText(accountUserBean.getNick());
        sex = accountUserBean.getSex();
        if (accountUserBean.getSex() == 1) {
            tvSex.setText("女");
        } else {
            tvSex.setText("男");
        }
        sheng = accountUserBean.getSheng();
        shi = accountUserBean.getShi();
        qu = accountUserBean.getQu();
        shengId = accountUserBean.getShengId();
        shiId = accountUserBean.getShiId();
        quId = accountUserBean.getQuId();
        etTeamName.setText(accountUserBean.getTeamName());
        // The stored avatar value is appended to a fixed storage base URL before loading.
        Glide.with(this).load("https://oss-storage.example/" + accountUserBean.getAvatar()).into(ivLogo);
        // The region is shown only when a city name exists; otherwise the text is blank even if a
        // province is stored.
        if (TextUtils.isEmpty(accountUserBean.getShi())) {
            tvDiqu.setText("");
        } else {
            tvDiqu.setText(accountUserBean.getSheng() + accountUserBean.getShi() + accountUserBean.getQu());
        }

        // Account type 3 shows the not-verified label, and every other type shows the verified
        // label.
        if (CommentUtils.getInstance().getUserBean().getType() == 3) {
            tvRenzheng.setText("未认证");
        } else {
            tvRenzheng.setText("已认证");
        }
        // A null or empty WeChat number shows as blank.
        etWechat.setText(TextUtils.isEmpty(accountUserBean.getWechatNo()) ? "" : accountUserBean.getWechatNo());
    }

    //进行焦点的监听
    @Override
    public void initLinsenterner() {
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                //失去焦点时收起软键盘
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(etName);
                }
            }
        });
        etTeamName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(etName);
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        // Goes through onBackPressed so the icon gets the same unsaved-changes check as the system
        // back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isEdit()) {
            // The screen finishes only on confirmation; closing the dialog any other way keeps it
            // open.
            QueRenDialog queRenDialog = new QueRenDialog(this, new QueRenDialog.Onclick() {
                @Override
                public void onQueren() {
                    finish();
                }
            });
            queRenDialog.show("资料还未保存是否退出？", "确定");
        } else {
            finish();
        }

    }

    /**
     * Checks a picked avatar, sex, region ids, team name and nickname. Region names are not
     * compared, only ids. The WeChat field is not compared, so editing only it exits without a prompt.
     */
    private boolean isEdit() {
        if (!TextUtils.isEmpty(avatar)) {
            return true;
        }
        if (sex != CommentUtils.getInstance().getUserBean().getAccountUser().getSex()) {
            return true;
        }
        if (shengId != CommentUtils.getInstance().getUserBean().getAccountUser().getShengId()) {
            return true;
        }
        if (shiId != CommentUtils.getInstance().getUserBean().getAccountUser().getShiId()) {
            return true;
        }

        if (quId != CommentUtils.getInstance().getUserBean().getAccountUser().getQuId()) {
            return true;
        }
        if (!etTeamName.getText().toString().equals(CommentUtils.getInstance().getUserBean().getAccountUser().getTeamName())) {
            return true;
        }
        return !etName.getText().toString().equals(CommentUtils.getInstance().getUserBean().getAccountUser().getNick());
    }

    @OnClick({R2.id.rl_sex})
    public void onRlSexClicked() {
        KeyboardUtils.hideKeyboard(etName);
        PopUtils.showSexPop(this, tvSex, tvSex, new PopUtils.OnSexClick() {
            @Override
            public void onClick(int i) {
                // Only the field changes here; isEdit then sees it as an edit against the stored
                // sex.
                sex = i;
            }
        });
    }

    @OnClick(R2.id.iv_logo)
    public void onViewClicked() {
        KeyboardUtils.hideKeyboard(etName);
        // Single-image pick with a square, circle-masked crop and compression quality 30 out of
        // 100. Request code CHOOSE_REQUEST must match the case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)// 每行显示个数 int
                .isCompress(true)// 是否压缩 true or false
                .compressQuality(30)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//压缩 同步true或异步false
                .isEnableCrop(true)// 是否裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves avatar and the shown image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Reads the crop output path, since cropping is enabled. Single selection mode
                    // means only the first item is used.
                    avatar = selectList.get(0).getCutPath();
                    Glide.with(this).load(new File(selectList.get(0).getCutPath())).into(ivLogo);
                    break;
            }
        }
    }

    @OnClick(R2.id.tv_save)
    public void onViewClicked1() {
        // Sends every current value whether or not it changed. avatar is the local path when an
        // image was picked and empty otherwise.
        presenter.updateAccountInfo(CommentUtils.getInstance().getUserBean().getSessionId(), avatar, String.valueOf(etName.getText()), sex, sheng, shi, qu, shengId, shiId, quId, String.valueOf(etTeamName.getText()),
                String.valueOf(etWechat.getText()));
    }

    @OnClick({R2.id.tv_diqu})
    public void onViewClicked2() {//地区
        KeyboardUtils.hideKeyboard(etName);
        // The region lists are rebuilt on every tap before the picker opens.
        initJsonData();
    }

    private void initJsonData() {
        // The lists are built on an io-scheduler thread, and the picker is built on the main
        // thread after the single emission.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                showLoadingDialog();
                ArrayList<JsonBean> jsonBeans = CommentUtils.getInstance().jsonBeans;
                // The province list is the shared list cached in CommentUtils itself, not a copy.
                options1Items = jsonBeans;

                for (int i = 0; i < jsonBeans.size(); i++) {//遍历省份
                    ArrayList<JsonBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<JsonBean.QuBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                    // Each city's districts go into a new list at the same index j as the city, so
                    // options2Items and options3Items stay aligned.
                    for (int j = 0; j < jsonBeans.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                        CityList.add(jsonBeans.get(i).getCityList().get(j));//添加城市
                        ArrayList<JsonBean.QuBean> quBeans = new ArrayList<>();
                        quBeans.addAll(jsonBeans.get(i).getCityList().get(j).getArea());
                        Province_AreaList.add(quBeans);
                    }

                    options2Items.add(CityList);
                    options3Items.add(Province_AreaList);
                }
                // The emitted value is not used; it only tells the main-thread consumer that the
                // lists are ready.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Each level falls back to an empty name and id 0 when its list is
                                // empty. For example, a province with no cities gives shi "" and
                                // shiId 0, and so also qu "" and quId 0.
                                sheng = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                                shi = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getName() : "";
                                // Both the city's district list and the province's list of
                                // district lists must be non-empty. Picking a city with no
                                // districts sets qu to "" and quId to 0.
                                qu = options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(option2).size() > 0 ?
                                        options3Items.get(options1).get(option2).get(options3).getName() : "";
                                shengId = options1Items.size() > 0 ? options1Items.get(options1).getId() : 0;//省份id
                                shiId = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getId() : 0;//城市id
                                quId = options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(option2).size() > 0 ?
                                        options3Items.get(options1).get(option2).get(options3).getId() : 0;//区id
                                // The names are joined with no separator, matching how initView
                                // builds the same text.
                                String tx = sheng + shi + qu;
                                tvDiqu.setText(tx);
                            }
                        })
                                .setTitleText("城市选择")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();

                        // The picker appears only when all three lists have entries; otherwise the
                        // tap shows nothing.
                        if (options1Items.size() == 0 || options2Items.size() == 0 || options3Items.size() == 0) {
                            return;
                        } else {
                            pvOptions.setPicker(options1Items, options2Items, options3Items);
                            pvOptions.show();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception thrown while building the lists closes the loading dialog
                        // and shows its message.
                        hideLoadingDialog();
                        showMessage(throwable.getMessage());
                    }
                });


    }


}
