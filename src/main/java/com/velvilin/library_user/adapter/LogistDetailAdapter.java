/*
 * Draws a vertical tracking timeline with one row per trace, showing its time and station text.
 * The first row is highlighted in red and hides its upper connector tv_tou. The last row hides its
 * lower connector tv_wei, so the line stops at both ends. A row's place is found by comparing the
 * holder's adapter position with the size of getData.
 */
package com.velvilin.library_user.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.LogistDetaiBean;

import java.util.List;

public class LogistDetailAdapter extends BaseAdapter<LogistDetaiBean.TracesBean> {

    public LogistDetailAdapter( int layoutResId, List<LogistDetaiBean.TracesBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LogistDetaiBean.TracesBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_time,item.getAcceptTime());
        helper.setText(R.id.tv_content,item.getAcceptStation());
        if (helper.getAdapterPosition()==0){
            helper.setTextColorRes(R.id.tv_time, R.color.color_red_ccfa3c55);
            helper.setTextColorRes(R.id.tv_content, R.color.color_red_ccfa3c55);
            helper.getView(R.id.tv_tou).setVisibility(View.INVISIBLE);

        }else {
            // Other rows get the layout's colours and upper connector back from a recycled first row.
            helper.setTextColor(R.id.tv_time, Color.parseColor("#666666"));
            helper.setTextColorRes(R.id.tv_content, R.color._333333);
            helper.getView(R.id.tv_tou).setVisibility(View.VISIBLE);
        }
        // With three traces, rows 0 and 1 show tv_wei and row 2 hides it. A single trace is both
        // first and last, so it hides both connectors.
        helper.getView(R.id.tv_wei).setVisibility(helper.getAdapterPosition()==getData().size()-1 ? View.GONE : View.VISIBLE);
    }
}
