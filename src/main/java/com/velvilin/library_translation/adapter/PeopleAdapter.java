/*
 * Binds guest list members to rows with nickname and avatar, and shows either a master badge or a
 * people badge depending on the item's isAdmin value.
 */
package com.velvilin.library_translation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.bean.PeoPleBean;

import java.util.List;

public class PeopleAdapter extends BaseAdapter<PeoPleBean.GuestListBean> {

    public PeopleAdapter(int layoutResId, List<PeoPleBean.GuestListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeoPleBean.GuestListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_menu, item.getNick());
        // isAdmin 0 shows item_master and 1 shows item_people. Any other value changes neither
        // view, so a recycled row keeps the badge state of the item it showed before.
        switch (item.getIsAdmin()) {
            case 0:
                helper.getView(R.id.item_master).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_people).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.item_master).setVisibility(View.GONE);
                helper.getView(R.id.item_people).setVisibility(View.VISIBLE);
                break;
        }
        // The avatar path is appended to a fixed media base URL before Glide loads it.
        Glide.with(getContext())
                .load("https://media.example/" + item.getAvatar())
                .into((ImageView) helper.getView(R.id.detail_iv_menu));
    }
}
