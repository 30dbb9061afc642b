/*
 * Lets the user pick items from a two-column grid and a target level from a collapsible list, then
 * submits an upgrade request. The grid's select flags drive everything. Each change reruns
 * isAddMyLever, which keeps the user's own level at the top of the level list only while some
 * non-proxy item is selected. It also reruns isUpGrade, which enables the commit button only when
 * a level is chosen and at least one item is selected. Commit joins the selected item ids with
 * commas and sends them to the presenter with the chosen level id and the session id.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.LeverAdapter;
import com.example.library_comment.adapter.UpSelectAdapter;
import com.example.library_comment.bean.SelectBean;
import com.example.library_comment.bean.UpgradeLeverListBean;
import com.example.library_comment.dialog.SelectLeverDialog;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.contract.UpGradeContract;
import com.velvilin.library_user.presenter.UpGradePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/UpGradeActivity")
public class UpGradeActivity extends BaseMvpActivity<UpGradePresenter> implements UpGradeContract.View {

    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_lever)
    TextView tvLever;
    @BindView(R2.id.tv_selected_lever)
    TextView tvSelectedLever;
    @BindView(R2.id.cb_all)
    CheckBox cbAll;
    @BindView(R2.id.btn_commit)
    Button btnCommit;
    @BindView(R2.id.cb_list)
    CheckBox cbList;
    @BindView(R2.id.iv_list)
    RecyclerView ivList;


    /**
     * Grid items; each carries an id, a select flag changed from the grid or by cbAll, and a proxy
     * flag read by isSelectNoDaili.
     */
    private List<SelectBean> selectBeanList = new ArrayList<>();
    /**
     * Level choices shown in ivList; myLever may sit at index 0 ahead of the entries from
     * setLeverList.
     */
    private List<UpgradeLeverListBean.ListBean> listBeans = new ArrayList<>();
    /**
     * The user's current level as a list entry; isAddMyLever compares it by reference, so this one
     * instance must be reused.
     */
    private UpgradeLeverListBean.ListBean myLever;
    /**
     * The chosen level, or null when none is chosen; both commit and isUpGrade require it.
     */
    private UpgradeLeverListBean.ListBean mlistBean;
    private LeverAdapter adapter;
    private UpSelectAdapter selectAdapter;

    private SelectLeverDialog selectLeverDialog;

    @Override
    public UpGradePresenter getPresenter() {
        return new UpGradePresenter();
    }

    @Override
    public void getData() {

    }

    @Override
    public int getView() {
        return R.layout.activity_upgrade;
    }

    @Override
    public void initView() {

        myLever = new UpgradeLeverListBean.ListBean();
        myLever.setName(CommentUtils.getInstance().getUserBean().getLevelName());
        // The id is stored as text and commit parses it back with Integer.parseInt, so level ids
        // must be decimal integer strings.
        myLever.setId(String.valueOf(CommentUtils.getInstance().getUserBean().getLevelId()));

        selectAdapter = new UpSelectAdapter(R.layout.item_select, selectBeanList);
        rvContent.setLayoutManager(new GridLayoutManager(UpGradeActivity.this, 2));
        rvContent.setAdapter(selectAdapter);

        tvLever.setText(CommentUtils.getInstance().getUserBean().getLevelName());
        tvName.setText(CommentUtils.getInstance().getUserBean().getAccountUser().getNick());
        tvPhone.setText(CommentUtils.getInstance().getUserBean().getMobile());


        ivList.setLayoutManager(new LinearLayoutManager(UpGradeActivity.this));
        adapter = new LeverAdapter(com.example.library_comment.R.layout.item_lever_select, listBeans);
        ivList.setAdapter(adapter);
    }

    @Override
    public void initLinsenterner() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Picking a level also unchecks cbList, whose listener then hides the level list,
                // before the button state is refreshed.
                mlistBean = listBeans.get(position);
                tvSelectedLever.setText(mlistBean.getName());
                cbList.setChecked(false);
                isUpGrade();
            }
        });

        selectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a click on an item's checkbox recomputes whether myLever is offered;
                // isUpGrade runs for any child click.
                if (view.getId() == com.example.library_comment.R.id.cb_check) {
                    isAddMyLever();
                }
                isUpGrade();
            }
        });


        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets every item to the check-all state, then redraws the grid and rechecks both
                // rules, since a bulk change can add or remove myLever.
                for (int i = 0; i < selectBeanList.size(); i++) {
                    selectBeanList.get(i).setSelect(isChecked);
                }
                selectAdapter.notifyDataSetChanged();
                isAddMyLever();
                isUpGrade();
            }
        });

        cbList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This check box only shows or hides the level list; it leaves the chosen level
                // unchanged.
                if (isChecked) {
                    ivList.setVisibility(View.VISIBLE);
                } else {
                    ivList.setVisibility(View.GONE);
                }
                isUpGrade();
            }
        });

    }

    //添加到升级列表
    private void isAddMyLever() {
        // Example: with item A marked proxy and item B not, selecting only A removes myLever, and
        // selecting B as well puts it back at index 0.
        if (isSelectNoDaili()) {
            // The contains check stops repeated selections from inserting myLever twice.
            if (!listBeans.contains(myLever)) {
                listBeans.add(0, myLever);
            }
        } else {
            listBeans.remove(myLever);
            // If the removed entry was the chosen level, the choice and its label are cleared, so
            // commit cannot send a level that is no longer listed.
            if (mlistBean == myLever) {
                mlistBean = null;
                tvSelectedLever.setText("");
            }
        }

        adapter.notifyDataSetChanged();
    }

    //判断是否选择非代理
    private boolean isSelectNoDaili() {
        boolean isSelect = false;
        for (int i = 0; i < selectBeanList.size(); i++) {
            SelectBean selectBean = selectBeanList.get(i);
            // Scans the whole list; the result is true if any selected item is not a proxy, and
            // false for an empty list.
            if (!selectBean.isIsProxy()) {
                if (selectBean.getSelect()) {
                    isSelect = true;
                }
            }
        }
        return isSelect;
    }

    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }


    @OnClick({R2.id.tv_selected_lever, R2.id.btn_commit})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tv_selected_lever) {
            // Toggling cbList fires its own listener, which shows or hides the list and already
            // calls isUpGrade.
            cbList.setChecked(!cbList.isChecked());
            isUpGrade();

        } else if (view.getId() == R.id.btn_commit) {
            // Repeats the rule that isUpGrade uses, so a click with no level or no selected item
            // sends nothing.
            if (mlistBean == null || !isSelect()) {
                return;
            }
            String mlist = null;
            // Builds the ids in list order: selected ids 4, 7 and 9 give "4,7,9". The guard above
            // ensures at least one item is selected, so mlist is not null afterwards.
            for (int i = 0; i < selectBeanList.size(); i++) {
                SelectBean bean = selectBeanList.get(i);
                if (bean.getSelect()) {
                    if (mlist == null) {
                        mlist = String.valueOf(bean.getId());
                    } else {
                        mlist += "," + bean.getId();
                    }
                }

            }

            presenter.upgradeCreate(CommentUtils.getInstance().getUserBean().getSessionId(), mlist, Integer.parseInt(mlistBean.getId()));

        }
    }

    //已选等级且有Item被选中时提交按钮可用
    private void isUpGrade() {

        if (mlistBean != null) {

            if (isSelect()) {

                // Enabled state: the button is clickable with the blue background, and the early
                // return skips the disabled styling below.
                btnCommit.setFocusable(true);
                btnCommit.setClickable(true);
                btnCommit.setBackgroundResource(R.drawable.shap_3694f6_8);
                return;
            }
        }

        // Reached when no level is chosen or no item is selected.
        btnCommit.setFocusable(false);
        btnCommit.setClickable(false);
        btnCommit.setBackgroundResource(R.drawable.shap_ea_8);

    }

    //判断是否有Item被选中
    private boolean isSelect() {

        boolean isSelect = false;
        for (int i = 0; i < selectBeanList.size(); i++) {
            // True if at least one item is selected; the scan continues past the first match.
            if (selectBeanList.get(i).getSelect()) {
                isSelect = true;
            }
        }

        return isSelect;
    }

    @Override
    public void setBrandList(List<SelectBean> list) {
        // Appends the received items to the grid's list and redraws the grid.
        selectBeanList.addAll(list);
        selectAdapter.notifyDataSetChanged();

    }

    @Override
    public void setLeverList(List<UpgradeLeverListBean.ListBean> list) {
        // Clears and refills the existing list rather than replacing the field; a myLever entry
        // added earlier is dropped here until isAddMyLever runs again.
        listBeans.clear();
        listBeans.addAll(list);
        adapter.notifyDataSetChanged();

    }

}
