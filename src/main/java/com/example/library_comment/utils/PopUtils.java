/*
 * Builds bottom-anchored pop-up windows and a three-level region picker for the comment library's
 * screens. Each is a static call that inflates a layout, wires its clicks and reports the user's
 * choice through a small callback interface. Every pop-up uses the same CustomPopWindow setup:
 * full width, wrapped height, darkened background, shown at the bottom centre of an anchor view.
 * The click handlers close over the window made in the same call, so they do the dismissing
 * themselves. The two goods-spec pop-ups share one mutable list between the adapter, the totals
 * and the confirm step, and the region picker reads the region list held by CommentUtils.
 */
package com.example.library_comment.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.R;
import com.example.library_comment.adapter.GoodPopAdapter;
import com.example.library_comment.adapter.SelectLogistAdapter;
import com.example.library_comment.adapter.SelectNameAdapter;
import com.example.library_comment.bean.CommentPageBean;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.bean.JsonBean;
import com.example.library_comment.bean.LogistListCompanyBean;
import com.example.library_comment.bean.NameBean;
import com.example.zhouwei.library.CustomPopWindow;
import com.velvilin.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PopUtils {
    /**
     * 商品规格
     */
    public static void showGoodsPop(Context context, GoodsDetailBean goodsBean, View parent, Onclick onclick){
        // This one list is edited by the adapter, read by the totals and written back into
        // goodsBean on confirm, which keeps all three in step.
        List<GoodsDetailBean.SpecListBean> listBeans = new ArrayList<>();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_detail_select, null);
        ImageView iv_good = contentView.findViewById(R.id.iv_good);
        TextView tv_good_name = contentView.findViewById(R.id.tv_good_name);
        TextView tv_good_price = contentView.findViewById(R.id.tv_good_price);
        RecyclerView rv_content = contentView.findViewById(R.id.rv_content);
        TextView tv_total_num = contentView.findViewById(R.id.tv_total_num);
        TextView tv_total_money = contentView.findViewById(R.id.tv_total_money);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.home_pic_10)
                .fallback(R.mipmap.home_pic_10)
                .error(R.mipmap.home_pic_10);
        // The goods image path is appended to a fixed base address. The same placeholder drawable
        // shows while loading, for a null model and on failure.
        Glide.with(context).load("https://media.example/" + goodsBean.getGoods().getImage()).apply(options).into(iv_good);
        tv_good_name.setText(goodsBean.getGoods().getName());
        // This variant prices with getSalePrice, both in this label and in every total below.
        tv_good_price.setText("¥" + goodsBean.getGoods().getSalePrice());
        if (goodsBean != null) {
            listBeans.clear();
            listBeans.addAll(goodsBean.getSpecList());
        }
        // The totals are filled once before the adapter exists. After that, the OnChange callback
        // refreshes them each time the adapter reports an edit.
        tv_total_num.setText(GoodsUtils.getSpecification(listBeans));
        tv_total_money.setText(GoodsUtils.getGoodsPrice(goodsBean.getGoods().getSalePrice(), listBeans));
        GoodPopAdapter adapter = new GoodPopAdapter(R.layout.item_goods_list_specification, listBeans, new GoodPopAdapter.OnChange() {
            @Override
            public void onChange() {
                tv_total_num.setText(GoodsUtils.getSpecification(listBeans));
                tv_total_money.setText(GoodsUtils.getGoodsPrice(goodsBean.getGoods().getSalePrice(), listBeans));
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(adapter);
        // showAtLocation returns the window, so finalPopWindow holds the pop-up already on screen
        // and the listener below can dismiss it.
        CustomPopWindow finalPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create().showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                int id = view.getId();
                if (id == R.id.iv_close) {
                    if (finalPopWindow != null)
                        finalPopWindow.dissmiss();
                } else if (id == R.id.tv_queding) {
                    // The edited list goes into goodsBean before the check, so goodsBean holds the
                    // edits even when the toast blocks the confirm.
                    goodsBean.setSpecList(listBeans);
                    // An empty specification text means nothing was chosen. The pop-up then stays
                    // open and the callback is not called.
                    if (TextUtils.isEmpty(GoodsUtils.getSpecification(goodsBean.getSpecList()))){
                        ToastUtils.showToast(context,"请选择商品的数量");
                        return;
                    }
                    if (finalPopWindow != null)
                        finalPopWindow.dissmiss();
                    // The callback runs only after dismissal. It receives the same goodsBean
                    // instance the caller passed in, now holding listBeans.
                    onclick.onQueren(goodsBean);
                }
            }
        };
        contentView.findViewById(R.id.iv_close).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_queding).setOnClickListener(onClickListener);


    }
    /**
     * 商品规格
     */
    public static void showUserGoodsPop(Context context, GoodsDetailBean goodsBean, View parent, Onclick onclick){
        // Same flow as showGoodsPop, except that the shown price and every total use getPrice
        // instead of getSalePrice.
        List<GoodsDetailBean.SpecListBean> listBeans = new ArrayList<>();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_detail_select, null);
        ImageView iv_good = contentView.findViewById(R.id.iv_good);
        TextView tv_good_name = contentView.findViewById(R.id.tv_good_name);
        TextView tv_good_price = contentView.findViewById(R.id.tv_good_price);
        RecyclerView rv_content = contentView.findViewById(R.id.rv_content);
        TextView tv_total_num = contentView.findViewById(R.id.tv_total_num);
        TextView tv_total_money = contentView.findViewById(R.id.tv_total_money);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.home_pic_10)
                .fallback(R.mipmap.home_pic_10)
                .error(R.mipmap.home_pic_10);
        Glide.with(context).load("https://media.example/" + goodsBean.getGoods().getImage()).apply(options).into(iv_good);
        tv_good_name.setText(goodsBean.getGoods().getName());
        tv_good_price.setText("¥" + goodsBean.getGoods().getPrice());
        if (goodsBean != null) {
            listBeans.clear();
            listBeans.addAll(goodsBean.getSpecList());
        }
        tv_total_num.setText(GoodsUtils.getSpecification(listBeans));
        tv_total_money.setText(GoodsUtils.getGoodsPrice(goodsBean.getGoods().getPrice(), listBeans));
        GoodPopAdapter adapter = new GoodPopAdapter(R.layout.item_goods_list_specification, listBeans, new GoodPopAdapter.OnChange() {
            @Override
            public void onChange() {
                tv_total_num.setText(GoodsUtils.getSpecification(listBeans));
                tv_total_money.setText(GoodsUtils.getGoodsPrice(goodsBean.getGoods().getPrice(), listBeans));
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(adapter);
        CustomPopWindow finalPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create().showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                int id = view.getId();
                if (id == R.id.iv_close) {
                    if (finalPopWindow != null)
                        finalPopWindow.dissmiss();
                } else if (id == R.id.tv_queding) {
                    // As in showGoodsPop, the edits are stored before the empty-choice check and
                    // survive a blocked confirm.
                    goodsBean.setSpecList(listBeans);
                    if (TextUtils.isEmpty(GoodsUtils.getSpecification(goodsBean.getSpecList()))){
                        ToastUtils.showToast(context,"请选择商品的数量");
                        return;
                    }
                    if (finalPopWindow != null)
                        finalPopWindow.dissmiss();
                    onclick.onQueren(goodsBean);
                }
            }
        };
        contentView.findViewById(R.id.iv_close).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_queding).setOnClickListener(onClickListener);


    }
    /**
     * 商品规格
     */
    public void setGuige(List<GoodsDetailBean.SpecListBean> lit){

    }
    /**
     * Shows one comment as "nick:content" with reply, delete and close actions and hands the
     * chosen action back with the same ListBean.
     */
    public static void showDicusss(Context context, CommentPageBean.ListBean ListBean, View parent,OnDicusssClick onclick){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_discuss_, null);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText(ListBean.getNick()+":"+ListBean.getContentX());
        CustomPopWindow finalPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create().showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Every wired button dismisses first. tv_close matches neither id below, so
                // tapping it only closes the window.
                if (finalPopWindow != null)
                    finalPopWindow.dissmiss();
                int id = view.getId();
                if (id == R.id.tv_reply) {
                    onclick.onReply(ListBean);
                } else if (id == R.id.tv_delete) {
                    onclick.onDelete(ListBean);
                }
            }
        };
        contentView.findViewById(R.id.tv_close).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_reply).setOnClickListener(onClickListener);
    }

    /**
     * Lets the user pick a sex, writes the label into tvSex and reports 0 for the first choice and
     * 1 for the second.
     */
    public static void showSexPop(Context context, View parent,TextView tvSex,OnSexClick onclick){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_sex, null);
        // The window is anchored to tvSex; the parent argument is not read anywhere in this
        // method.
        CustomPopWindow finalPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create().showAtLocation(tvSex, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (finalPopWindow != null)
                    finalPopWindow.dissmiss();
                int id = view.getId();
                if (id == R.id.tv_nan) {
                    tvSex.setText("男");
                    onclick.onClick(0);
                } else if (id == R.id.iv_close) {
                    // closing only
                } else if (id == R.id.tv_nv) {
                    tvSex.setText("女");
                    onclick.onClick(1);
                }
            }
        };
        // tv_quxiao matches no branch in the listener, so tapping it only dismisses without
        // calling the callback.
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_nan).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_nv).setOnClickListener(onClickListener);
    }

    /**
     * Receives 0 or 1, matching the label that showSexPop has just written.
     */
    public interface OnSexClick{
        void onClick(int sex);
    }
    /**
     * Each method gets the same ListBean that showDicusss displayed.
     */
    public interface OnDicusssClick{
        void onDelete(CommentPageBean.ListBean ListBean);
        void onReply(CommentPageBean.ListBean ListBean);
    }
    /**
     * Called only after the user confirms a non-empty spec choice; the pop-up is already dismissed
     * by then.
     */
    public interface Onclick{
        void onQueren(GoodsDetailBean goodsBean);
    }
    /**
     * Lists the given names. Tapping a row dismisses and passes that row's NameBean, while
     * tv_quxiao only dismisses.
     */
    public static void showSelectPop(Context context, List<NameBean> nameBeans, View parent, OnNameClick onclick){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_name, null);
        CustomPopWindow finalPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create().showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (finalPopWindow != null)
                    finalPopWindow.dissmiss();
            }
        };
        SelectNameAdapter adapter = new SelectNameAdapter(R.layout.pop_item_select_name, nameBeans);
        RecyclerView rv_list = contentView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (finalPopWindow != null)
                    finalPopWindow.dissmiss();
                // position indexes nameBeans directly, which lines up because the adapter was
                // built on this same list.
                onclick.onClick(nameBeans.get(position));
            }
        });
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(onClickListener);
    }
    /**
     * Same as showSelectPop, but for logistics company entries. It uses SelectLogistAdapter and
     * reuses the name-selection layouts.
     */
    public static void showSelectLogistPop(Context context, List<LogistListCompanyBean.ListBean> nameBeans, View parent, OnLogistClick onclick){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_name, null);
        CustomPopWindow finalPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create().showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (finalPopWindow != null)
                    finalPopWindow.dissmiss();
            }
        };
        SelectLogistAdapter adapter = new SelectLogistAdapter(R.layout.pop_item_select_name, nameBeans);
        RecyclerView rv_list = contentView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (finalPopWindow != null)
                    finalPopWindow.dissmiss();
                // position maps straight into nameBeans, the list the adapter shows.
                onclick.onClick(nameBeans.get(position));
            }
        });
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(onClickListener);
    }

    /**
     * Province, city and district from the region list loaded at start (CommentUtils.jsonBeans).
     * A pick writes the three names into tvDiqu and reports them to the callback; a city without
     * districts gives a null district. Nothing shows while the list is still empty.
     */
    public static void showRegionPicker(Context context, TextView tvDiqu, OnRegionClick onclick){
        // The shared list is used as it is; this method does not load it.
        List<JsonBean> provinces = CommentUtils.getInstance().jsonBeans;
        if (provinces.isEmpty()) {
            return;
        }
        // cities and areas are built in parallel with provinces. Index i in each refers to
        // province i, and index j inside refers to city j, the nested shape setPicker needs for
        // linked wheels.
        List<List<JsonBean.CityBean>> cities = new ArrayList<>();
        List<List<List<JsonBean.QuBean>>> areas = new ArrayList<>();
        for (JsonBean province : provinces) {
            cities.add(province.getCityList());
            List<List<JsonBean.QuBean>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                cityAreas.add(city.getArea());
            }
            areas.add(cityAreas);
        }
        // options1 to options3 are the selected wheel indexes. They are resolved against the
        // original beans, not the flattened lists.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
            JsonBean province = provinces.get(options1);
            JsonBean.CityBean city = province.getCityList().get(options2);
            // With an empty area list, options3 is ignored and area is null. For example, province
            // 0 and a city with no districts show only the province and city names.
            JsonBean.QuBean area = city.getArea().isEmpty() ? null : city.getArea().get(options3);
            // The names are joined with no separator.
            tvDiqu.setText(province.getPickerViewText() + city.getName() + (area == null ? "" : area.getName()));
            onclick.onClick(province, city, area);
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }

    /**
     * area may be null when the chosen city has no districts.
     */
    public interface OnRegionClick{
        void onClick(JsonBean province, JsonBean.CityBean city, JsonBean.QuBean area);
    }
    /**
     * Receives the entry at the tapped position in the list given to showSelectLogistPop.
     */
    public interface OnLogistClick{
        void onClick(LogistListCompanyBean.ListBean nameBean);
    }
    public interface OnNameClick{
        void onClick(NameBean nameBean);
    }
}
