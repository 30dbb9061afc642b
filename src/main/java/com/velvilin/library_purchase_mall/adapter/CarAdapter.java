/*
 * Binds shopping-cart rows from CarBean items, showing each good's image, name, spec price,
 * quantity and description. The row checkbox writes selection straight back into the bound item.
 * Taps on the checkbox and on the two quantity image buttons are registered as child clicks, so
 * the hosting screen gets them through the adapter's child-click listener, with the row position,
 * and handles quantity changes itself.
 */
package com.velvilin.library_purchase_mall.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_purchase_mall.R;
import com.velvilin.library_purchase_mall.bean.CarBean;

import java.util.List;

public class CarAdapter extends BaseAdapter<CarBean> {


    public CarAdapter(int layoutResId, @Nullable List<CarBean> data) {
        super(layoutResId, data);
        // Registering these ids makes the base adapter forward taps on those views to the
        // child-click listener, not the row-click listener.
        addChildClickViewIds(R.id.bt_select);
        addChildClickViewIds(R.id.iv_add);
        addChildClickViewIds(R.id.iv_jian);

    }

    @Override
    protected void convert(BaseViewHolder holder, CarBean item) {
        super.convert(holder, item);
        CheckBox view = holder.getView(R.id.bt_select);
        // Drop the listener of a recycled row so setChecked does not update the previous item
        view.setOnCheckedChangeListener(null);
        view.setChecked(item.isSelect());
        // The listener changes the CarBean held in the list, so selection survives scrolling and
        // can be read back from the data rather than from the views.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
            }
        });
        // Placeholder, fallback and error all point at one shared image from the common library.
        RequestOptions options = new RequestOptions().placeholder(com.example.library_comment.R.mipmap.home_pic_10)
                .fallback(com.example.library_comment.R.mipmap.home_pic_10)
                .error(com.example.library_comment.R.mipmap.home_pic_10);
        Glide.with(getContext())
                .load("https://mall-images.example/" + item.getImage())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_good_pic));
        holder.setText(R.id.tv_good_title, item.getName());
        holder.setText(R.id.tv_good_price, "¥" + item.getSpecPrice());
        // String.valueOf is needed because setText with a bare int would pick the overload that
        // treats the number as a string resource id.
        holder.setText(R.id.tv_num, String.valueOf(item.getNum()));
        holder.setText(R.id.tv_pack,item.getDesc());
    }
}
