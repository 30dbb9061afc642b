/*
 * Binds team client entries to rows: the phone field through PhoneUtils.setPhoneHide, a member
 * count with a 人 suffix, the nickname, and a circular avatar loaded by Glide.
 */
package com.velvilin.library_user.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.PhoneUtils;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.TeamClientBean;

import java.util.List;

public class TeamClientAdapter extends BaseAdapter<TeamClientBean> {

    public TeamClientAdapter(int layoutResId, @Nullable List<TeamClientBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamClientBean item) {
        super.convert(helper, item);
        TextView phone = helper.getView(R.id.tv_phone);
        PhoneUtils.setPhoneHide(phone, item.getMobile());
        // The count is joined to the suffix by string concatenation, so a count of 3 shows as 3人.
        helper.setText(R.id.tv_num, item.getCount() + "人");
        helper.setText(R.id.tv_name, item.getNick());
        // No placeholder or error image is applied here, unlike in the goods adapters.
        Glide.with(getContext())
                .load("https://oss.example/" + item.getAvatar())
                .into((CircleImageView) helper.getView(R.id.iv_pic));
    }
}
