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
        // Types 2 and 18 have their own icons. Any other value, including unexpected ones, falls
        // back to new_jy_s. The system icon's check read type 0, which no message has (MessageActivity
        // opens 17, 18 and 2); 18 is the system type.
        if (item.getType() == 2){
            helper.setImageResource(R.id.iv_message_pic, R.mipmap.new_xx_s);
        }else if (item.getType() == 18){
            helper.setImageResource(R.id.iv_message_pic, R.mipmap.new_xt_s);
        }else{
            helper.setImageResource(R.id.iv_message_pic, R.mipmap.new_jy_s);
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
