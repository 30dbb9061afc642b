/*
 * Binds each retail client row. It shows the mobile number passed through PhoneUtils and an avatar
 * that Glide loads from the asset host plus the client's avatar path. It also shows the real name
 * and a level icon. LeverUtils sets the level icon from the view alone, without any value from the
 * client record.
 */
package com.velvilin.library_user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.LeverUtils;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.RetailClientBean;

import java.util.List;

public class RetailClientAdapter extends BaseAdapter<RetailClientBean> {

    public RetailClientAdapter( int layoutResId, List<RetailClientBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RetailClientBean item) {
        super.convert(helper, item);
        TextView tv_phone = (TextView) helper.getView(R.id.tv_phone);
        PhoneUtils.setPhoneHide(tv_phone,item.getMobile());
        // The avatar path is relative to the asset host, which is put in front of it here.
        Glide.with(getContext()).load("https://assets.example/"+item.getAvatar()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getRealName());
        ImageView iv_lever = (ImageView) helper.getView(R.id.iv_lever);
        LeverUtils.setlever(iv_lever);

    }
}
