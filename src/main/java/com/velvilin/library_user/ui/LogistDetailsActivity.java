/*
 * Shows the tracking details of one logistics record whose integer id arrives in the intent extras
 * under "LOGISTID". getData() requests the record on an IO thread with the current session id and
 * handles the reply on the main thread. A successful reply reverses the trace list, sets it as the
 * list's adapter and fills in the company name and tracking code. A failure shows the error's
 * message as a toast. The copy icon puts the displayed tracking code on the clipboard.
 */
package com.velvilin.library_user.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.LogistDetailAdapter;
import com.velvilin.library_user.bean.LogistDetaiBean;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * This route path is the string LogisticsActivity passes to startIntent when a package row is
 * tapped.
 */
@Route(path = "/user/LogistDetailsActivity")
public class LogistDetailsActivity extends BaseActivity {


    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_logisticCode)
    TextView tvLogisticCode;
    @BindView(R.id.copy)
    ImageView copy;
    /**
     * A new adapter is created for each successful response instead of refilling an old one.
     */
    private LogistDetailAdapter adapter;


    @Override
    public void initLinsenterner() {

    }

    @Override
    public int getView() {
        return R.layout.activity_logistdetail;
    }

    @Override
    public void initView() {
        // The layout manager is set here, before any adapter exists; the adapter only arrives
        // later, with the network reply.
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // Reads the same "LOGISTID" key that LogisticsActivity writes into the bundle.
        int id = getIntent().getExtras().getInt("LOGISTID");
        // The request uses the session id from the stored user bean. The subscription is handed to
        // the base activity's disposeOnDestroy.
        disposeOnDestroy(UserNetUtils.getMallApi().logisticsDetail(CommentUtils.getInstance().getUserBean().getSessionId(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseAppEntity<LogistDetaiBean>>() {
                    @Override
                    public void accept(BaseAppEntity<LogistDetaiBean> data) throws Exception {
                        // Collections.reverse reorders the list object from the reply in place
                        // before it reaches the adapter, so traces [a, b, c] are shown as c, b, a.
                        Collections.reverse(data.getData().getTraces());
                        adapter = new LogistDetailAdapter(R.layout.item_logist_detail_list, data.getData().getTraces());
                        rvList.setAdapter(adapter);
                        // Appends a full-width colon to the company name, for example "X" is shown
                        // as "X：".
                        tvCompanyName.setText(data.getData().getCompanyName() + "：");
                        tvLogisticCode.setText(data.getData().getLogisticCode());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the throwable's own message, so the user sees whatever text the
                        // failure carries.
                        ToastUtils.showToast(mContext, throwable.getMessage());
                    }
                }));

    }


    @OnClick(R.id.register_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.copy)
    public void onViewClicked2() {
        // Copies whatever tvLogisticCode shows right now. That is the layout's initial text if no
        // reply has arrived yet.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", tvLogisticCode.getText());
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(mContext,"已复制到剪贴板");
    }
}
