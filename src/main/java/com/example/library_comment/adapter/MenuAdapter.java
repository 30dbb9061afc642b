/*
 * Binds local menu entries to cells with a title, an icon from a drawable resource and an unread
 * badge.
 */
package com.example.library_comment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.MenuBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class MenuAdapter extends BaseAdapter<MenuBean> {

    public MenuAdapter(int layoutResId, List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuBean item) {
        super.convert(holder, item);
        int unread = item.getUnread();
        // The badge is visible only for counts above zero. Its text is set even when the count is
        // 0, so a hidden badge holds "0".
        holder.setVisible(R.id.tv_num, unread > 0 ? true : false);
        holder.setText(R.id.tv_num, item.getUnread() + "");
        holder.setText(R.id.tv_menu, item.getTitle());
        holder.setImageResource(R.id.iv_menu, item.getPicId());
    }
}
