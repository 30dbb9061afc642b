/*
 * Shows the user's saved addresses in a list and lets the user pick, edit or delete one, or open
 * the add-address screen. The presenter fills the list through setAddressList, which refills the
 * one list that the adapter shares. A row tap, when the launch extra allows selection, posts the
 * chosen address on the EventBus and closes the screen. Edit passes the address to the add-address
 * route. Delete asks for confirmation before calling the presenter, and a successful delete
 * requests the first page again.
 */
package com.welleren.library_setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.utils.CommentUtils;
import com.welleren.library_setting.R;
import com.welleren.library_setting.R2;
import com.welleren.library_setting.adapter.AddressAdapter;
import com.welleren.library_setting.contract.MyAddressContact;
import com.welleren.library_setting.presenter.MyAddressPresenter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/setting/MyAddressActivity")
public class MyAddressActivity extends BaseMvpActivity<MyAddressPresenter> implements MyAddressContact.View {

    @BindView(R2.id.add_address_back)
    ImageView addAddressBack;
    @BindView(R2.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R2.id.rv_address)
    RecyclerView rvAddress;
    /**
     * This is the same instance the adapter receives in initView. It is changed in place and never
     * replaced, so the adapter always sees the current data.
     */
    private List<AddressBean> addressBeanList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    private boolean isSelect = false;

    @Override
    public MyAddressPresenter getPresenter() {
        return new MyAddressPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initView() {
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(R.layout.item_my_address, addressBeanList);
        rvAddress.setAdapter(addressAdapter);
        // The extra uses the same key as the bundle that passes an address for editing, and the
        // screen is selectable when the key is absent.
        isSelect = getIntent().getExtras().getBoolean("ADDRESSBEAN", true); //false：不可选择地址  true：可选择地址
    }

    @Override
    public void initLinsenterner() {
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelect) {
                // The AddressBean itself is posted, so any subscriber registered for that type
                // receives it before this screen finishes.
                EventBus.getDefault().post(addressBeanList.get(position));
                finishActivity();
            }
        });
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_edit) {
                Bundle bundle = new Bundle();
                // The bean is cast to Serializable for the bundle, so AddressBean must implement
                // it or this cast throws.
                bundle.putSerializable("ADDRESSBEAN", ((Serializable) addressBeanList.get(position)));
                startIntent("/setting/AddAddressActivity", bundle);
            } else if (view.getId() == R.id.tv_delete) {
                // The id is read before the dialog opens, so the confirm callback deletes the row
                // that was tapped even if the list changes in the meantime.
                int id = addressBeanList.get(position).getId();
                // The presenter call runs only on confirmation; cancelling the dialog does
                // nothing.
                new QueRenDialog(mContext, () -> presenter.deleteAddress(
                        CommentUtils.getInstance().getUserBean().getSessionId(), String.valueOf(id)))
                        .show("确定删除该地址吗？", "删除");
            }
        });
    }


    @Override
    public void getData() {

    }

    @OnClick({R2.id.add_address_back, R2.id.tv_add_address})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.add_address_back) {
            finish();
        } else if (i == R.id.tv_add_address) {
            startIntent("/setting/AddAddressActivity");
        }
    }


    @Override
    public void setAddressList(List<AddressBean> list) {
        // Clearing and then adding keeps the adapter's list reference, and an empty result leaves
        // an empty list.
        addressBeanList.clear();
        addressBeanList.addAll(list);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void deletSuccess() {
        // Requests page 1 with a page size of 10, so after a delete at most the first 10 addresses
        // are shown.
        presenter.getAddressList(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 10);
    }
}
