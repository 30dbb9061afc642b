/*
 * Shows one order's details: the delivery address, the goods groups with their counts and amounts,
 * the latest logistics entry and timestamps, plus a grid of up to three payment-proof images.
 * getData reads the order id and a state code from the launch extras and asks the presenter for
 * the detail. orderDetail then rebuilds the proof list and lays out cards, title and buttons for
 * the state the server returns. The user can add or remove proofs through PictureSelector and
 * upload them as a multipart form, which reloads the detail. In the waiting-for-receipt state the
 * two buttons ask the presenter to delay or confirm receipt.
 */
package com.velvilin.library_user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.PicBean;
import com.example.library_comment.event.EventBackList;
import com.example.library_comment.utils.CommentUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.adapter.MaterialListPic2Adapter;
import com.velvilin.library_user.adapter.OrderListAdapter;
import com.velvilin.library_user.bean.OrderDetailRespose;
import com.velvilin.library_user.bean.OrderListBean;
import com.velvilin.library_user.contract.OrderDetailsContract;
import com.velvilin.library_user.presenter.OrderDetailsPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/OrderDtailsActivity")
public class OrderDtailsActivity extends BaseMvpActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.btn_frist)
    Button btnFrist;
    @BindView(R2.id.btn_second)
    Button btnSecond;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.iv_wuliu)
    ImageView ivWuliu;
    @BindView(R2.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_no_wuliu)
    TextView tvNoWuliu;
    @BindView(R2.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R2.id.cv_wuliu)
    CardView cv_wuliu;
    @BindView(R2.id.ll_shouhuo_time)
    LinearLayout ll_shouhuo_time;
    @BindView(R2.id.ll_audit_time)
    LinearLayout ll_audit_time;
    @BindView(R2.id.ll_fahuo_time)
    LinearLayout ll_fahuo_time;

    @BindView(R2.id.cv_order_all)
    CardView cv_order_all;
    @BindView(R2.id.cv_order_fahuo)
    CardView cv_order_fahuo;
    @BindView(R2.id.cv_order_no)
    CardView cv_order_no;
    @BindView(R2.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R2.id.tv_fahuo_price)
    TextView tv_fahuo_price;
    @BindView(R2.id.tv_no_price)
    TextView tv_no_price;
    @BindView(R2.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R2.id.tv__number)
    TextView tv__number;
    @BindView(R2.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R2.id.tv_isShow)
    TextView tv_isShow;
    @BindView(R2.id.tv_audit_time)
    TextView tv_audit_time;
    @BindView(R2.id.tv_shouhuo_time)
    TextView tv_shouhuo_time;
    @BindView(R2.id.tv_fahuo_time)
    TextView tv_fahuo_time;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    /**
     * Read from the ORDERID extra and sent with every presenter request on this screen.
     */
    private int orderId;
    /**
     * Backing list of the proof grid: entries of type 1 are pictures (local paths or server URLs),
     * and an entry of type 0 with an empty URL is the "add" cell that opens the picker.
     */
    private List<PicBean> picBeanList = new ArrayList<>();
    private MaterialListPic2Adapter materialListPicAdapter;
    /**
     * Read from the ORDERWARN extra and only logged; the warning title is driven by getIsWarn() of
     * the response.
     */
    private int isWarn;
    /**
     * Holds the ORDERIDTYPE extra until the first detail arrives; orderDetail then replaces it
     * with the server state, which both button handlers switch on.
     */
    private int type;

    @Override
    public OrderDetailsPresenter getPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        materialListPicAdapter = new MaterialListPic2Adapter(R.layout.comment_item_material_list_pic, picBeanList);
        // Three columns, so a full set of three proofs fills exactly one row.
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(materialListPicAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume",""+picBeanList.size());
        // Redraws the proof grid from picBeanList each time the screen returns to the foreground.
        materialListPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void initLinsenterner() {
        materialListPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on the add cell opens the picker, whose result comes back through
                // onActivityResult with CHOOSE_REQUEST.
                if (picBeanList.get(position).getType() == 0) {
                    PictureSelector.create(OrderDtailsActivity.this).openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .isCompress(true)// 是否压缩
                            .compressQuality(30)// 图片压缩后输出质量 0~ 100
                            .synOrAsy(true)//压缩开启同步true或异步false
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    PicBean bean = picBeanList.get(position);
                    // Passes the adapter's current delete mode along with the tapped picture.
                    bean.setGengxin(materialListPicAdapter.isDelete());
                    // Posted sticky so the next screen can still receive the bean if it subscribes
                    // after this post.
                    EventBus.getDefault().postSticky(bean);
                    startIntent("/user/PictureUploadActivity");
                }
            }
        });
        materialListPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delet) {
                    // If the list is full (no add cell), one is appended first so the grid offers
                    // adding again after the removal; e.g. [a, b, c] with b deleted becomes [a, b,
                    // c, add] and then [a, c, add].
                    if (!isAdd()) {
                        //不包含Add
                        picBeanList.add(new PicBean(0, ""));
                    }
                    // Removes by object rather than index, so the appended add cell does not shift
                    // which picture goes.
                    picBeanList.remove(picBeanList.get(position));
                    materialListPicAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @OnClick(R2.id.cv_wuliu)
    public void onWuliukClicked() {
        // Asks the presenter for the logistics list of this order, using the stored user's session
        // id.
        presenter.logisticsList(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
    }

    /**
     * True when any entry is the add cell (type 0).
     */
    private boolean isAdd() {
        boolean isSelect = false;
        for (int i = 0; i < picBeanList.size(); i++) {
            if (picBeanList.get(i).getType() == 0) {
                isSelect = true;
            }
        }
        return isSelect;
    }

    /**
     * True when any entry is a picture (type 1), whether it came from the server or from the
     * picker.
     */
    private boolean isSelect() {
        boolean isSelect = false;
        for (int i = 0; i < picBeanList.size(); i++) {
            if (picBeanList.get(i).getType() == 1) {
                isSelect = true;
            }
        }
        return isSelect;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than RESULT_OK, such as a cancelled picker, leave the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<PicBean> bean = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                // Stores the compressed file's path, since the picker was asked to compress.
                bean.add(new PicBean(1, selectList.get(i).getCompressPath()));
            }
            // Drops the last entry on the rule that the add cell is always last when the picker
            // could be opened.
            picBeanList.remove(picBeanList.size()-1);
            picBeanList.addAll(bean);
            // The add cell comes back only while fewer than three entries exist; e.g. [p, add]
            // with one pick becomes [p, new, add], while [p, q, add] becomes [p, q, new] with no
            // add cell.
            if(picBeanList.size()!=3) {
                picBeanList.add(new PicBean(0, ""));
            }
            materialListPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded; a missing key inside the bundle reads as 0, so an
        // absent ORDERIDTYPE means state 0.
        if (bundle == null) return;
        isWarn = bundle.getInt("ORDERWARN");
        type = bundle.getInt("ORDERIDTYPE");
        Log.e("insert",type+"==========="+isWarn);
        orderId = bundle.getInt("ORDERID");
        // The reply arrives through orderDetail, which redraws the whole screen.
        presenter.getOrderDetail(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
    }


    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }


    /**
     * 左边按钮事件
     */

    @OnClick(R2.id.btn_frist)
    public void onBtnFristClicked() {
        // Only state 7 gives the left button an action; in other states it does nothing.
        switch (type) {
            case 7:
                //延迟收货
                presenter.exception(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
                break;

        }
    }

    /**
     * 右边按钮事件
     */
    @OnClick(R2.id.btn_second)
    public void onBtnSecondClicked() {
        switch (type) {
            case 0://待审核
            case -1://审核未通过
            case 5://审核拒绝
                // Blocks submitting when the grid holds only the add cell, showing a message
                // instead.
                if (!isSelect()) {
                    showMessage("还未更新凭证");
                    return;
                }
                //提交凭证图片到后台，然后重新刷新该页面
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                builder.addFormDataPart("sessionId", CommentUtils.getInstance().getUserBean().getSessionId());
                // Only entries whose path contains "/storage/" are attached, so proofs already
                // shown from the server are not sent again; each part is named by list position,
                // e.g. [server URL, local file, add] sends a single part named payProof2.
                for (int i = 0; i < picBeanList.size(); i++) {
                    if (!TextUtils.isEmpty(picBeanList.get(i).getUrl()) && picBeanList.get(i).getUrl().contains("/storage/")) {
                        File file = new File(picBeanList.get(i).getUrl());
                        // The part's filename is the file's absolute path and its body is the file
                        // contents typed as multipart/form-data.
                        builder.addFormDataPart("payProof" + (i + 1), file.getAbsolutePath(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    }
                }
                builder.addFormDataPart("orderId", orderId + "");
                // This form always sends type 0.
                builder.addFormDataPart("type", 0 + "");
                MultipartBody requestBody = builder.build();
                presenter.updatePayProof(requestBody);
                break;
            case 7:
                presenter.confirm(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
                //确认收货
                break;
        }
    }

    @Override
    public void orderDetail(OrderDetailRespose detailRespose) {
        // From here on the server's state drives this screen and the button handlers, not the
        // launch extra.
        type = detailRespose.getState();
        // 凭证列表按本次返回的数据重新生成
        picBeanList.clear();
        if (detailRespose.getPayproof() != null) {
            if (!TextUtils.isEmpty(detailRespose.getPayproof().getPayProof1())) {
                //不为空,添加
                picBeanList.add(new PicBean(1, detailRespose.getPayproof().getPayProof1()));
            }
            if (!TextUtils.isEmpty(detailRespose.getPayproof().getPayProof2())) {
                //不为空,添加
                picBeanList.add(new PicBean(1, detailRespose.getPayproof().getPayProof2()));
            }
            if (!TextUtils.isEmpty(detailRespose.getPayproof().getPayProof3())) {
                //不为空,添加
                picBeanList.add(new PicBean(1, detailRespose.getPayproof().getPayProof3()));
            }
            // The add cell is offered only while fewer than three proofs exist and the order is
            // not in state 2, 7 or 8, so those states show proofs read-only.
            if (picBeanList.size() < 3 && type != 2 && type != 7 && type != 8) {
                picBeanList.add(new PicBean(0, ""));
            }
        } else {
            if (type != 2 && type != 7 && type != 8) {
                picBeanList.add(new PicBean(0, ""));
            }
        }
        materialListPicAdapter.notifyDataSetChanged();
        tvName.setText(detailRespose.getAddressName());
        tvPhone.setText(detailRespose.getAddressPhone());
        // Province, city, district and street are joined with no separator.
        tvAddress.setText(detailRespose.getSheng() + detailRespose.getShi() + detailRespose.getQu() + detailRespose.getAddress());
        if (detailRespose.getGoodsList() == null || detailRespose.getGoodsList().size() == 0) {
            tv__number.setText("共0件，合计：");
            tv_money.setText("¥0");
        } else {
            // Each goods group is routed by its title: the all-goods group fills the main list and
            // totals, the shipped group fills and shows the shipped card, and any other title goes
            // to the third card; if two groups route to the same card, the later one wins.
            for (OrderDetailRespose.GoodDetailList goodDetailList : detailRespose.getGoodsList()) {
                if (goodDetailList.getTitle().equals("全部商品")) {
                    // Counts pieces, not lines: items with quantities 2 and 3 give "共 5 件".
                    int am = 0;
                    for (OrderListBean listBean : goodDetailList.getList()) {
                        am += listBean.getNum();
                    }
                    tv_all_price.setText("¥" + goodDetailList.getAmount());
                    cv_order_all.setVisibility(View.GONE);
                    RecyclerView rvOrder = ((RecyclerView) findViewById(R.id.rv_order_list));
                    rvOrder.setLayoutManager(new LinearLayoutManager(OrderDtailsActivity.this));
                    List<OrderListBean> listBeans = goodDetailList.getList();
                    OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_order_list, listBeans);
                    rvOrder.setAdapter(orderListAdapter);
                    orderListAdapter.notifyDataSetChanged();
                    tv__number.setText("共 " + am + " 件，合计：");
                    tv_money.setText("¥" + goodDetailList.getAmount());
                } else if (goodDetailList.getTitle().equals("已发货")) {
                    cv_order_fahuo.setVisibility(View.VISIBLE);
                    RecyclerView rvOrder = ((RecyclerView) findViewById(R.id.rv_order_fahuo_list));
                    rvOrder.setLayoutManager(new LinearLayoutManager(OrderDtailsActivity.this));
                    List<OrderListBean> listBeans = goodDetailList.getList();
                    OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_order_list, listBeans);
                    rvOrder.setAdapter(orderListAdapter);
                    tv_fahuo_price.setText("¥" + goodDetailList.getAmount());
                } else {
                    cv_order_no.setVisibility(View.VISIBLE);
                    RecyclerView rvOrder = ((RecyclerView) findViewById(R.id.rv_order_no_list));
                    rvOrder.setLayoutManager(new LinearLayoutManager(OrderDtailsActivity.this));
                    List<OrderListBean> listBeans = goodDetailList.getList();
                    OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_order_list, listBeans);
                    rvOrder.setAdapter(orderListAdapter);
                    tv_no_price.setText("¥" + goodDetailList.getAmount());
                }
            }
        }
        // With logistics present the latest station and time are shown; without it the whole
        // logistics card is hidden.
        if (detailRespose.getLogistics() != null) {
            tvNoWuliu.setVisibility(View.GONE);
            tvWuliu.setText(TextUtils.isEmpty(detailRespose.getLogistics().getAcceptStation()) ? "" : detailRespose.getLogistics().getAcceptStation());
            tvTime.setText(TextUtils.isEmpty(detailRespose.getLogistics().getAcceptTime()) ? "" : detailRespose.getLogistics().getAcceptTime());
        } else {
            cv_wuliu.setVisibility(View.GONE);
        }

        tv_audit_time.setText(TextUtils.isEmpty(detailRespose.getAuditTime()) ? "" : detailRespose.getAuditTime());
        tv_fahuo_time.setText(TextUtils.isEmpty(detailRespose.getDeliverTime()) ? "" : detailRespose.getDeliverTime());
        tv_creat_time.setText(detailRespose.getCreateTime());
        tv_order_no.setText(detailRespose.getOrderNo());
        tv_shouhuo_time.setText(detailRespose.getReceivingTime());
        // Each time row is hidden when its value is empty, before the state switch below hides
        // further rows.
        if (TextUtils.isEmpty(detailRespose.getDeliverTime()))
            ll_fahuo_time.setVisibility(View.GONE);
        if (TextUtils.isEmpty(detailRespose.getReceivingTime()))
            ll_shouhuo_time.setVisibility(View.GONE);
        if (TextUtils.isEmpty(detailRespose.getAuditTime()))
            ll_audit_time.setVisibility(View.GONE);

        // Layout is applied in layers: this switch handles states -1, 0 and 2, then the exception
        // flag or the second switch, then the warning flag; later layers overwrite earlier ones,
        // so the title ends as warning over exception over state.
        switch (type) {
            case -1://:审核未通过
                // Delete mode is turned on for the states where proofs can be changed and
                // uploaded.
                materialListPicAdapter.setDelete(true);
                tvTitle.setText("审核不通过");
                cv_wuliu.setVisibility(View.GONE);
                flBottom.setVisibility(View.VISIBLE);
                btnFrist.setVisibility(View.GONE);
                ll_fahuo_time.setVisibility(View.GONE);
                ll_shouhuo_time.setVisibility(View.GONE);
                btnSecond.setText("更新凭证");
                tvTime.setVisibility(View.INVISIBLE);
                tvWuliu.setVisibility(View.INVISIBLE);
                tvNoWuliu.setVisibility(View.VISIBLE);
                break;
            case 0://:待审核
                materialListPicAdapter.setDelete(true);
                tvTitle.setText("待审核");
                cv_wuliu.setVisibility(View.GONE);
                flBottom.setVisibility(View.VISIBLE);
                btnFrist.setVisibility(View.GONE);
                ll_audit_time.setVisibility(View.GONE);
                ll_fahuo_time.setVisibility(View.GONE);
                ll_shouhuo_time.setVisibility(View.GONE);
                btnSecond.setText("上传凭证");
                tvTime.setVisibility(View.INVISIBLE);
                tvWuliu.setVisibility(View.INVISIBLE);
                tvNoWuliu.setVisibility(View.VISIBLE);
                break;
            case 2://:待发货
                tvTitle.setText("待发货");
                cv_wuliu.setVisibility(View.GONE);
                flBottom.setVisibility(View.GONE);
                btnFrist.setVisibility(View.GONE);
                btnSecond.setVisibility(View.GONE);
                ll_fahuo_time.setVisibility(View.GONE);
                ll_shouhuo_time.setVisibility(View.GONE);
                break;
        }
        // An exception order hides the logistics card and bottom buttons whatever its state, and
        // skips the second switch entirely.
        if (detailRespose.getIsException() == 1) {
            cv_wuliu.setVisibility(View.GONE);
            tvTitle.setText("异常订单");
            flBottom.setVisibility(View.GONE);
            ll_shouhuo_time.setVisibility(View.GONE);

        } else {
            switch (type) {
                case 5://:审核拒绝
                    cv_wuliu.setVisibility(View.GONE);
                    materialListPicAdapter.setDelete(true);
                    tvTime.setVisibility(View.INVISIBLE);
                    tvWuliu.setVisibility(View.INVISIBLE);
                    tvNoWuliu.setVisibility(View.VISIBLE);
                    btnFrist.setVisibility(View.GONE);
                    btnSecond.setText("更新凭证");
                    tvTitle.setText("审核不通过");
                    break;
                case 6://:异常订单
                    cv_wuliu.setVisibility(View.GONE);
                    flBottom.setVisibility(View.GONE);
                    tvTitle.setText("异常订单");
                    break;
                case 7://:待收货
                    // The "no logistics" text follows whether logistics data came back, undoing
                    // the INVISIBLE/VISIBLE settings made only for states -1 and 0.
                    if (detailRespose.getLogistics() == null) {
                        tvNoWuliu.setVisibility(View.VISIBLE);
                    } else {
                        tvNoWuliu.setVisibility(View.GONE);
                    }
                    tvTitle.setText("待收货");
                    btnFrist.setText("延迟收货");
                    btnSecond.setText("确认收货");
                    ll_shouhuo_time.setVisibility(View.GONE);
                    break;
                case 8:
                    //已完成,隐藏按钮
                    materialListPicAdapter.setDelete(false);
                    flBottom.setVisibility(View.GONE);
                    tvTitle.setText("已完成");
                    break;
            }
        }
        if (detailRespose.getIsWarn() == 1) {
            tvTitle.setText("预警订单");
        }
    }

    @Override
    public void updatePayProofSucessful() {
        // Reloads the detail after an upload, so the grid is rebuilt from the server's proof URLs
        // in place of the local paths.
        presenter.getOrderDetail(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
    }

    @Override
    public void getSucessful(int check) {

    }

    @Override
    public void checkSucess() {
    }

    @OnClick(R2.id.tv_isShow)
    public void isShow() {
        // The label's own text holds the collapsed/expanded state, so the check must use the same
        // string set in the branches.
        if (tv_isShow.getText().toString().equals("收起")) {
            rvPic.setVisibility(View.GONE);
            tv_isShow.setText("展开");
        } else {
            tv_isShow.setText("收起");
            rvPic.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an EventBackList event when this screen is destroyed, so subscribers learn it has
        // closed.
        EventBus.getDefault().post(new EventBackList());
    }
}
