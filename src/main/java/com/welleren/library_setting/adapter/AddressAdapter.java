/*
 * Binds each AddressBean to one RecyclerView row showing the name, the phone number and a single
 * address line. Taps on the row's edit and delete buttons are reported as child clicks.
 */
package com.welleren.library_setting.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.AddressBean;
import com.welleren.library_setting.R;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class AddressAdapter extends BaseAdapter<AddressBean> {
    public AddressAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
        // Registers tv_edit and tv_delete so their taps go to the child-click listener rather than
        // to the row click.
        addChildClickViewIds(R.id.tv_edit, R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        super.convert(helper, item);
        helper.setText(R.id.user_name, item.getName());
        helper.setText(R.id.user_phone, item.getMobile());
        // Concatenates sheng, shi, qu and address with no separator, so a null part appears as the
        // text "null".
        helper.setText(R.id.user_address, item.getSheng() + item.getShi() + item.getQu() + item.getAddress());
    }
}
