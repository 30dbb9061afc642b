/*
 * Binds class list items to rows and lets the user subscribe to or unsubscribe from a class from
 * within the row. convert picks which of four status views to show from the item's state and
 * subscription flag, fills the text fields and cover image, and tags the row with its item. The
 * subscribe and cancel views call the mall API with the current user's session id on an IO thread
 * and handle the result on the main thread. There, the tag check keeps a recycled row from being
 * changed for an item it no longer shows.
 */
package com.velvilin.library_translation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.ClassListBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.bean.PeoPleBean;
import com.velvilin.library_translation.net.TranslationNetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BussinessSchoolAdapter extends BaseAdapter<ClassListBean.ListBean> {
    public BussinessSchoolAdapter(int layoutResId, List<ClassListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean.ListBean item) {
        super.convert(helper, item);
        // State 0 shows the dy or ydy view depending on isIsSubscribe, state 1 shows item_zbz and
        // state 2 shows item_jieshu. Each branch sets all four views because recycled rows keep
        // the visibility left by earlier items. Any other state changes nothing, so the previous
        // item's views stay as they were.
        switch (item.getState()) {
            case 0:
                if (item.isIsSubscribe()) {
                    //已订阅
                    helper.getView(R.id.item_dy).setVisibility(View.GONE);
                    helper.getView(R.id.item_ydy).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_zbz).setVisibility(View.GONE);
                    helper.getView(R.id.item_jieshu).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.item_dy).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_ydy).setVisibility(View.GONE);
                    helper.getView(R.id.item_zbz).setVisibility(View.GONE);
                    helper.getView(R.id.item_zbz).setVisibility(View.GONE);
                    helper.getView(R.id.item_jieshu).setVisibility(View.GONE);
                }
                break;
            case 1:
                helper.getView(R.id.item_dy).setVisibility(View.GONE);
                helper.getView(R.id.item_ydy).setVisibility(View.GONE);
                helper.getView(R.id.item_zbz).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_jieshu).setVisibility(View.GONE);
                break;
            case 2:
                helper.getView(R.id.item_dy).setVisibility(View.GONE);
                helper.getView(R.id.item_ydy).setVisibility(View.GONE);
                helper.getView(R.id.item_zbz).setVisibility(View.GONE);
                helper.getView(R.id.item_jieshu).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        helper.setText(R.id.class_item_name, item.getName());
        helper.setText(R.id.class_item_people, item.getStartTime() + "  开始");
        helper.setText(R.id.class_item_zcr, "主持人: " + item.getEmcee());
        // String.valueOf keeps the count from reaching a setText overload that would treat an int
        // as a string resource id.
        helper.setText(R.id.class_item_watch, String.valueOf(item.getWatchNum()));
        helper.setText(R.id.class_item_detail, item.getRemark());
        // The cover path is appended to a fixed media base URL and loaded by Glide into
        // class_item_img.
        Glide.with(getContext())
                .load("https://media.example/" + item.getImage())
                .into((ImageView) helper.getView(R.id.class_item_img));

        LinearLayout dy = helper.getView(R.id.item_dy);
        TextView ydy = helper.getView(R.id.item_ydy);
        // The tag, stored under the item_dy id, records which item the row currently shows, and
        // every bind rewrites it. Example: the user taps subscribe on item A, and the row is
        // rebound to item B before the response arrives. The tag is then B, so the views are left
        // alone, but A's flag is already true and A shows as subscribed when it is next bound.
        helper.itemView.setTag(R.id.item_dy, item);
        // Each bind installs new listeners that replace the earlier ones, so a tap always acts on
        // the item and holder of the latest bind.
        dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranslationNetUtils.getMallApi()
                        .classOrderl(CommentUtils.getInstance().getUserBean().getSessionId(), item.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseAppEntity<PeoPleBean>>() {
                            @Override
                            public void accept(BaseAppEntity<PeoPleBean> baseAppEntity) throws Exception {
                                // Any emitted response counts as success. The item's isSubscribe flag
                                // is updated, and the views change only if the row still shows this item.
                                item.setIsSubscribe(true);
                                if (helper.itemView.getTag(R.id.item_dy) == item) {
                                    helper.getView(R.id.item_dy).setVisibility(View.GONE);
                                    helper.getView(R.id.item_ydy).setVisibility(View.VISIBLE);
                                }
                                Toast.makeText(getContext(), "已订阅", Toast.LENGTH_LONG).show();
                            }
                        }, new Consumer<Throwable>() {
                            // Supplying an error consumer keeps RxJava from raising
                            // OnErrorNotImplementedException. On failure its message is shown and
                            // the views stay unchanged.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(getContext(), throwable.getMessage());
                            }
                        });
            }
        });
        ydy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel mirrors subscribe: any emitted response sets the flag to false and, if
                // the row still shows this item, brings the subscribe view back.
                TranslationNetUtils.getMallApi()
                        .classCancel(CommentUtils.getInstance().getUserBean().getSessionId(), item.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseAppEntity<PeoPleBean>>() {
                            @Override
                            public void accept(BaseAppEntity<PeoPleBean> baseAppEntity) throws Exception {
                                item.setIsSubscribe(false);
                                if (helper.itemView.getTag(R.id.item_dy) == item) {
                                    helper.getView(R.id.item_dy).setVisibility(View.VISIBLE);
                                    helper.getView(R.id.item_ydy).setVisibility(View.GONE);
                                }
                                Toast.makeText(getContext(), "取消订阅", Toast.LENGTH_LONG).show();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // As with subscribe, a failure only shows the error message and
                                // leaves the flag and views unchanged.
                                ToastUtils.showToast(getContext(), throwable.getMessage());
                            }
                        });
            }
        });
    }
}
