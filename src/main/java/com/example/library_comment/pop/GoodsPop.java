/*
 * Shows a popup where the user sets a quantity for each specification of one goods item and then
 * confirms. The constructor only stores the context, goods bean and listener. initView must run
 * before the popup is shown, because it inflates the layout, fills in the image, name and price,
 * and copies the bean's spec entries into a list that the adapter edits in place. The selection
 * text is rebuilt from that list on every adapter change. Confirming hands the bean, with its spec
 * list replaced, to both the EventBus and the listener.
 */
package com.example.library_comment.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.library_comment.R;
import com.example.library_comment.adapter.GoodPopAdapter;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.utils.GoodsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsPop extends PopupWindow {

    private Onclick onclick;
    private GoodPopAdapter goodPopAdapter;
    /**
     * Backing list owned by the popup and passed by reference to the adapter, so the adapter's
     * edits land here. It holds the same entry objects as the bean's spec list.
     */
    private List<GoodsDetailBean.SpecListBean> listBeans = new ArrayList<>();
    private Context context;
    private GoodsDetailBean goodsDetailBean;

    public GoodsPop(Context mContext, GoodsDetailBean goodsDetailBean, Onclick listener) {
        super(mContext);
        this.context = mContext;
        this.goodsDetailBean = goodsDetailBean;
        this.onclick = listener;

    }

    public void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_detail_select, null);
        setContentView(v);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the id check, so the close button, the confirm button and
                // any other view given this listener all close the popup.
                dismiss();
                int id = view.getId();
                if (id == R.id.iv_close) {

                } else if (id == R.id.tv_queding) {
                    // Replaces the bean's spec list with a copy of the list the adapter edited, so
                    // both receivers below see the chosen quantities and a later initView's clear
                    // leaves the bean's list alone.
                    goodsDetailBean.setSpecList(new ArrayList<>(listBeans));
                    EventBus.getDefault().post(goodsDetailBean);
                    onclick.onQueren(goodsDetailBean);
                }
            }
        };


        v.findViewById(R.id.iv_close).setOnClickListener(onClickListener);
        v.findViewById(R.id.tv_queding).setOnClickListener(onClickListener);

        ImageView iv_good = v.findViewById(R.id.iv_good);
        TextView tv_name = v.findViewById(R.id.tv_good_name);
        TextView tv_price = v.findViewById(R.id.tv_good_price);
        RecyclerView rv_content = v.findViewById(R.id.rv_content);
        TextView tv_total_num = v.findViewById(R.id.tv_total_num);
        TextView tv_total_money = v.findViewById(R.id.tv_total_money);

        RequestOptions ro = new RequestOptions()
                .placeholder(R.mipmap.home_pic_10)
                .fallback(R.mipmap.home_pic_10)
                .error(R.mipmap.home_pic_10);
        Glide.with(context)
                .load("https://oss.example/" + goodsDetailBean.getGoods().getImage())
                .apply(ro)
                .into(iv_good);

        tv_name.setText(goodsDetailBean.getGoods().getName());
        // Prepending an empty string turns the double into text, so a price of 12 shows as "12.0".
        tv_price.setText("" + goodsDetailBean.getGoods().getSalePrice());

        if (goodsDetailBean != null) {
            // Clearing first keeps rows from doubling if initView runs more than once on the same
            // popup.
            listBeans.clear();
            listBeans.addAll(goodsDetailBean.getSpecList());
        }
        // the adapter is not created yet, so read the selection from its backing list
        tv_total_num.setText(GoodsUtils.getSpecification(listBeans));
        // The adapter gets listBeans itself, not a copy, which is what lets the confirm handler
        // read the edited quantities back from listBeans.
        goodPopAdapter = new GoodPopAdapter(R.layout.item_goods_list_specification, listBeans, new GoodPopAdapter.OnChange() {
            @Override
            public void onChange() {
                // Recomputes from the adapter's data on each change. For example, quantities 2 and
                // 0 on two rows produce text for the first row only.
                tv_total_num.setText(GoodsUtils.getSpecification(goodPopAdapter.getData()));
            }
        });

        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(goodPopAdapter);
    }

    public interface Onclick {
        void onQueren(GoodsDetailBean good);
    }
}
