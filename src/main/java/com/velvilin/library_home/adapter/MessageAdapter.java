package com.velvilin.library_home.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.MessageBean;

import java.util.List;

/**
 * Message row with an icon chosen by type, the content text, and an unread marker.
 */
public class MessageAdapter extends BaseAdapter<MessageBean> {
    public MessageAdapter(int layoutResId, List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageBean item) {
        super.convert(helper, item);
        // Trade (2) and system (18) notices have their own icons; announcements (17) and any
        // other type show new_xx_s.
        if (item.getType() == 2){
            helper.setImageResource(R.id.iv_message_pic, R.mipmap.new_jy_s);
        }else if (item.getType() == 18){
            helper.setImageResource(R.id.iv_message_pic, R.mipmap.new_xt_s);
        }else{
            helper.setImageResource(R.id.iv_message_pic, R.mipmap.new_xx_s);
        }
        helper.setText(R.id.tv_content,item.getContent());

        // Only isRead 0 counts as unread. Both branches set visibility so recycled rows stay
        // correct.
        if (item.getIsRead() == 0){
            helper.getView(R.id.tv_unread).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_unread).setVisibility(View.GONE);
        }
    }
}
