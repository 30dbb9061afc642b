/*
 * Collects a new retail customer's name, phone, sex, birthday, region and street address. When
 * commit is tapped, it passes them with the session id to the presenter's addResaleUser. Sex and
 * region come from pop-ups that write back into fields, and the birthday is read back from its
 * text view, so whatever the views show at commit is what is sent.
 */
package com.velvilin.library_user.ui;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.example.library_comment.utils.PopUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.contract.NewAddClientContract;
import com.velvilin.library_user.presenter.NewAddClientPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Describe:新建零售客户
 */
@Route(path = "/user/NewAddClientActivity")
public class NewAddClientActivity extends BaseMvpActivity<NewAddClientPresenter> implements NewAddClientContract.View {

    private EditText etName;
    private EditText etPhone;
    private TextView tvSex;
    private TextView tvBrithday;
    private TextView tvDiqu;
    private EditText etAddress;
    /**
     * Default before the sex pop-up is used; PopUtils' callback overwrites it with the chosen
     * value.
     */
    private int sex = 1;
    /**
     * Region names start empty and the ids start at 0, and those are what is sent if no region is
     * picked.
     */
    private String sheng = "";
    private String shi = "";
    private String qu = "";
    private int shengId;
    private int shiId;
    private int quId;

    @Override
    public NewAddClientPresenter getPresenter() {
        return new NewAddClientPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_new_add_client;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvSex = findViewById(R.id.tv_sex);
        tvSex.setText("女");
        tvBrithday = findViewById(R.id.tv_brithday);
        tvDiqu = findViewById(R.id.tv_diqu);
        etAddress = findViewById(R.id.et_address);
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.register_back).setOnClickListener(v -> finish());
        tvSex.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(etName);
            PopUtils.showSexPop(this, v, tvSex, sex -> this.sex = sex);
        });
        tvBrithday.setOnClickListener(v -> showDatePicker());
        tvDiqu.setOnClickListener(v -> showRegionPicker());
        // Nothing is checked here; empty name or phone strings go to the presenter as they are.
        findViewById(R.id.btn_commit).setOnClickListener(v ->
                presenter.addResaleUser(CommentUtils.getInstance().getUserBean().getSessionId(),
                        etName.getText().toString(), etPhone.getText().toString(), sex,
                        tvBrithday.getText().toString(), sheng, shi, qu, shengId, shiId, quId,
                        etAddress.getText().toString()));
    }

    private void showDatePicker() {
        KeyboardUtils.hideKeyboard(etName);
        // The callback writes the chosen date as yyyy-MM-dd into the birthday view, and commit
        // later sends that text.
        TimePickerView.Builder builder = new TimePickerView.Builder(this,
                (date, v) -> tvBrithday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)));
        // Shows only the year, month and day columns; hour, minute and second are turned off.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        TimePickerView pvTime = builder.build();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and the picker opens at 1 January 1990.
        calendar.set(1990, 0, 1);
        pvTime.setDate(calendar);
        pvTime.show();
    }

    private void showRegionPicker() {
        KeyboardUtils.hideKeyboard(etName);
        PopUtils.showRegionPicker(mContext, tvDiqu, (province, city, area) -> {
            sheng = province.getPickerViewText();
            shengId = province.getId();
            shi = city.getName();
            shiId = city.getId();
            // A region without an area sends an empty qu and a quId of 0, while province and city
            // are always read.
            qu = area == null ? "" : area.getName();
            quId = area == null ? 0 : area.getId();
        });
    }
}
