/*
 * Collects the extra details a brand account needs to register: text fields, sex, a
 * province/city/district region and four images (ID front, ID back, business license and logo).
 * Phone, password, name and code arrive as intent extras in getData and are passed unchanged,
 * together with everything gathered on this screen, to presenter.regByBrand when commit is
 * pressed. The commit button's look and clickability are recomputed by onNext after every watched
 * text edit and every checkbox change. Images are chosen through PictureSelector; onActivityResult
 * stores each compressed path by request code, and the matching delete button clears it again. The
 * region comes from a three-level picker whose lists are built in the background from data held by
 * CommentUtils.
 */
package com.velvilin.library_login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.library_comment.bean.JsonBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.example.library_comment.utils.PopUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.R2;
import com.velvilin.library_login.contract.CompleteInformationContact;
import com.velvilin.library_login.presenter.CompleteInformationPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under a route path, so other modules can open it by path instead of by
 * class.
 */
@Route(path = "/login/CompleteInformationActivity")
public class CompleteInformationActivity extends BaseMvpActivity<CompleteInformationPresenter> implements CompleteInformationContact.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.fl_logo)
    FrameLayout flLogo;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.et_real_name)
    EditText etRealName;
    @BindView(R2.id.et_legal_id)
    EditText etLegalId;
    @BindView(R2.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R2.id.et_business_license)
    EditText etBusinessLicense;
    @BindView(R2.id.et_social_credit)
    EditText etSocialCredit;
    @BindView(R2.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R2.id.iv_id_zm)
    ImageView ivIdZm;
    @BindView(R2.id.iv_id_fm)
    ImageView ivIdFm;
    @BindView(R2.id.et_address)
    EditText etAddress;
    @BindView(R2.id.cb_check)
    CheckBox cbCheck;
    @BindView(R2.id.bt_commit)
    Button btCommit;
    @BindView(R2.id.tv_logo)
    TextView tvLogo;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.iv1)
    ImageView iv1;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    /**
     * Filled from intent extras in getData and only forwarded to regByBrand; this screen never
     * edits them.
     */
    private String name;
    private String password;
    private String phone;
    private String code;
    @BindView(R2.id.fl_business_license)
    FrameLayout flBusinessLicense;
    @BindView(R2.id.fl_id_zm)
    FrameLayout flIdZm;
    @BindView(R2.id.fl_id_fm)
    FrameLayout flIdFm;
    @BindView(R2.id.tv_yonghu)
    TextView tvYonghu;
    @BindView(R2.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R2.id.iv_id_fm_delete)
    ImageView iv_id_fm_delete;
    @BindView(R2.id.iv_id_zm_delete)
    ImageView iv_id_zm_delete;
    @BindView(R2.id.iv_business_license_delete)
    ImageView iv_business_license_delete;
    @BindView(R2.id.iv_logo_delete)
    ImageView iv_logo_delete;
    @BindView(R2.id.iv2)
    ImageView iv2;
    @BindView(R2.id.iv3)
    ImageView iv3;
    /**
     * Request codes that let onActivityResult tell which of the four image slots a gallery result
     * belongs to.
     */
    private final int ZMCODE = 10000;
    private final int FMCODE = 10001;
    private final int BZCODE = 10002;
    private final int LGCODE = 10003;
    /**
     * Sent to regByBrand as is; only the sex pop's callback changes it.
     */
    private int sex = 1;
    /**
     * Three index-aligned lists for the picker: options2Items.get(i) holds the cities of province
     * i, and options3Items.get(i).get(c) holds the districts of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.QuBean>>> options3Items = new ArrayList<>();
    /**
     * Compressed file paths of the picked images; each is null until an image is picked and again
     * after its delete button, and commit refuses to proceed while any is empty.
     */
    private String zmPic;
    private String fmPic;
    private String bzPic;
    private String lgPic;
    /**
     * Set only by the region picker's callback; until a region is chosen the names stay null and
     * the ids stay 0.
     */
    private String qu;
    private String shi;
    private String sheng;
    private int quId;
    private int shiId;
    private int shengId;

    @Override
    public CompleteInformationPresenter getPresenter() {
        return new CompleteInformationPresenter();
    }

    @Override
    public int getView() {
        return R.layout.avtivity_complete_information;
    }

    @Override
    public void initView() {
        tvSex.setText("女");
    }

    @Override
    public void initLinsenterner() {
        // Any check or uncheck re-evaluates whether commit may be pressed.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onNext();
            }
        });
        // One shared watcher on five fields, so an edit in any of them re-runs onNext.
        etLegalId.addTextChangedListener(watcher);
        etBusinessLicense.addTextChangedListener(watcher);
        etSocialCredit.addTextChangedListener(watcher);
        etAddress.addTextChangedListener(watcher);
        etRealName.addTextChangedListener(watcher);
        etLegalId.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etBusinessLicense.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etSocialCredit.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etAddress.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etRealName.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
    }

    @Override
    public void getData() {
        // Extras are read by fixed keys, and the phone number uses the key PHOME exactly, so the
        // caller must put it under that same key.
        Bundle bundle = getIntent().getExtras();
        password = bundle.getString("PASSWORD");
        name = bundle.getString("NAME");
        phone = bundle.getString("PHOME");
        code = bundle.getString("CODE");
    }

    /**
     * Only onTextChanged does work; the other two callbacks are required by the interface and left
     * empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onNext();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // Builds the province/city/district lists in the background, then shows the region picker.
    private void initJsonData() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                showLoadingDialog();
                options1Items = CommentUtils.getInstance().jsonBeans;
                // For province i this appends, at index i, a copy of its city list and a list of
                // per-city district lists, keeping the three lists aligned; e.g. a province with
                // two cities of 3 and 5 districts adds a 2-city list and a list holding lists of
                // sizes 3 and 5.
                for (int i = 0; i < options1Items.size(); i++) {
                    ArrayList<JsonBean.CityBean> cityList = new ArrayList<>();
                    ArrayList<ArrayList<JsonBean.QuBean>> province_AreaList = new ArrayList<>();
                    for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                        cityList.add(options1Items.get(i).getCityList().get(c));
                        ArrayList<JsonBean.QuBean> city_AreaList = new ArrayList<>();
                        city_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());
                        province_AreaList.add(city_AreaList);
                    }
                    options2Items.add(cityList);
                    options3Items.add(province_AreaList);
                }
                // The emitted empty string carries no data; it only signals that the lists are
                // ready.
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
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Every name and id is guarded by size checks, so an empty level
                                // yields "" or 0 instead of an index lookup; e.g. a city with no
                                // districts gives qu "" and quId 0, and the label shows only
                                // province and city.
                                sheng = options1Items.size() > 0 ?
                                        options1Items.get(options1).getPickerViewText() : "";
                                shi = options2Items.size() > 0
                                        && options2Items.get(options1).size() > 0 ?
                                        options2Items.get(options1).get(options2).getName() : "";
                                qu = (options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(options2).size() > 0) ?
                                        options3Items.get(options1).get(options2).get(options3).getName()
                                        : "";
                                shengId = options1Items.size() > 0 ?
                                        options1Items.get(options1).getId() : 0;
                                shiId = options2Items.size() > 0
                                        && options2Items.get(options1).size() > 0 ?
                                        options2Items.get(options1).get(options2).getId() : 0;
                                quId = options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(options2).size() > 0 ?
                                        options3Items.get(options1).get(options2).get(options3).getId()
                                        : 0;
                                // The label is the three names joined with no separator.
                                String tx = sheng + shi + qu;
                                tvDiqu.setText(tx);

                            }
                        })
                                .setTitleText("城市选择")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();
                        // The picker is shown only when all three lists have entries; otherwise
                        // the loading dialog just closes and nothing appears.
                        if (options1Items.size() != 0 && options2Items.size() != 0
                                && options3Items.size() != 0) {
                            pvOptions.setPicker(options1Items, options2Items, options3Items);
                            pvOptions.show();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure while building the lists closes the loading dialog and shows
                        // the exception's message.
                        hideLoadingDialog();
                        showMessage(throwable.getMessage());
                    }
                });
    }


    /**
     * Enables commit only when address, legal id, social credit and business license are all
     * non-empty and the box is checked; real name and the images are not tested here, since the
     * images are checked when commit is pressed. It only toggles focusability and clickability and
     * swaps the background drawable.
     */
    public void onNext() {
        if (!TextUtils.isEmpty(etAddress.getText())
                && !TextUtils.isEmpty(etLegalId.getText())
                && !TextUtils.isEmpty(etSocialCredit.getText())
                && !TextUtils.isEmpty(etBusinessLicense.getText())
                && cbCheck.isChecked()) {
            btCommit.setFocusable(true);
            btCommit.setClickable(true);
            btCommit.setBackgroundResource(R.drawable.shap_3694f6_8);
        } else {
            btCommit.setFocusable(false);
            btCommit.setClickable(false);
            btCommit.setBackgroundResource(R.drawable.shap_ea_8);
        }
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.bt_commit)
    public void onBtCommitClicked() {
        // Closes the keyboard first so it does not cover the validation message that may follow.
        KeyboardUtils.hideKeyboard(etRealName);
        // Images are checked in the order front ID, back ID, license, logo; the first one missing
        // stops the submit with its own message.
        if (TextUtils.isEmpty(zmPic)) {
            showMessage("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(fmPic)) {
            showMessage("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(bzPic)) {
            showMessage("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(lgPic)) {
            showMessage("请上传LOGO");
            return;
        }
        // Arguments follow regByBrand's positional order; the region ids are turned into strings,
        // so an unpicked region sends "0", and each picked path is wrapped as a File.
        presenter.regByBrand(phone, password
                , name
                , etBusinessLicense.getText().toString(), etSocialCredit.getText().toString(),
                new File(lgPic),
                etRealName.getText().toString(), sex,
                etLegalId.getText().toString(), sheng, shi, qu,
                String.valueOf(shengId), String.valueOf(shiId), String.valueOf(quId),
                etAddress.getText().toString(), new File(bzPic)
                , new File(zmPic), new File(fmPic), code);
    }

    @OnClick({R2.id.fl_logo, R2.id.tv_sex, R2.id.tv_diqu, R2.id.fl_business_license,
            R2.id.fl_id_zm, R2.id.fl_id_fm, R2.id.tv_yonghu, R2.id.tv_yinsi,
            R2.id.iv_id_fm_delete, R2.id.iv_id_zm_delete, R2.id.iv_business_license_delete
            , R2.id.iv_logo_delete
    })
    public void onViewClicked(View view) {
        // Every handled click closes the keyboard before acting.
        KeyboardUtils.hideKeyboard(etRealName);
        if (view.getId() == R.id.fl_logo) {
            // Opens a one-image gallery with compression at quality 30; the choice comes back
            // through onActivityResult under LGCODE.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressQuality(30)
                    .synOrAsy(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .forResult(LGCODE);
        } else if (view.getId() == R.id.tv_sex) {
            // The pop writes the chosen label into tvSex itself, and the callback stores the
            // matching code in sex.
            PopUtils.showSexPop(this, view, tvSex, new PopUtils.OnSexClick() {
                @Override
                public void onClick(int i) {
                    sex = i;
                }
            });
        } else if (view.getId() == R.id.tv_diqu) {
            // The region lists are rebuilt and the picker reopened on every tap.
            initJsonData();
        } else if (view.getId() == R.id.fl_business_license) {
            // Same gallery setup as the logo, with the result tagged BZCODE.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .isCompress(true)
                    .compressQuality(30)
                    .synOrAsy(true)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .forResult(BZCODE);
        } else if (view.getId() == R.id.fl_id_zm) {
            // Same gallery setup, with the result tagged ZMCODE for the ID front.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .isCompress(true)
                    .compressQuality(30)
                    .synOrAsy(true)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .forResult(ZMCODE);
        } else if (view.getId() == R.id.fl_id_fm) {
            // Same gallery setup, with the result tagged FMCODE for the ID back.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .isCompress(true)
                    .compressQuality(30)
                    .synOrAsy(true)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .forResult(FMCODE);
        } else if (view.getId() == R.id.tv_yonghu) {
            // Agreement screens are opened by route path rather than by class.
            startIntent("/login/UserAgreementActivity");
        } else if (view.getId() == R.id.tv_yinsi) {
            startIntent("/login/PrivacyAgreementActivity");
        } else if (view.getId() == R.id.iv_id_fm_delete) {
            // Each delete button puts back its placeholder image, hides itself and forgets the
            // picked path.
            Glide.with(this).load(R.mipmap.login_id_fm).into(ivIdFm);
            iv_id_fm_delete.setVisibility(View.GONE);
            fmPic = null;
        } else if (view.getId() == R.id.iv_id_zm_delete) {
            iv_id_zm_delete.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.login_id_zm).into(ivIdZm);
            zmPic = null;
        } else if (view.getId() == R.id.iv_business_license_delete) {
            // The license slot also shows again the hint icon and text that picking an image hid.
            iv1.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            iv_business_license_delete.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.login_zz_pic_add).into(ivBusinessLicense);
            bzPic = null;
        } else if (view.getId() == R.id.iv_logo_delete) {
            iv_logo_delete.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.login_logo_add).into(ivLogo);
            tvLogo.setVisibility(View.VISIBLE);
            lgPic = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so cancelling the gallery keeps the
        // previously picked image and path.
        if (resultCode == RESULT_OK) {
            if (requestCode == ZMCODE) {
                // Only the first selected item is used, and its compressed path is stored, which
                // relies on the isCompress(true) set when the gallery was opened.
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                zmPic = localMediaList.get(0).getCompressPath();
                Glide.with(this).load(new File(zmPic)).into(ivIdZm);
                iv_id_zm_delete.setVisibility(View.VISIBLE);
            } else if (requestCode == FMCODE) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                fmPic = localMediaList.get(0).getCompressPath();
                Glide.with(this).load(new File(fmPic)).into(ivIdFm);
                iv_id_fm_delete.setVisibility(View.VISIBLE);
            } else if (requestCode == BZCODE) {
                // Hides the license slot's add hint so the picked image is shown on its own.
                iv1.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                bzPic = localMediaList.get(0).getCompressPath();
                Glide.with(this).load(new File(bzPic)).into(ivBusinessLicense);
                iv_business_license_delete.setVisibility(View.VISIBLE);
            } else if (requestCode == LGCODE) {
                // For the logo, the add-hint text is hidden once a path is stored and the image
                // loads into the logo view.
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                lgPic = localMediaList.get(0).getCompressPath();
                tvLogo.setVisibility(View.GONE);
                Glide.with(this).load(new File(lgPic)).into(ivLogo);
            }
        }
    }
}
