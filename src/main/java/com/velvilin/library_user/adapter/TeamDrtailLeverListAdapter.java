/*
 * Binds a team member's lower entries to rows inside TeamDetailListAdapter's nested list: the
 * phone through PhoneUtils.setPhoneHide, the nickname, a level icon, a count with a 人 suffix, and
 * an avatar from Glide.
 */
package com.velvilin.library_user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.LeverUtils;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.TeamLowerBean;

import java.util.List;

public class TeamDrtailLeverListAdapter extends BaseAdapter<TeamLowerBean> {

    public TeamDrtailLeverListAdapter(int layoutResId, @Nullable List<TeamLowerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamLowerBean item) {
        super.convert(helper, item);
        TextView phone = helper.getView(R.id.tv_phone);
        PhoneUtils.setPhoneHide(phone,item.getPhone());
        helper.setText(R.id.tv_name,item.getNick());
        // The level value is passed with the ImageView to LeverUtils.setlever instead of being
        // mapped to an image here.
        LeverUtils.setlever((ImageView) helper.getView(R.id.iv_lever),item.getLevel());
        helper.setText(R.id.tv_stock,item.getCount() + "人");
        Glide.with(getContext()).load("https://oss.example/" + item.getAvatar()).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
