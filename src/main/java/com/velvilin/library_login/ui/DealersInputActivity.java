/*
 * Collects a registration form (phone, verification code, password twice, name, sex, birthday,
 * region, address, id number and up to three images) and submits it through presenter.regByDealer.
 * Every text field and the agreement checkbox call onNext, which makes the submit button clickable
 * only when all seven text fields are filled and the box is checked. Image picks come back through
 * onActivityResult, keyed by ZMCODE, FMCODE or BZCODE, and store compressed paths in zmPic, fmPic
 * and bzPic, which the submit handler reads. The region picker is built from CommentUtils data on
 * a background thread, and its selection fills sheng, shi, qu and their ids. After the presenter
 * reports a sent code through sendSuccess, a 60-second countdown locks the phone field and the
 * send button.
 */
package com.velvilin.library_login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.library_comment.bean.JsonBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.example.library_comment.utils.PhoneUtils;
import com.example.library_comment.utils.PopUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.R2;
import com.velvilin.library_login.contract.DealersInputContact;
import com.velvilin.library_login.presenter.DealersInputPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/login/DealersInputActivity")
public class DealersInputActivity extends BaseMvpActivity<DealersInputPresenter> implements DealersInputContact.View {
    /**
     * ButterKnife fills these fields in onCreate; the annotations use R2 ids, as ButterKnife needs
     * in a library module.
     */
    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tv_send)
    TextView tvSend;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R2.id.verification_et)
    EditText verificationEt;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.et_againpass)
    EditText etAgainpass;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.tv_brithday)
    TextView tvBrithday;
    @BindView(R2.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R2.id.et_address)
    EditText etAddress;
    @BindView(R2.id.et_idno)
    EditText etIdno;
    @BindView(R2.id.iv_id_zm)
    ImageView ivIdZm;
    @BindView(R2.id.iv_id_zm_add)
    ImageView ivIdZmAdd;
    @BindView(R2.id.iv_id_fm)
    ImageView ivIdFm;
    @BindView(R2.id.iv_id_fm_add)
    ImageView ivIdFmAdd;
    @BindView(R2.id.iv_jt)
    ImageView ivJt;
    @BindView(R2.id.iv_jt_add)
    ImageView ivJtAdd;
    @BindView(R2.id.iv_delet)
    ImageView ivDelet;
    @BindView(R2.id.cb_check)
    CheckBox cbCheck;
    @BindView(R2.id.tv_yonghu)
    TextView tvYonghu;
    @BindView(R2.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R2.id.register_register_bt)
    Button registerRegisterBt;
    @BindView(R2.id.iv_login)
    TextView ivLogin;
    @BindView(R2.id.scrol)
    NestedScrollView scrol;
    /**
     * The three request codes must differ so that onActivityResult can tell which image slot a
     * picker result belongs to.
     */
    private final int ZMCODE = 10000;
    private final int FMCODE = 10001;
    private final int BZCODE = 10002;
    /**
     * Sent unchanged to regByDealer; only the sex popup callback in onViewClicked changes it after
     * start.
     */
    private int sex = 1;
    /**
     * Read once in getData and passed unchanged to regByDealer.
     */
    private String invitecode;
    /**
     * A null or empty path means no image; submit requires zmPic and fmPic, while bzPic is
     * optional and becomes a null file.
     */
    private String zmPic, fmPic, bzPic;
    /**
     * Runs for 60000 ms with a tick every 1000 ms; only sendSuccess starts it and onDestroy
     * cancels it.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Each tick keeps the send button disabled and the phone field unfocusable, so the
            // number can't change while a code is pending.
            tvSend.setEnabled(false);
            tvSend.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            // The remaining milliseconds are divided down to whole seconds, e.g. l = 45300 shows
            // 45.
            tvSend.setText("已发送(" + l / 1000 + ")");
            etPhone.setFocusableInTouchMode(false);
            etPhone.setFocusable(false);
        }

        @Override
        public void onFinish() {
            // Restores focus on the phone field and re-enables the send button so that a new code
            // can be requested.
            etPhone.setFocusableInTouchMode(true);
            etPhone.setFocusable(true);
            tvSend.setEnabled(true);
            tvSend.setText("获取验证码");
            tvSend.setTextColor(mContext.getResources().getColor(R.color._3694F6));
        }
    };

    @Override
    public DealersInputPresenter getPresenter() {
        return new DealersInputPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_dealers_input;
    }

    /**
     * The displayed birthday default matches the date the picker opens on in onViewClicked.
     */
    @Override
    public void initView() {

        tvSex.setText("女");
        tvBrithday.setText("1990-01-01");

    }

    @Override
    public void initLinsenterner() {

        // Checking or unchecking the agreement box re-evaluates the submit button at once.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onNext();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the phone field holds text.
                if (!TextUtils.isEmpty(s)) ivPhoneClear.setVisibility(View.VISIBLE);
                else ivPhoneClear.setVisibility(View.GONE);
                onNext();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The six other text fields share one watcher, so each change in any of them re-runs
        // onNext.
        verificationEt.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
        etAgainpass.addTextChangedListener(watcher);
        etName.addTextChangedListener(watcher);
        etAddress.addTextChangedListener(watcher);
        etIdno.addTextChangedListener(watcher);

        // Sets the navigate-next IME flag on all seven input fields.
        etIdno.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        verificationEt.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etPassword.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etAgainpass.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etAddress.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etName.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        etPhone.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
    }

    /**
     * The launching intent must carry extras; if the INVITECODE key is absent, invitecode is null
     * and is sent that way.
     */
    @Override
    public void getData() {

        invitecode = getIntent().getExtras().getString("INVITECODE");
    }


    @OnClick(R2.id.register_back)
    public void onRegisterBackClicked() {

        finish();
    }

    /**
     * Only onTextChanged does work; every edit re-checks whether the submit button should be
     * enabled.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            onNext();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    /**
     * Opens the gallery for exactly one image, compressed at quality 30; the result comes back
     * under ZMCODE.
     */
    @OnClick(R2.id.iv_id_zm_add)
    public void onIvIdZmAddClicked() {

        KeyboardUtils.hideKeyboard(etName);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCompress(true)
                .compressQuality(30)
                .synOrAsy(true)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(ZMCODE);
    }

    /**
     * Same picker setup as the ZMCODE slot, but the result is routed under FMCODE.
     */
    @OnClick(R2.id.iv_id_fm_add)
    public void onIvIdFmAddClicked() {
        KeyboardUtils.hideKeyboard(etName);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCompress(true)
                .compressQuality(30)
                .synOrAsy(true)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(FMCODE);
    }

    /**
     * Same picker setup again; the BZCODE result also shows the delete icon for this optional
     * slot.
     */
    @OnClick(R2.id.iv_jt_add)
    public void onIvJtAddClicked() {
        KeyboardUtils.hideKeyboard(etName);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(true)
                .compressQuality(30)
                .synOrAsy(true)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(BZCODE);

    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick keeps whatever path the slot already held.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == ZMCODE) {


                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Because the picker is set to compress, the compressed path is the one stored and
                // later uploaded.
                zmPic = selectList.get(0).getCompressPath();
                ivIdZmAdd.setVisibility(View.GONE);
                // With an empty path the stored value stays empty and no preview is loaded.
                if (TextUtils.isEmpty(zmPic)) return;

                Glide.with(this).load(new File(zmPic)).into(ivIdZm);


            } else if (requestCode == FMCODE) {

                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                fmPic = selectList.get(0).getCompressPath();
                ivIdFmAdd.setVisibility(View.GONE);
                if (TextUtils.isEmpty(fmPic)) return;
                Glide.with(this).load(new File(fmPic)).into(ivIdFm);


            } else if (requestCode == BZCODE) {

                // The delete icon shown here is handled by the no-argument onViewClicked, which
                // empties bzPic again.
                ivJtAdd.setVisibility(View.GONE);
                ivDelet.setVisibility(View.VISIBLE);

                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                bzPic = selectList.get(0).getCompressPath();
                if (TextUtils.isEmpty(bzPic)) return;
                Glide.with(this).load(new File(bzPic)).into(ivJt);

            }
        }
    }

    /**
     * Checks run in order (zmPic, fmPic, password match, password length), and the first failure
     * shows a message and stops. For example, "abc12" typed in both password fields passes the
     * match check but fails the length check, since 5 < 6.
     */
    @OnClick(R2.id.register_register_bt)
    public void onRegisterRegisterBtClicked() {

        KeyboardUtils.hideKeyboard(etName);
        if (TextUtils.isEmpty(zmPic)) {
            showMessage("请上传身份证正面照");
            return;
        }

        if (TextUtils.isEmpty(fmPic)) {
            showMessage("请上传身份证反面照");
            return;
        }

        // The third image is optional; with no path, regByDealer receives null for it.
        File f = TextUtils.isEmpty(bzPic) ? null : new File(bzPic);

        if (!etPassword.getText().toString().equals(etAgainpass.getText().toString())) {
            showMessage("两次输入密码不一致");
            return;
        }
        if (etPassword.getText().toString().length() < 6) {
            showMessage("密码长度要大于等于6位");
            return;
        }

        // The code is sent as typed. sheng, shi and qu stay null until a region is picked, and each
        // id is then sent as "0".
        presenter.regByDealer(etPhone.getText().toString(),
                etPassword.getText().toString(),
                invitecode,
                tvBrithday.getText().toString(),
                etName.getText().toString(),
                verificationEt.getText().toString(),
                sex,
                etIdno.getText().toString(),
                sheng,
                shi,
                qu,
                String.valueOf(shengId),
                String.valueOf(shiId),
                String.valueOf(quId),
                etAddress.getText().toString(),
                new File(zmPic),
                new File(fmPic),
                f);

    }

    /**
     * Opens the agreement screen through its router path.
     */
    @OnClick(R2.id.tv_yonghu)
    public void onTvYonghuClicked() {

        startIntent("/login/UserAgreementActivity");
    }

    /**
     * Opens the privacy screen through its router path.
     */
    @OnClick(R2.id.tv_yinsi)
    public void onTvYinsiClicked() {
        startIntent("/login/PrivacyAgreementActivity");
    }

    /**
     * One handler serves five views; it hides the keyboard first, then branches on the clicked
     * view's id using R constants.
     */
    @OnClick({R2.id.tv_sex, R2.id.tv_brithday, R2.id.tv_diqu, R2.id.iv_phone_clear, R2.id.tv_send})
    public void onViewClicked(View view) {


        KeyboardUtils.hideKeyboard(etName);
        int i = view.getId();
        if (i == R.id.tv_sex) {

            // The popup is given tvSex so it can update that label itself; the callback only
            // stores the chosen id in sex.
            PopUtils.showSexPop(this, view, tvSex, new PopUtils.OnSexClick() {
                @Override
                public void onClick(int id) {

                    sex = id;
                }
            });

        } else if (i == R.id.tv_brithday) {

            // The selected date is written back to tvBrithday as yyyy-MM-dd, the same form as the
            // default text.
            TimePickerView.Builder builder = new TimePickerView.Builder(DealersInputActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Log.e("TIME  ", date.toString());
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    tvBrithday.setText(format.format(date));
                }
            });

            // The six flags control which columns the picker shows: year, month and day are shown,
            // and the three time columns are hidden.
            boolean[] booleans = {true, true, true, false, false, false};

            builder.setType(booleans);
            TimePickerView timePickerView = builder.build();
            // The picker always opens on 1990-01-01, whatever date tvBrithday currently shows.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 1990);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            timePickerView.setDate(calendar);
            timePickerView.show();

        } else if (i == R.id.tv_diqu) {

            // Loads the region data and opens the three-level picker.
            initJsonData();

        } else if (i == R.id.iv_phone_clear) {
            // Clearing the field fires the phone watcher, which hides this icon and re-runs
            // onNext.
            etPhone.setText("");
        } else if (i == R.id.tv_send) {
            // The phone number must be non-empty and pass PhoneUtils.isMobileNO before a code is
            // requested.
            if (TextUtils.isEmpty(etPhone.getText())) {

                showMessage("手机号码不能为空");
                return;

            } else if (!PhoneUtils.isMobileNO(etPhone.getText().toString())) {

                showMessage("请输入正确的手机号");
                return;
            }

            // The countdown does not start here; it starts only when the presenter calls
            // sendSuccess.
            presenter.getVerificationCode(etPhone.getText().toString(), 1);

        }
    }

    /**
     * Presenter callback after a code is sent; starts the countdown that locks the phone field and
     * the send button.
     */
    @Override
    public void sendSuccess() {

        if (timer != null)
            timer.start();
    }

    /**
     * Checks only the seven text fields and the checkbox. Images, region, password match and
     * password length are checked at submit time instead. The button changes its clickability and
     * background, not its enabled state.
     */
    @Override
    public void onNext() {
        if (!TextUtils.isEmpty(etPhone.getText()) &&
                !TextUtils.isEmpty(verificationEt.getText()) &&
                !TextUtils.isEmpty(etName.getText()) &&
                !TextUtils.isEmpty(etAddress.getText()) &&
                !TextUtils.isEmpty(etAgainpass.getText()) &&
                !TextUtils.isEmpty(etPassword.getText()) &&
                !TextUtils.isEmpty(etIdno.getText()) && cbCheck.isChecked()) {

            registerRegisterBt.setFocusable(true);
            registerRegisterBt.setClickable(true);
            registerRegisterBt.setBackgroundResource(R.drawable.shap_3694f6_8);
        } else {
            registerRegisterBt.setFocusable(false);
            registerRegisterBt.setClickable(false);
            registerRegisterBt.setBackgroundResource(R.drawable.shap_ea_8);

        }
    }


    /**
     * These lists run in parallel: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the areas of city c in that province, so the picker's
     * three positions index them directly.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.QuBean>>> options3Items = new ArrayList<>();
    /**
     * Stay null, and the ids stay 0, until a picker selection fills them.
     */
    private String sheng, shi, qu;
    private int shengId, shiId, quId;

    /**
     * The list building runs on an io thread. A single emitted item then switches to the main
     * thread, where the picker is built and shown. Any exception thrown while building reaches the
     * error consumer.
     */
    private void initJsonData() {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                showLoadingDialog();

                // options1Items is set to this same list object, so its order defines the province
                // positions.
                ArrayList<JsonBean> jsonBean = CommentUtils.getInstance().jsonBeans;
                options1Items = jsonBean;

                for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                    ArrayList<JsonBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<JsonBean.QuBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                    // For each city, its areas are copied into a new list, kept in the same order
                    // as the city entries.
                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        JsonBean.CityBean City = jsonBean.get(i).getCityList().get(c);
                        CityList.add(City);//添加城市

                        ArrayList<JsonBean.QuBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                        City_AreaList.addAll(City.getArea());//添加该城市所有地区数据
                        Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                    }

                    /**
                     * 添加城市数据
                     */
                    options2Items.add(CityList);

                    /**
                     * 添加地区数据
                     */
                    options3Items.add(Province_AreaList);
                }

                // The emitted value is ignored; it only signals that the lists are ready.
                emitter.onNext("");

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        // The loading dialog is hidden before the picker is built.
                        hideLoadingDialog();
                        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                sheng = options1Items.size() > 0 ?
                                        options1Items.get(options1).getPickerViewText() : "";

                                shi = options2Items.size() > 0
                                        && options2Items.get(options1).size() > 0 ?
                                        options2Items.get(options1).get(option2).getName() : "";

                                qu = options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(option2).size() > 0 ?
                                        options3Items.get(options1).get(option2).get(options3).getName() : "";

                                shengId = options1Items.size() > 0 ?
                                        options1Items.get(options1).getId() : 0;

                                shiId = options2Items.size() > 0
                                        && options2Items.get(options1).size() > 0 ?
                                        options2Items.get(options1).get(option2).getId() : 0;

                                quId = options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(option2).size() > 0 ?
                                        options3Items.get(options1).get(option2).get(options3).getId() : 0;


                                // The three names are joined with no separator to form the label.
                                String tx = sheng
                                        + shi
                                        + qu;
                                tvDiqu.setText(tx);
                            }
                        })
                                .setTitleText("城市选择")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();
                        //三级选择器
                        if (options1Items.size() == 0
                                || options2Items.size() == 0
                                || options3Items.size() == 0)
                            return;
                        // The picker is shown only when all three levels have data; otherwise the
                        // method returns without showing anything.
                        pvOptions.setPicker(options1Items, options2Items, options3Items);
                        pvOptions.show();


                    }
                }, new Consumer<Throwable>() {
                    // Hides the loading dialog and shows the throwable's message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        hideLoadingDialog();
                        showMessage(throwable.getMessage());
                    }
                });


    }


    /**
     * Tapping a filled preview reopens the picker for the same slot, and a new pick replaces
     * zmPic.
     */
    @OnClick(R2.id.iv_id_zm)
    public void onIvIdZmClicked() {
        KeyboardUtils.hideKeyboard(etName);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .compressQuality(30)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(ZMCODE);
    }

    /**
     * Same as the zm preview: a new pick replaces fmPic under FMCODE.
     */
    @OnClick(R2.id.iv_id_fm)
    public void onIvIdFmClicked() {
        KeyboardUtils.hideKeyboard(etName);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCompress(true)
                .compressQuality(30)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(FMCODE);
    }

    /**
     * A new pick replaces bzPic under BZCODE.
     */
    @OnClick(R2.id.iv_jt)
    public void onIvJtClicked() {
        KeyboardUtils.hideKeyboard(etName);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCompress(true)
                .compressQuality(30)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(BZCODE);
    }

    /**
     * Empties bzPic so that submit sends null for the third file, and restores the placeholder and
     * the add icon.
     */
    @OnClick(R2.id.iv_delet)
    public void onViewClicked() {
        bzPic = "";
        ivDelet.setVisibility(View.GONE);
        ivJt.setImageResource(R.mipmap.login_jt_s);
        ivJtAdd.setVisibility(View.VISIBLE);
    }


    /**
     * Binds the annotated fields and click handlers to views that must already be inflated at this
     * point.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ButterKnife.bind(this);
    }

    /**
     * The timer is cancelled before super.onDestroy so that no further ticks touch the views.
     */
    @Override
    protected void onDestroy() {
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }
}
