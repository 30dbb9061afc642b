/*
 * Runs a retail user sign-up screen. Butter Knife binds the form views. Text watchers and the
 * agreement checkbox call onNext, which switches the register button between two backgrounds and
 * clickable states, and every click goes through a handler chosen by view id. Choosing a region
 * builds three nested option lists from CommentUtils' province data on an io thread, then shows a
 * three-level picker that fills the region name and id fields. A code request goes through the
 * presenter, and its sendSuccess callback starts a 60-second countdown that locks the phone field.
 * Registering checks the two passwords, then hands every form value and the invite code from the
 * intent to presenter.regByResale.
 */
package com.velvilin.library_login.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.library_comment.bean.JsonBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.example.library_comment.utils.PhoneUtils;
import com.example.library_comment.utils.PopUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.contract.RetailsUserRegisterContract;
import com.velvilin.library_login.presenter.RetailsUserRegisterPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it by path string. The launching
 * intent must carry an extras bundle, because getData reads INVITECODE from it.
 */
@Route(path = "/login/RetailsUserRegisterActivity")
public class RetailsUserRegisterActivity extends BaseMvpActivity<RetailsUserRegisterPresenter>
        implements RetailsUserRegisterContract.View {

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_brithday)
    TextView tvBrithday;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_againpass)
    EditText etAgainpass;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.verification_et)
    EditText verificationEt;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_yonghu)
    TextView tvYonghu;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.iv_login)
    TextView ivLogin;
    @BindView(R.id.register_register_bt)
    Button registerRegisterBt;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    
    /**
     * 选择的省市区的字符串
     */
    private String sheng, shi, qu;
    /**
     * Ids of the picked region. They stay 0 until the picker reports a choice and are sent to the
     * presenter as strings, so a region never picked goes out as "0" while the name fields stay
     * null.
     */
    private int shengId, shiId, quId;
    /**
     * 默认选择女
     */
    private int sex = 1;
    /**
     * Level lists for the region picker share indices: options2Items.get(p) holds the cities of
     * province p, and options3Items.get(p).get(c) holds the areas of city c in province p.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.QuBean>>> options3Items = new ArrayList<>();
    /**
     * Read from the launching intent in getData and passed unchanged to regByResale.
     */
    private String invitecode;

    @Override
    public RetailsUserRegisterPresenter getPresenter() {
        // Returns a new presenter on every call.
        return new RetailsUserRegisterPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_retails_user_register;
    }

    @Override
    public void initView() {
        // Seeds the visible defaults. The birthday text is exactly what gets submitted if the date
        // picker is never used.
        tvSex.setText("女");
        tvBrithday.setText("1990-01-01");
    }

    @Override
    public void initLinsenterner() {
        // Toggling the agreement re-checks whether the register button may be used.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onNext();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The clear icon shows only while the phone field has text. The button state is
                // then re-checked, as it is for the other fields.
                if (!TextUtils.isEmpty(s)) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneClear.setVisibility(View.GONE);
                }
                onNext();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The other inputs share one watcher that only calls onNext. The phone field needs its own
        // watcher because it also toggles the clear icon.
        verificationEt.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
        etAgainpass.addTextChangedListener(watcher);
        etName.addTextChangedListener(watcher);
        etAddress.addTextChangedListener(watcher);
    }

    @Override
    public void getData() {
        // Bundle.getString returns null when the INVITECODE key is absent, and that null is what
        // would be submitted.
        invitecode = getIntent().getExtras().getString("INVITECODE");
    }

    /**
     * 组装省市区三级数据并弹出城市选择器
     */
    private void initJsonData() {
        // The lists are built in subscribe on an io scheduler. The picker is built in the
        // main-thread consumer when the single empty-string signal arrives; the string only
        // triggers that consumer.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                showLoadingDialog();
                List<JsonBean> jsonBeans = CommentUtils.getInstance().jsonBeans;
                // Level one reuses the shared province list itself, while levels two and three are
                // appended as newly built lists.
                options1Items = jsonBeans;
                for (int i = 0; i < jsonBeans.size(); i++) {//遍历省份
                    ArrayList<JsonBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<JsonBean.QuBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                    for (int c = 0; c < jsonBeans.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        CityList.add(jsonBeans.get(i).getCityList().get(c));
                        //遍历该省份的所有地区
                        ArrayList<JsonBean.QuBean> City_AreaList = new ArrayList<>();
                        // Example: a province with 2 cities holding 3 and 4 areas adds one
                        // 2-element city list to options2Items and one list of two area lists,
                        // sized 3 and 4, to options3Items.
                        City_AreaList.addAll(jsonBeans.get(i).getCityList().get(c).getArea());
                        //添加该城市所有地区数据
                        Province_AreaList.add(City_AreaList);
                    }
                    options2Items.add(CityList);
                    options3Items.add(Province_AreaList);
                }
                // Only onNext is emitted. An exception thrown above goes to the error consumer
                // instead.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Closes the dialog opened in subscribe before the picker is built.
                        hideLoadingDialog();
                        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // 返回的分别是三个级别的选中位置
                                sheng = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                                // Each level is read only when its list is non-empty, otherwise it
                                // falls back to an empty name or id 0. Example: picked positions
                                // (2, 0, 1) read options2Items.get(2).get(0) and
                                // options3Items.get(2).get(0).get(1).
                                shi = options2Items.size() > 0
                                        && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getName() : "";
                                qu = options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3).getName() : "";
                                shengId = options1Items.size() > 0
                                        ? options1Items.get(options1).getId() : 0;
                                shiId = options2Items.size() > 0
                                        && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getId() : 0;
                                quId = options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3).getId() : 0;

                                // The displayed region is the three names joined with no
                                // separator.
                                String tx = sheng + shi + qu;
                                tvDiqu.setText(tx);
                            }
                        })
                                .setTitleText("城市选择")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();

                        // The picker opens only when all three levels have data. Otherwise nothing
                        // appears, though the loading dialog has already been hidden.
                        if (options1Items.size() != 0 && options2Items.size() != 0 && options3Items.size() != 0) {
                            pvOptions.setPicker(options1Items, options2Items, options3Items);
                            pvOptions.show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading dialog is closed and the exception message is
                        // shown to the user.
                        hideLoadingDialog();
                        showMessage(throwable.getMessage());
                    }
                });

    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. Each tick shows the remaining whole seconds, so l =
     * 42000 displays 已发送(42). Only sendSuccess starts it, and onDestroy cancels it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvSend.setEnabled(false);
            tvSend.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvSend.setText("已发送(" + l / 1000 + ")");
            etPhone.setFocusableInTouchMode(false);//倒计时期间禁止编辑手机号
            etPhone.setFocusable(false);
        }

        @Override
        public void onFinish() {
            etPhone.setFocusableInTouchMode(true);//恢复可编辑
            etPhone.setFocusable(true);
            // Re-enables the send link and restores its colour so another code can be requested.
            tvSend.setEnabled(true);
            tvSend.setText("获取验证码");
            tvSend.setTextColor(mContext.getResources().getColor(R.color._3694F6));
        }
    };

    @OnClick({R.id.register_back, R.id.tv_sex, R.id.tv_brithday, R.id.tv_diqu,
            R.id.tv_yonghu, R.id.tv_yinsi, R.id.iv_login, R.id.register_register_bt})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any branch runs, whichever view was clicked.
        KeyboardUtils.hideKeyboard(etName);
        // Every id listed in @OnClick above has exactly one branch below.
        int id = view.getId();
        if (id == R.id.register_back) {
            finish();
        } else if (id == R.id.tv_sex) {//选择性别
            // The pop-up updates tvSex's text itself. The callback only stores the chosen code in
            // the sex field, which regByResale sends.
            PopUtils.showSexPop(this, view, tvSex, new PopUtils.OnSexClick() {
                @Override
                public void onClick(int sex) {
                    RetailsUserRegisterActivity.this.sex = sex;
                }
            });
        } else if (id == R.id.tv_brithday) {//出生日期
            TimePickerView.Builder builder = new TimePickerView.Builder(this,
                    new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            Log.e("TIME  ", date.toString());
                            // Uses the same yyyy-MM-dd shape as the default birthday text, because
                            // the text is submitted as is.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            tvBrithday.setText(sdf.format(date));
                        }
                    });
            //年月日时分秒的显示与否
            builder.setType(new boolean[]{true, true, true, false, false, false});
            TimePickerView pvTime = builder.build();
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, so month 0 opens the picker on 1 January 1990,
            // matching the default text.
            calendar.set(1990, 0, 1);
            pvTime.setDate(calendar);
            pvTime.show();
        } else if (id == R.id.tv_diqu) {//地区选择
            initJsonData();
        } else if (id == R.id.tv_yonghu) {
            startIntent("/login/UserAgreementActivity");
        } else if (id == R.id.tv_yinsi) {
            startIntent("/login/PrivacyAgreementActivity");
        } else if (id == R.id.iv_login) {//去登陆
            startIntent("/login/LoginActivity");
        } else if (id == R.id.register_register_bt) {//立即注册
            // The match check runs first, then the length check. Example: "12345" typed twice
            // passes the match but fails the 6-character minimum, so nothing is sent.
            if (!etPassword.getText().toString().equals(etAgainpass.getText().toString())) {
                showMessage("两次输入密码不一致");
                return;
            } else if (etPassword.getText().toString().length()<6){
                showMessage("密码长度要大于等于6位");
                return;
            }
            // The verification code is sent as typed.
            presenter.regByResale(etPhone.getText().toString(),
                    etPassword.getText().toString(),
                    invitecode,
                    verificationEt.getText().toString(),
                    etName.getText().toString(),
                    sex,
                    sheng,
                    shi,
                    qu,
                    String.valueOf(shengId),
                    String.valueOf(shiId),
                    String.valueOf(quId),
                    etAddress.getText().toString(),
                    tvBrithday.getText().toString());
        }
    }


    /**
     * Shared by the code, password, confirm, name and address fields. Its only job is to rerun
     * onNext on each edit.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            onNext();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void loginSuccess() {//注册成功
        // Presenter callback after registration succeeds. Opens the home screen by its route path.
        startIntent("/home/HomeActivity");
    }

    @Override
    public void sendSuccess() {
        // Starting the countdown here, rather than on the send click, keeps the send link enabled
        // until the presenter reports that the code went out.
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and the finish callback from touching views of a
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onNext() {
        // The button becomes clickable only when all six text fields are non-empty and the
        // agreement is checked. Any single empty field or an unchecked box switches it back. Sex,
        // birthday and region are not part of this check.
        if (TextUtils.isEmpty(etPhone.getText())
                || TextUtils.isEmpty(verificationEt.getText())
                || TextUtils.isEmpty(etName.getText())
                || TextUtils.isEmpty(etAddress.getText())
                || TextUtils.isEmpty(etAgainpass.getText())
                || TextUtils.isEmpty(etPassword.getText())
                || !cbCheck.isChecked()) {
            registerRegisterBt.setFocusable(false);
            registerRegisterBt.setClickable(false);
            registerRegisterBt.setBackgroundResource(R.drawable.shap_ea_8);
        } else {
            registerRegisterBt.setFocusable(true);
            registerRegisterBt.setClickable(true);
            registerRegisterBt.setBackgroundResource(R.drawable.shap_3694f6_8);
        }
    }

    @OnClick(R.id.tv_send)
    public void onTvSendClicked() {
        KeyboardUtils.hideKeyboard(etName);
        // An empty or malformed phone number is reported and stops before the presenter is asked
        // for a code.
        if (TextUtils.isEmpty(etPhone.getText())) {
            showMessage("手机号码不能空");
            return;
        }
        if (!PhoneUtils.isMobileNO(etPhone.getText().toString())) {
            showMessage("请输入正确的手机号");
            return;
        }
        presenter.getVerificationCode(etPhone.getText().toString(), 1);

    }

    @OnClick(R.id.iv_phone_clear)
    public void onIvPhoneClearClicked() {
        // Clearing the text fires the phone watcher, which hides this icon and disables the
        // register button.
        etPhone.setText("");
    }
}
