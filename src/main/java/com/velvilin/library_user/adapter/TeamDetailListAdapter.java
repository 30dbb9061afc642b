/*
 * Binds team members to expandable rows that show phone, count, nickname and avatar, plus a nested
 * list of the member's lower entries built with TeamDrtailLeverListAdapter. A checkbox toggles the
 * nested list. The expanded state is kept in the adapter, not in the views, so it survives view
 * recycling and rebinding.
 */
package com.velvilin.library_user.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.PhoneUtils;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.TeamDetailBean;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class TeamDetailListAdapter extends BaseAdapter<TeamDetailBean.TeamListBean> {

    /**
     * Keyed by object identity, not equals, so two beans with equal fields expand on their own;
     * replacing the data with new bean objects starts every row collapsed.
     */
    private final Set<TeamDetailBean.TeamListBean> expandedItems =
            Collections.newSetFromMap(new IdentityHashMap<TeamDetailBean.TeamListBean, Boolean>());

    public TeamDetailListAdapter(int layoutResId, @Nullable List<TeamDetailBean.TeamListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDetailBean.TeamListBean item) {
        super.convert(helper, item);
        TextView phone = helper.getView(R.id.tv_phone);
        PhoneUtils.setPhoneHide(phone, item.getMobile());
        helper.setText(R.id.tv_num, item.getCount() + "人");
        helper.setText(R.id.tv_name, item.getNick());
        Glide.with(getContext())
                .load("https://oss.example/" + item.getAvatar())
                .into((CircleImageView) helper.getView(R.id.iv_pic));
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        // A new nested adapter and layout manager are attached on each bind, so the nested list
        // shows this item's lower list and not one left from a recycled row.
        TeamDrtailLeverListAdapter miniAdapter = new TeamDrtailLeverListAdapter(R.layout.user_item_myteam_detail_lever_list,
                item.getLowerList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(miniAdapter);

        CheckBox view = (CheckBox) helper.getView(R.id.cb_check);
        // This replaces the listener left by the row's previous item. The checkbox and the nested
        // list start from this item's own expanded state.
        view.setOnCheckedChangeListener(null);
        boolean expanded = expandedItems.contains(item);
        view.setChecked(expanded);
        recyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // The listener captures this item and this row's nested list, so one toggle updates both
        // the saved state and the visibility.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    expandedItems.add(item);
                } else {
                    expandedItems.remove(item);
                }
                recyclerView.setVisibility(isChecked?View.VISIBLE:View.GONE);
            }
        });
    }
}
