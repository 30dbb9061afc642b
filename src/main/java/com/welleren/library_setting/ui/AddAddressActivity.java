package com.welleren.library_setting.ui;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.bean.JsonBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.welleren.library_setting.R;
import com.welleren.library_setting.contract.AddAddressContact;
import com.welleren.library_setting.presenter.AddAddressPresenter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/编辑收货地址. Opened with the AddressBean under "ADDRESSBEAN" it edits that address,
 * without it it adds one.
 */
@Route(path = "/setting/AddAddressActivity")
public class AddAddressActivity extends BaseMvpActivity<AddAddressPresenter> implements AddAddressContact.View {

    private EditText etName;
    private EditText etPhone;
    private TextView tvDiqu;
    private EditText etAddress;
    private ImageView ivDefault;
    private AddressBean addressBean;
    private String sheng = "";
    private String shi = "";
    private String qu = "";
    private int shengId;
    private int shiId;
    private int quId;
    private String isChoice = "0";

    @Override
    public AddAddressPresenter getPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_add_address;
    }

    @Override
    public void getData() {
        addressBean = (AddressBean) getIntent().getExtras().getSerializable("ADDRESSBEAN");
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvDiqu = findViewById(R.id.tv_diqu);
        etAddress = findViewById(R.id.et_address);
        ivDefault = findViewById(R.id.iv_default);
        if (addressBean != null) {
            etName.setText(addressBean.getName());
            etPhone.setText(addressBean.getMobile());
            etAddress.setText(addressBean.getAddress());
            sheng = addressBean.getSheng();
            shi = addressBean.getShi();
            qu = addressBean.getQu();
            shengId = addressBean.getShengId();
            shiId = addressBean.getShiId();
            quId = addressBean.getQuId();
            tvDiqu.setText(sheng + shi + qu);
            setChoice(addressBean.getIsChoice());
        }
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.add_address_back).setOnClickListener(v -> finish());
        tvDiqu.setOnClickListener(v -> showRegionPicker());
        ivDefault.setOnClickListener(v -> setChoice("1".equals(isChoice) ? "0" : "1"));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void setChoice(String choice) {
        isChoice = "1".equals(choice) ? "1" : "0";
        ivDefault.setImageResource("1".equals(isChoice) ? R.mipmap.sz_slide_on : R.mipmap.sz_slide_off);
    }

    private void save() {
        String sessionId = CommentUtils.getInstance().getUserBean().getSessionId();
        String name = etName.getText().toString();
        String mobile = etPhone.getText().toString();
        String address = etAddress.getText().toString();
        if (addressBean == null) {
            presenter.saveAddress(sessionId, name, mobile, sheng, shi, qu, shengId, shiId, quId, address, isChoice);
        } else {
            presenter.updateAddress(sessionId, addressBean.getId(), name, mobile, sheng, shi, qu, shengId, shiId, quId, address, isChoice);
        }
    }

    /**
     * Province, city and district from the region list loaded at start (CommentUtils.jsonBeans).
     */
    private void showRegionPicker() {
        KeyboardUtils.hideKeyboard(etName);
        List<JsonBean> provinces = CommentUtils.getInstance().jsonBeans;
        if (provinces.isEmpty()) {
            return;
        }
        List<List<JsonBean.CityBean>> cities = new ArrayList<>();
        List<List<List<JsonBean.QuBean>>> areas = new ArrayList<>();
        for (JsonBean province : provinces) {
            cities.add(province.getCityList());
            List<List<JsonBean.QuBean>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                cityAreas.add(city.getArea());
            }
            areas.add(cityAreas);
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
            JsonBean province = provinces.get(options1);
            JsonBean.CityBean city = province.getCityList().get(options2);
            JsonBean.QuBean area = city.getArea().isEmpty() ? null : city.getArea().get(options3);
            sheng = province.getPickerViewText();
            shengId = province.getId();
            shi = city.getName();
            shiId = city.getId();
            qu = area == null ? "" : area.getName();
            quId = area == null ? 0 : area.getId();
            tvDiqu.setText(sheng + shi + qu);
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }

    @Override
    public void changeAddressSuccess() {

    }
}
