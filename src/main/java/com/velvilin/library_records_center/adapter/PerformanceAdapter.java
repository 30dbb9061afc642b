/*
 * Shows each performance record as a row with its time and total money, plus a checkbox that
 * expands a nested list of the record's goods rendered by PerformanceItemAdapter. A new inner
 * adapter and layout manager are built on every bind, so a recycled row takes the new item's goods
 * instead of keeping the old ones.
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
import com.velvilin.library_records_center.bean.PerformanceBean;

import java.util.List;

public class PerformanceAdapter extends BaseAdapter<PerformanceBean> {
    public PerformanceAdapter(@LayoutRes int layoutResId, @Nullable List<PerformanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceBean item) {
        super.convert(helper, item);
        // Uses the same inner row layout and adapter as PerformanceDetailAdapter, so changing
        // either affects both screens.
        PerformanceItemAdapter adapter = new PerformanceItemAdapter(R.layout.records_item_performance_list_item, item.getGoodsList());

        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        helper.setText(R.id.tv_time, item.getTime());
        // Money is concatenated unformatted after the yen sign.
        helper.setText(R.id.tv_money, "¥" + item.getMoney());
        CheckBox checkBox = helper.getView(R.id.iv_kaiguan);
        // Registered before the checkbox is reset. When a recycled box was checked, the reset
        // fires this listener and collapses the inner list.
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
