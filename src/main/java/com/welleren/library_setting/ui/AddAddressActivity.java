/*
 * Fills a delivery address form and passes it to AddAddressPresenter. getData reads an optional
 * AddressBean, and initView fills the form and the region fields from it. The region picker
 * replaces the province, city and district names and ids, and the switch flips isChoice between
 * "0" and "1". On save, every value plus the session id is sent as a new address when no bean
 * arrived, or as an update of the bean's id when one did.
 */
package com.welleren.library_setting.ui;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.KeyboardUtils;
import com.example.library_comment.utils.PopUtils;
import com.welleren.library_setting.R;
import com.welleren.library_setting.contract.AddAddressContact;
import com.welleren.library_setting.presenter.AddAddressPresenter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;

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
    /**
     * Names start empty and ids start at 0, so a new address saved without picking a region sends
     * "" and 0 for all three levels.
     */
    private String sheng = "";
    private String shi = "";
    private String qu = "";
    private int shengId;
    private int shiId;
    private int quId;
    /**
     * Holds only "0" or "1", because every write goes through setChoice.
     */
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
        // Stays null when no "ADDRESSBEAN" extra was passed, and that null is what selects add
        // mode in initView and save.
        addressBean = (AddressBean) getIntent().getExtras().getSerializable("ADDRESSBEAN");
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvDiqu = findViewById(R.id.tv_diqu);
        etAddress = findViewById(R.id.et_address);
        ivDefault = findViewById(R.id.iv_default);
        // Only edit mode pre-fills the form; in add mode all fields keep their empty defaults.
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
            // The label joins the names with no separator, e.g. "浙江省" + "杭州市" + "西湖区" gives
            // "浙江省杭州市西湖区".
            tvDiqu.setText(sheng + shi + qu);
            setChoice(addressBean.getIsChoice());
        }
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.add_address_back).setOnClickListener(v -> finish());
        tvDiqu.setOnClickListener(v -> showRegionPicker());
        // Each tap inverts the current flag: "0" becomes "1" and "1" becomes "0".
        ivDefault.setOnClickListener(v -> setChoice("1".equals(isChoice) ? "0" : "1"));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void setChoice(String choice) {
        // Any value other than "1", including null, becomes "0", so a bean whose isChoice is null
        // shows the switch off.
        isChoice = "1".equals(choice) ? "1" : "0";
        ivDefault.setImageResource("1".equals(isChoice) ? R.mipmap.sz_slide_on : R.mipmap.sz_slide_off);
    }

    /**
     * The fields are read at tap time, so any edits made after the pre-fill are the ones sent.
     */
    private void save() {
        String sessionId = CommentUtils.getInstance().getUserBean().getSessionId();
        String name = etName.getText().toString();
        String mobile = etPhone.getText().toString();
        String address = etAddress.getText().toString();
        // Add mode versus edit mode depends only on whether a bean arrived with the intent.
        if (addressBean == null) {
            presenter.saveAddress(sessionId, name, mobile, sheng, shi, qu, shengId, shiId, quId, address, isChoice);
        } else {
            presenter.updateAddress(sessionId, addressBean.getId(), name, mobile, sheng, shi, qu, shengId, shiId, quId, address, isChoice);
        }
    }

    private void showRegionPicker() {
        // Hides the soft keyboard, which may still be open from the name field, before the picker
        // opens.
        KeyboardUtils.hideKeyboard(etName);
        // This callback runs when a region is picked and overwrites both the names and the ids
        // together.
        PopUtils.showRegionPicker(mContext, tvDiqu, (province, city, area) -> {
            sheng = province.getPickerViewText();
            shengId = province.getId();
            shi = city.getName();
            shiId = city.getId();
            // When the picker returns no district, the district is saved as "" with id 0.
            qu = area == null ? "" : area.getName();
            quId = area == null ? 0 : area.getId();
        });
    }

    @Override
    public void changeAddressSuccess() {

    }
}
