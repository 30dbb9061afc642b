/*
 * Edits the quantities for the specs of one goods item in a list where each row has minus and plus
 * buttons, an editable number field and the spec's pack count. Every change, whether from a
 * button, an IME action or delayed typing, goes through setProductCount into changeShopCarCount.
 * That method turns all rows into one total of units, splits it again over the specs from the last
 * one backwards, then rebinds the list and calls OnChange. The isRefresh flag is shared by all
 * rows and limits delayed typing to one recount per touch of a number field.
 */
package com.example.library_comment.adapter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.utils.EditUtil;
import com.example.library_comment.utils.KeyboardUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class GoodPopAdapter extends BaseAdapter<GoodsDetailBean.SpecListBean> {

    private OnChange onChange;
    /**
     * Starts true and is set true again by a touch on any number field; it is cleared after one
     * delayed recount, so later delayed text changes are ignored until a field is touched again.
     */
    private boolean isRefresh = true;    // 判断能否刷新adapter

    public GoodPopAdapter(int layoutResId, List<GoodsDetailBean.SpecListBean> data, OnChange onChange) {
        super(layoutResId, data);
        this.onChange = onChange;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean.SpecListBean item) {
        super.convert(holder, item);
        final BaseViewHolder helper = holder;
        EditText edNum = holder.getView(R.id.ed_num);

        // The minus button is hidden at zero, so the buttons cannot step a count below 0.
        if (item.getNum() == 0) {
            holder.getView(R.id.iv_jian).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.iv_jian).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.iv_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用删除
                int num = item.getNum();
                // Only the field text changes here; setProductCount reads the new number back from
                // edNum and stores it on the item.
                num--;
                edNum.setText(num + "");
                setProductCount(helper, edNum, item);
            }
        });
        holder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用添加
                int num = item.getNum();
                num++;
                edNum.setText(num + "");
                setProductCount(helper, edNum, item);
            }
        });
        holder.setText(R.id.tv_name, item.getDesc());
        holder.setText(R.id.tv_total_num, item.getPackCount() + "");
        edNum.setText(item.getNum() + "");
        edNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    //隐藏键盘
                    KeyboardUtils.hideKeyboard(view);
                    // Recounts only while this field has focus, because the value applied is read
                    // from edNum.
                    if (edNum.hasFocus()) {
                        //获取焦点后参与计算
                        setProductCount(helper, edNum, item);
                    }
                    handled = true;
                }
                return handled;
            }
        });

        EditUtil.searchDelayed(edNum, new EditUtil.SearchDelayedCallBack() {
            @Override
            public void searchDelayed(String content) {
                // Empty text is skipped so that parseInt never sees it, and a recount runs only
                // when the typed number differs from the stored one.
                if (TextUtils.isEmpty(edNum.getText())) return;

                if (item.getNum() != Integer.parseInt(edNum.getText().toString())
                        && isRefresh) {
                    isRefresh = false;
                    setProductCount(helper, edNum, item);
                }
            }
        });
        edNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isRefresh = true;
                // Returning false lets the EditText still handle the touch itself, so focus and
                // the cursor work as usual.
                return false;
            }
        });
    }

    private void setProductCount(BaseViewHolder helper, EditText edNum, GoodsDetailBean.SpecListBean item) {
        // An empty field leaves every count unchanged.
        if (TextUtils.isEmpty(edNum.getText())) {
            return;
        }
        changeShopCarCount(helper, item, edNum, Integer.valueOf(String.valueOf(edNum.getText())));
    }


    private void changeShopCarCount(BaseViewHolder helper, GoodsDetailBean.SpecListBean item, EditText editText, int count) {
        if (count == 0) {
            helper.getView(R.id.iv_jian).setVisibility(View.INVISIBLE);
        }
        item.setNum(count);
        // The total is in single units, the sum of num × packCount over all specs. For example,
        // with pack counts [1, 10] and nums [3, 1], the total is 3 + 10 = 13.
        int total = 0;
        for (int i = 0; i < getData().size(); i++) {
            GoodsDetailBean.SpecListBean specListBean = getData().get(i);
            total = total + specListBean.getNum() * specListBean.getPackCount();
        }
        item.setNum(0);
        // redistribute the total, filling specs from the last one backwards
        for (int i = getData().size() - 1; i >= 0; i--) {
            GoodsDetailBean.SpecListBean specListBean = getData().get(i);
            // Each spec, starting from the last, takes as many whole packs as fit and passes on
            // the remainder. With a total of 13, the last spec gets 13/10 = 1 with 3 left, and the
            // first gets 3/1 = 3. Typing 15 into the first row gives 15 + 10 = 25, which becomes 2
            // and 5, so loose units roll up into larger packs.
            specListBean.setNum(total / specListBean.getPackCount());
            total = total % specListBean.getPackCount();
        }
        // Every row is rebound because the split can change the count of any spec, not only the
        // edited one.
        notifyDataSetChanged();
        onChange.onChange();
    }

    /**
     * Called after every recount so the owner can read the new quantities.
     */
    public interface OnChange {
        void onChange();
    }
}
