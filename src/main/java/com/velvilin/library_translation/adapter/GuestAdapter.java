/*
 * Binds selected guests to removable rows showing avatar, phone and nickname. Tapping a row's
 * close view removes that guest from the adapter's own data.
 */
package com.velvilin.library_translation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.bean.SearchUser;

import java.util.List;

public class GuestAdapter extends BaseAdapter<SearchUser> {
    public GuestAdapter(int layoutResId, List<SearchUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUser item) {
        super.convert(helper, item);

        helper.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(Object) drops the first element equal to this item, and
                // notifyDataSetChanged then redraws every row. The listener is replaced on each
                // bind, so it always removes the item currently bound.
                getData().remove(item);
                notifyDataSetChanged();
            }
        });
        Glide.with(getContext())
                .load("https://media.example/" + item.getAvatar())
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_name, item.getNick());
    }
}
