/*
 * Binds stock goods to rows that have a select checkbox and add and jian buttons, whose clicks go
 * to the list's child-click callback. A flag fixed at construction switches every row between an
 * editable quantity layout and a read-only one. The read-only layout shows the count as X plus the
 * number and hides the three controls.
 */
package com.velvilin.library_user.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.StockGoodListBean;

import java.util.List;

public class StockEnoughAdapter extends BaseAdapter<StockGoodListBean> {

    /**
     * Set once in the constructor and never changed, so every row takes the same branch in
     * convert, and a recycled row never needs its hidden controls shown again.
     */
    private boolean isGou;

    public StockEnoughAdapter(int layoutResId, @Nullable List<StockGoodListBean> data, boolean isGou) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.bt_select);
        addChildClickViewIds(R.id.iv_add);
        addChildClickViewIds(R.id.iv_jian);
        this.isGou = isGou;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockGoodListBean item) {
        super.convert(helper, item);
        // The checkbox only mirrors item.isSelect(); nothing in this adapter writes a changed
        // check back to the item.
        CheckBox bt_select = helper.getView(R.id.bt_select);
        bt_select.setChecked(item.isSelect());


        RequestOptions options = new RequestOptions()
                .placeholder(com.example.library_comment.R.mipmap.home_pic_10)
                .fallback(com.example.library_comment.R.mipmap.home_pic_10)
                .error(com.example.library_comment.R.mipmap.home_pic_10);
        Glide.with(getContext()).load("https://oss.example/" + item.getImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_good_pic));
        helper.setText(R.id.tv_good_title, item.getName());
        helper.setText(R.id.tv_good_price, "¥" + item.getSpecPrice());
        helper.setText(R.id.tv_pack, item.getDesc());
        if (isGou) {
            helper.setText(R.id.tv_num, "X" + String.valueOf(item.getNum()));
            // GONE takes the checkbox out of the layout, while INVISIBLE keeps the space of the
            // two buttons so the row does not shift.
            bt_select.setVisibility(View.GONE);
            helper.getView(R.id.iv_add).setVisibility(View.INVISIBLE);
            helper.getView(R.id.iv_jian).setVisibility(View.INVISIBLE);
        } else {
            helper.setText(R.id.tv_num, String.valueOf(item.getNum()));
        }
    }
}
