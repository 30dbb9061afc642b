/*
 * Shows the user's cart as a list backed by carBeanList, which the CarAdapter and every total
 * share, and lets the user change quantities, select rows, delete them or check out. Each CarBean
 * carries its own select flag; getSelect filters on it, and getNum and getMoney sum only those
 * rows to fill the bottom bar. Network work goes through CarPresenter, and results come back
 * through setCarList, editSuccess and delet. The manage button switches between a checkout bar and
 * a delete bar, and both bars use the same selection flags. Checkout hands the selected rows and
 * their total to /mall/ConfirmOrderActivity.
 */
package com.velvilin.library_purchase_mall.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_purchase_mall.R;
import com.velvilin.library_purchase_mall.R2;
import com.velvilin.library_purchase_mall.adapter.CarAdapter;
import com.velvilin.library_purchase_mall.bean.CarBean;
import com.velvilin.library_purchase_mall.contract.CarContact;
import com.velvilin.library_purchase_mall.presenter.CarPresenter;
import com.velvilin.library_purchase_mall.utils.CarUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/CarActivity")
public class CarActivity extends BaseMvpActivity<CarPresenter> implements CarContact.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_guanlishangpin)
    TextView tvGuanlishangpin;
    @BindView(R2.id.rv_carlist)
    RecyclerView rvCarlist;
    @BindView(R2.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R2.id.cl_empty)
    LinearLayout clEmpty;
    @BindView(R2.id.btn_select_all)
    CheckBox btnSelectAll;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.cl_select)
    ConstraintLayout clSelect;
    @BindView(R2.id.cb_delete_select_all)
    CheckBox cbDeleteSelectAll;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.cl_delete)
    ConstraintLayout clDelete;
    @BindView(R2.id.tv_back)
    TextView tv_back;
    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;




    /**
     * Built in initView over carBeanList itself, so that list must be changed in place and the
     * adapter then notified.
     */
    private CarAdapter carAdapter;
    private List<CarBean> carBeanList = new ArrayList<>();
    /**
     * False while the checkout bar shows and true while the delete bar shows; only the manage
     * button changes it.
     */
    private boolean isDelete = false;

    @Override
    public CarPresenter getPresenter() {
        return new CarPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_car;
    }

    @Override
    public void initView() {
        carAdapter = new CarAdapter(R.layout.purchase_item_car_list, carBeanList);
        rvCarlist.setLayoutManager(new LinearLayoutManager(this));
        rvCarlist.setAdapter(carAdapter);
    }

    @Override
    public void getData() {
    }

    @Override
    public void initLinsenterner() {
        // The plus and minus buttons inside a row ask the presenter to set that row's count to one
        // more or one less; flag 0 goes with the increase and 1 with the decrease.
        carAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarBean carBean = carBeanList.get(position);
                int id = view.getId();
                if (id == R.id.iv_add) {
                    presenter.edirNum(CommentUtils.getInstance().getUserBean().getSessionId(), carBean.getGoodsSpecAttributePriceId(), carBean.getGoodsId(), carBean.getNum() + 1, 0, carBean, position);
                } else if (id == R.id.iv_jian) {
                    // A count of 1 is the lower limit: the decrease is refused with a message, and
                    // the labels are left as they were.
                    if (carBean.getNum() == 1) {
                        showMessage("数量已是最少");
                        return;
                    }
                    presenter.edirNum(CommentUtils.getInstance().getUserBean().getSessionId(), carBean.getGoodsSpecAttributePriceId(), carBean.getGoodsId(), carBean.getNum() - 1, 1, carBean, position);
                }
                // Labels are rebuilt from the rows as they stand right after the request is sent;
                // editSuccess refreshes the count, the total and the row again once the edit is
                // reported.
                tvDelete.setText("删除(" + getSelect().size() + ")");
                tvJiesuan.setText("结算(" + getSelect().size() + ")");
                tvNum.setText(getNum() + "件商品");
                tvMoney.setText(getMoney());
            }
        });
        // Select-all in checkout mode sets every row's flag to the box state and then refreshes
        // the checkout count, the item count and the total.
        btnSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < carBeanList.size(); i++) {
                    carBeanList.get(i).setSelect(isChecked);
                }
                carAdapter.notifyDataSetChanged();
                tvJiesuan.setText("结算(" + getSelect().size() + ")");
                tvNum.setText(getNum() + "件商品");
                tvMoney.setText(getMoney());
            }
        });
        // Select-all in delete mode writes the same per-row flags, so a selection made here is
        // still in place after switching back to checkout mode; it refreshes only the delete
        // count.
        cbDeleteSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < carBeanList.size(); i++) {
                    carBeanList.get(i).setSelect(isChecked);
                }
                carAdapter.notifyDataSetChanged();
                tvDelete.setText("删除(" + getSelect().size() + ")");
            }
        });
        // tv_back is not in either @OnClick list, so it needs its own listener.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * Of the four ids, only the manage button and iv_back have a branch here; tv_guanlishangpin
     * and tv_jiesuan are also routed to onViewClicked1.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_guanlishangpin, R2.id.btn_select_all, R2.id.tv_jiesuan})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_guanlishangpin) {
            // Switches which bottom bar is visible and changes the button's label to match; the
            // two bars are never visible at the same time.
            if (isDelete) {
                clDelete.setVisibility(View.GONE);
                clSelect.setVisibility(View.VISIBLE);
                tvGuanlishangpin.setText("管理商品");
                isDelete = false;
            } else {
                clDelete.setVisibility(View.VISIBLE);
                clSelect.setVisibility(View.GONE);
                tvGuanlishangpin.setText("完成");
                isDelete = true;
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }


    /**
     * Replaces the rows shown with the server's cart.
     */
    @Override
    public void setCarList(List<CarBean> list) {
        // The list is cleared and refilled rather than replaced, so the adapter keeps seeing the
        // same list object.
        carBeanList.clear();
        carBeanList.addAll(list);
        carAdapter.notifyDataSetChanged();

        // An empty cart hides the list and shows ll_empty in its place; clEmpty is not touched
        // here.
        if (carBeanList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            rvCarlist.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            rvCarlist.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void editSuccess(int position) {
        // Same sum as getNum, taken over selected rows only, so editing a row that is not selected
        // leaves the count as it was.
        int num = 0;
        for (int i = 0; i < getSelect().size(); i++) {
            num = num + getSelect().get(i).getNum();
        }
        tvNum.setText(num + "件商品");
        tvMoney.setText(getMoney());
        // Only the edited row is rebound; a quantity edit does not change the selection count, so
        // those labels are not reset.
        carAdapter.notifyItemChanged(position);
    }

    @Override
    public void delet() {
        // Drops every row that is currently selected, using List.removeAll on a freshly built
        // selection list; the empty-state check below mirrors setCarList.
        carBeanList.removeAll(getSelect());
        carAdapter.notifyDataSetChanged();

        if (carBeanList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            rvCarlist.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            rvCarlist.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sums specPrice × num over selected rows in decimal arithmetic. For example, 12.5 × 2 + 3.0 × 1 gives
     * "28.0", and no selection gives "0.0".
     */
    private String getMoney() {
        // This local list shadows the field and holds only the selected rows.
        ArrayList<CarBean> carBeanList = getSelect();
        BigDecimal money = BigDecimal.ZERO;
        for (int i = 0; i < carBeanList.size(); i++) {
            // Passing the double price through its String form keeps it exact as written, so 0.1
            // is multiplied as 0.1 and not as its binary approximation.
            money = money.add(new BigDecimal(String.valueOf(carBeanList.get(i).getSpecPrice())).multiply(BigDecimal.valueOf(carBeanList.get(i).getNum())));
        }
        // The sum is returned as Java double text, so 28 prints as "28.0", and totals of
        // 10,000,000 or more print in exponent form such as "1.0E7".
        return String.valueOf(money.doubleValue());
    }

    /**
     * Builds a new list on every call and keeps cart order; callers that use it inside loops
     * rebuild it on each pass.
     */
    private ArrayList<CarBean> getSelect() {
        ArrayList<CarBean> selectList = new ArrayList<>();
        for (int i = 0; i < carBeanList.size(); i++) {
            CarBean carBean = carBeanList.get(i);
            if (carBean.isSelect()) {
                selectList.add(carBean);
            }
        }
        return selectList;
    }

    /**
     * Adds up num over the selected rows; for example, selected counts 2 and 1 give "3", and no
     * selection gives "0".
     */
    private String getNum() {
        int num = 0;
        for (int i = 0; i < getSelect().size(); i++) {
            num = num + getSelect().get(i).getNum();
        }
        return String.valueOf(num);
    }

    /**
     * Receives tv_jiesuan and tv_delete, and also tv_guanlishangpin, which has no branch here.
     */
    @OnClick({R2.id.tv_guanlishangpin, R2.id.tv_jiesuan, R2.id.tv_delete})
    public void onViewClicked1(View view) {
        int id = view.getId();
        if (id == R.id.tv_jiesuan) {
            // Checkout passes the displayed total as the "MONEY" string and the selected rows as a
            // Parcelable list under "CARLIST". ConfirmOrderActivity reads these when no
            // goods-detail extra is present. An empty selection still opens that screen, with an
            // empty list and "0.0".
            Bundle bundle1 = new Bundle();
            bundle1.putString("MONEY", getMoney());
            bundle1.putParcelableArrayList("CARLIST", getSelect());
            startIntent("/mall/ConfirmOrderActivity", bundle1);
        } else if (id == R.id.tv_delete) {
            // The server request carries the selected rows as converted by CarUtils.getAddCar; the
            // rows leave the local list only when delet() is called.
            presenter.getDeleteCar(CommentUtils.getInstance().getUserBean().getSessionId(), CarUtils.getAddCar(getSelect()));
        }
    }
}
