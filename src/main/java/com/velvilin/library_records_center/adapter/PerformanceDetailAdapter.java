/*
 * Shows each member's performance entry as a row with nickname, phone and performance amount, plus
 * a checkbox that expands a nested list of that entry's goods. Every bind builds a fresh
 * PerformanceItemAdapter on the inner RecyclerView, so recycled rows never keep earlier goods. The
 * expand and collapse logic matches PerformanceAdapter.
 */
package com.velvilin.library_records_center.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.bean.PerformanceDetailRespose;

import java.util.List;

public class PerformanceDetailAdapter extends BaseAdapter<PerformanceDetailRespose.ListBean> {
    public PerformanceDetailAdapter(@LayoutRes int layoutResId, @Nullable List<PerformanceDetailRespose.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceDetailRespose.ListBean item) {
        super.convert(helper, item);
        // Same inner layout and item adapter as PerformanceAdapter, so changing them affects both
        // lists.
        PerformanceItemAdapter adapter = new PerformanceItemAdapter(R.layout.records_item_performance_list_item, item.getGoodsList());

        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        helper.setText(R.id.tv_name, item.getNick());
        helper.setText(R.id.tv_phone, item.getPhone());
        // The amount comes from getPerformance, not a money field, and is shown after the yen sign
        // without formatting.
        helper.setText(R.id.tv_money, "¥" + item.getPerformance());
        CheckBox checkBox = helper.getView(R.id.iv_kaiguan);
        // Set before the reset that follows, so a recycled row that was expanded collapses when
        // its box is unchecked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            }
        });
        // A recycled row starts collapsed, whatever its previous item showed.
        checkBox.setChecked(false);
    }
}
