/*
 * Binds each audit record to a list row with the mobile number passed through PhoneUtils, a status
 * label and badge picked from the numeric state, the nickname, the creation time and an avatar
 * loaded by Glide. All the work happens in convert, which the base list adapter calls for each row
 * it shows.
 */
package com.velvilin.library_user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.AuditBean;

import java.util.List;

public class AuditAdapter extends BaseAdapter<AuditBean> {
    public AuditAdapter( int layoutResId, List<AuditBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AuditBean item) {
        super.convert(helper, item);
        TextView tv_phone = (TextView) helper.getView(R.id.tv_phone);
        PhoneUtils.setPhoneHide(tv_phone,item.getMobile());
        // State 0 is pending review, 1 approved and 2 rejected. Any other value sets neither the
        // text nor the background, so the row keeps what it showed before.
        if (item.getState()==0){
            helper.setText(R.id.tv_state,"待审核");
            helper.setBackgroundResource(R.id.tv_state,R.mipmap.wtjdsyjhs_icon_shz_dis);
        }else if (item.getState()==1){
            helper.setText(R.id.tv_state,"已通过");
            helper.setBackgroundResource(R.id.tv_state,R.mipmap.wtjdsyjhs_icon_ycn_dis);
        }else if (item.getState()==2){
            helper.setText(R.id.tv_state,"不通过");
            helper.setBackgroundResource(R.id.tv_state,R.mipmap.wtjdsyjhs_icon_wcn_dis);
        }
        helper.setText(R.id.tv_name,item.getNick());
        helper.setText(R.id.tv_time,item.getCreateTime());
        // The avatar field holds a path relative to the asset host, and the host is put in front
        // of it here before Glide loads the image into iv_pic.
        Glide.with(getContext()).load("https://assets.example/"+item.getAvatar()).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
