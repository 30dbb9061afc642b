/*
 * A multi-select list of LeverBean rows. Each checkbox shows the item's select flag and writes
 * changes back to it, so the data list itself holds the current selection.
 */
package com.example.library_comment.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.LeverBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class SelectAdapter extends BaseAdapter<LeverBean> {
    public SelectAdapter(int layoutResId, List<LeverBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeverBean item) {
        super.convert(holder, item);
        CheckBox checkBox = holder.getView(R.id.cb_check);
        // The listener is removed before setChecked. Otherwise the programmatic check on a
        // recycled row would fire the listener of the item bound before and overwrite that item's
        // flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelect()); // 选中状态
        holder.setText(R.id.tv_name, item.getName());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.setSelect(b);
            }
        });
    }
}
