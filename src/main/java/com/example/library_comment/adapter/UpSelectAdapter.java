/*
 * A multi-select list of SelectBean rows. Each checkbox writes back to the item's select flag,
 * except for proxy items, which are forced to selected and cannot be clicked.
 */
package com.example.library_comment.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.SelectBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class UpSelectAdapter extends BaseAdapter<SelectBean> {

    public UpSelectAdapter(int layoutResId, List<SelectBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cb_check);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectBean item) {
        super.convert(holder, item);
        CheckBox checkBox = holder.getView(R.id.cb_check);
        // Proxy items are set to selected during bind, so the data list changes as rows are shown.
        // A proxy item that has not been bound yet keeps its earlier select value.
        if (item.isIsProxy()) { // 是代理不能选中
            checkBox.setFocusable(false);
            checkBox.setClickable(false);
            item.setSelect(true);
        } else {
            // Focus and clicks are turned back on for non-proxy items because the checkbox may be
            // recycled from a proxy row.
            checkBox.setFocusable(true);
            checkBox.setClickable(true);
        }

        holder.setText(R.id.tv_name, item.getName());
        // The listener is detached first, so setChecked cannot write into the item bound to this
        // view before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getSelect()); // 选中状态
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.setSelect(b);
            }
        });
    }
}
