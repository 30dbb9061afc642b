/*
 * Renders each bonus record as a row showing avatar, nickname, phone and amount, with a nested
 * list of the record's order goods that a checkbox expands or collapses. Every bind creates a new
 * BonusListAdapter and layout manager on the row's inner RecyclerView. Because of this, a recycled
 * row always shows the new item's goods.
 */
package com.velvilin.library_records_center.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.bean.BonusBean;

import java.util.List;

public class BonusAdapter extends BaseAdapter<BonusBean> {
    public BonusAdapter(@LayoutRes int layoutResId, @Nullable List<BonusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusBean item) {
        super.convert(helper, item);
        BonusListAdapter adapter = new BonusListAdapter(R.layout.record_item_bonus_list, item.getOrdergoodsList());

        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The avatar value is appended to a fixed base URL and loaded with Glide into iv_pic.
        Glide.with(getContext()).load("https://oss.example/" + item.getAvatar()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getNick());
        helper.setText(R.id.tv_phone, item.getMobile());
        // The amount is concatenated unformatted, so a money value that prints as 12.5 shows as
        // ¥12.5.
        helper.setText(R.id.tv_money, "¥" + item.getMoney());
        CheckBox checkBox = helper.getView(R.id.iv_kaiguan);
        // The listener is set before the reset below. If a recycled box was checked, unchecking it
        // fires this listener and hides the inner list again.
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
