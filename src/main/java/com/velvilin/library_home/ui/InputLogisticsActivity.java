/*
 * Lets the user enter a tracking number and pick a logistics company for one order, then submits
 * both through the presenter. getData reads the order id from the launch extras. Tapping the
 * company field asks the presenter for the company list using the session id. The presenter calls
 * setList back to show a picker, and the user's choice is stored in logistBean. Submit goes ahead
 * only when the number is not empty and a company has been chosen.
 */
package com.velvilin.library_home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library_comment.bean.LogistListCompanyBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.PopUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.contract.InputLogisticsContact;
import com.velvilin.library_home.presenter.InputLogisticsPresenter;

import java.util.List;

@Route(path = "/home/InputLogisticsActivity")
public class InputLogisticsActivity extends BaseMvpActivity<InputLogisticsPresenter> implements InputLogisticsContact.View {
    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tv_wuliugongsi)
    TextView tvWuliugongsi;
    @BindView(R2.id.et_wuliucode)
    EditText etWuliucode;
    /**
     * Company chosen in the picker. It stays null until the user selects one, and while it is null
     * submission is refused.
     */
    LogistListCompanyBean.ListBean logistBean;
    private int orderId;

    @Override
    public InputLogisticsPresenter getPresenter() {
        return new InputLogisticsPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_input_logistics;
    }

    @Override
    public void getData() {
        // The launching intent must carry extras holding ORDERID. getInt returns 0 when that key
        // is missing.
        orderId = getIntent().getExtras().getInt("ORDERID");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {

    }

    @OnClick({R2.id.register_back, R2.id.tv_wuliugongsi})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.register_back) {
            finishActivity();
        } else if (view.getId() == R.id.tv_wuliugongsi) {
            // Only requests the list; the picker opens later, when the presenter calls setList.
            presenter.logisticsConpany(CommentUtils.getInstance().getUserBean().getSessionId());

        }
    }

    @Override
    public void setList(List<LogistListCompanyBean.ListBean> listBeans) {
        // The popup is anchored to the company field. A new selection replaces any earlier one,
        // and its name is shown in that field.
        PopUtils.showSelectLogistPop(this, listBeans, tvWuliugongsi, new PopUtils.OnLogistClick() {
            @Override
            public void onClick(LogistListCompanyBean.ListBean listBean) {
                logistBean = listBean;
                tvWuliugongsi.setText(logistBean.getName());
            }
        });
    }

    @OnClick(R2.id.tv_commit)
    public void onViewClicked() {
        // The checks run in order, so an empty number is reported before a missing company.
        if (TextUtils.isEmpty(etWuliucode.getText())) {
            showMessage("请输入物流单号");
            return;
        }
        if (logistBean == null) {
            showMessage("请选择物流公司");
            return;
        }
        // Sends the session id, the order id from getData, the chosen company's id and the entered
        // number.
        presenter.setLogistics(CommentUtils.getInstance().getUserBean().getSessionId(),orderId,logistBean.getId(),etWuliucode.getText().toString());
    }
}
