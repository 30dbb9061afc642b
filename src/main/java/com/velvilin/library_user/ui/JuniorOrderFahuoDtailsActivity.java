/*
 * Shows one order's details and lets the user act on it. getData reads the order id from the
 * extras and asks the presenter for the detail. The orderDetail callback then stores the type,
 * state and response, sets the title and the two bottom button labels, and fills the proof
 * pictures, goods groups, logistics and timestamps. The two button handlers send presenter calls
 * or open other routes according to the stored type and state, so they act on whatever orderDetail
 * last saved. picBeanList is shared by the proof grid, the picker result, the delete handler and
 * the upload. In that list a type 0 entry is the add slot and type 1 entries are pictures.
 */
package com.velvilin.library_user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.library_comment.dialog.QueRenDialog;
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
import com.velvilin.library_user.adapter.OrderFahuoAdapter;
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

/**
 * The route path lets other screens open this activity by path. They pass "type" and "ORDERID" in
 * the extras, which getData reads.
 */
@Route(path = "/user/JuniorOrderFahuoDtailsActivity")
public class JuniorOrderFahuoDtailsActivity extends BaseMvpActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R2.id.btn_second)
    Button btnSecond;
    @BindView(R2.id.btn_frist)
    Button btnFrist;
    @BindView(R2.id.tv__number)
    TextView tv__number;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_order_fahuo_list)
    RecyclerView rv_order_fahuo_list;
    @BindView(R2.id.tv_no_wuliu)
    TextView tvNoWuliu;
    @BindView(R2.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R2.id.iv_wuliu)
    ImageView ivWuliu;
    @BindView(R2.id.tv_fahuo_time)
    TextView tv_fahuo_time;
    @BindView(R2.id.tv_audit_time)
    TextView tv_audit_time;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_isShow)
    TextView tv_isShow;
    @BindView(R2.id.cv_order_all)
    CardView cv_order_all;
    @BindView(R2.id.cv_order_fahuo)
    CardView cv_order_fahuo;
    @BindView(R2.id.cv_wuliu)
    CardView cv_wuliu;
    @BindView(R2.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R2.id.tv_shouhuo_time)
    TextView tv_shouhuo_time;
    @BindView(R2.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R2.id.ll_fahuo_time)
    LinearLayout ll_fahuo_time;
    @BindView(R2.id.ll_audit_time)
    LinearLayout ll_audit_time;
    @BindView(R2.id.ll_shouhuo_time)
    LinearLayout ll_shouhuo_time;
    @BindView(R2.id.fl_bottom)
    FrameLayout flBottom;

    private MaterialListPic2Adapter materialListPicAdapter;
    /**
     * Backing list of the proof grid. The handlers change it in place and then call
     * notifyDataSetChanged, so the adapter must show this same list instance. The add slot is kept
     * as the last entry.
     */
    private List<PicBean> picBeanList = new ArrayList<>();
    private OrderFahuoAdapter adapter;

    /**
     * Comes from the response. It is forced to 4 when isWarn is 1, and it picks the branch taken
     * in both button handlers.
     */
    private int state;
    private int orderId;
    /**
     * Read first from the extras, then replaced by the response type once orderDetail runs.
     */
    private int type;
    /**
     * Null until orderDetail runs. The button branches for states 2, 3 and 4 read it.
     */
    private OrderDetailRespose orderDetailRespose;

    @Override
    public OrderDetailsPresenter getPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_order_daishou_details;
    }

    @Override
    public void initView() {
        // Three-column grid of proof pictures over picBeanList. It starts empty until orderDetail
        // fills it.
        materialListPicAdapter = new MaterialListPic2Adapter(R.layout.comment_item_material_list_pic, picBeanList);
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(materialListPicAdapter);

        // The shipment-groups list starts with an empty list. orderDetail replaces its data
        // through setNewInstance.
        adapter = new OrderFahuoAdapter(R.layout.item_order_fahuo_list, new ArrayList<>());
        rv_order_fahuo_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_fahuo_list.setAdapter(adapter);
    }

    @Override
    public void initLinsenterner() {
        materialListPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the add slot opens the picker, and tapping a picture does nothing. Each
                // pick returns exactly one image, which arrives in onActivityResult under
                // CHOOSE_REQUEST.
                if (picBeanList.get(position).getType() == 0) {
                    PictureSelector.create(JuniorOrderFahuoDtailsActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });
        materialListPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delet) {
                    //如果没有添加图片按钮，要先加上
                    if (!isAdd()) {
                        // The slot is appended at the end, so the index of the tapped entry is
                        // still valid for the removal below. Example: [p1, p2, p3] with p2 deleted
                        // becomes [p1, p2, p3, slot] and then [p1, p3, slot].
                        picBeanList.add(new PicBean(0, ""));
                    }
                    picBeanList.remove(picBeanList.get(position));
                    materialListPicAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 判断是否有添加图片按钮
     */
    private boolean isAdd() {
        // Scans the whole list and returns true if any entry is the type 0 add slot.
        boolean bean = false;
        for (int i = 0; i < picBeanList.size(); i++) {
            if (picBeanList.get(i).getType() == 0) {
                bean = true;
            }
        }
        return bean;
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and the views keep their layout contents.
        if (bundle != null) {
            type = bundle.getInt("type");
            orderId = bundle.getInt("ORDERID");
            presenter.getOrderDetail(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
        }
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }


    @OnClick(R2.id.cv_wuliu)
    public void onWuliukClicked() {
        Bundle bundle = new Bundle();
        // Passes the order id to the logistics screen.
        bundle.putInt("ORDERID", orderId);
        startIntent("/user/LogisticsActivity", bundle);
    }

    /**
     * 判断是否选择图片 没有选择图片 则不让发起请求
     */
    private boolean isSelect() {
        // True if any type 1 entry exists. This includes proofs loaded from server URLs, not only
        // newly picked files, and the upload below adds file parts only for local paths.
        boolean bean = false;
        for (int i = 0; i < picBeanList.size(); i++) {
            if (picBeanList.get(i).getType() == 1) {
                bean = true;
            }
        }
        return bean;
    }

    @OnClick(R2.id.btn_second)
    public void onBtnSecondClicked() {
        // State 7 is handled outside this type check, so any type can confirm. The other states
        // act only for type 0. States 2 and 3 both open logistics input with the response id.
        if (type == 0) {
            if (state == 4) {
                //发货
                presenter.checkStock(CommentUtils.getInstance().getUserBean().getSessionId(), orderId, orderDetailRespose);
            }
            if (state == 0) {
                //审核通过
                presenter.audit(CommentUtils.getInstance().getUserBean().getSessionId(), orderId, 2);
            }
            if (state == 3) {
                Bundle bundle = new Bundle();
                bundle.putInt("ORDERID", orderDetailRespose.getId());
                startIntent("/home/InputLogisticsActivity", bundle);
            }
            if (state == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("ORDERID", orderDetailRespose.getId());
                startIntent("/home/InputLogisticsActivity", bundle);
            }
            if (state == -1) {
                //更新
                if (!isSelect()) {
                    showMessage("还未更新凭证");
                } else {
                    // The form carries sessionId first, then one file part for each list entry
                    // whose URL contains "/storage/", then orderId as a string. Each part is named
                    // payProof plus its list position from 1. Example: [server URL,
                    // /storage/…/a.jpg, slot] sends one part named payProof2. Server proofs are
                    // not resent.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("sessionId", CommentUtils.getInstance().getUserBean().getSessionId());
                    for (int i = 0; i < picBeanList.size(); i++) {
                        if (!TextUtils.isEmpty(picBeanList.get(i).getUrl()) && picBeanList.get(i).getUrl().contains("/storage/")) {
                            File file = new File(picBeanList.get(i).getUrl());
                            // The part's filename is the absolute local path, and its content type
                            // is "multipart/form-data".
                            builder.addFormDataPart("payProof" + (i + 1), file.getAbsolutePath(),
                                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
                        }
                    }
                    builder.addFormDataPart("orderId", orderId + "");
                    MultipartBody body = builder.build();
                    presenter.updatePayProof(body);
                }
            }
        }
        if (state == 7) {
//                确认收货
            presenter.confirm(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
        }
    }

    @OnClick(R2.id.btn_frist)
    public void onFristClicked() {
        if (type == 0) {
            // Rejection goes through a confirmation dialog and then calls audit with -1. The
            // second button approves directly with 2.
            if (state == 0) {
                //审核不通过
                new QueRenDialog(this, new QueRenDialog.Onclick() {
                    @Override
                    public void onQueren() {
                        presenter.audit(CommentUtils.getInstance().getUserBean().getSessionId(), orderId, -1);
                    }
                }).show("确定退回此订单？", "确定");

            }
            // States 3 and 2 make the same offline-deliver call.
            if (state == 3) {
                //线下发货
                presenter.offlineDeliver(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
            }
            if (state == 2) {
                //线下发货
                presenter.offlineDeliver(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
            }
            if (state == 4) {
                //申请补货
                Bundle bundle = new Bundle();
                // Passes the whole response to the replenishment screen as a Serializable extra.
                bundle.putSerializable("ORDERDETAILRESPOSE", orderDetailRespose);
                startIntent("/user/ReplenishmentRequestActivity", bundle);
            }
        }
        // Like the second button, this runs for any type when the state is 7.
        if (state == 7) {
//                延迟收货
            presenter.exception(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> res = PictureSelector.obtainMultipleResult(data);
                List<PicBean> picBeans = new ArrayList<>();
                for (int i = 0; i < res.size(); i++) {
                    // getRealPath gives a local file path, which the upload later selects by its
                    // "/storage/" part.
                    picBeans.add(new PicBean(1, res.get(i).getRealPath()));
                }
                // Drops the last entry, which is the add slot, because the picker opens only from
                // that slot. Example: [p1, slot] plus a pick a gives [p1, a], size 2, so the slot
                // is added back. [p1, p2, slot] plus a pick b gives [p1, p2, b], which stays
                // without a slot.
                picBeanList.remove(picBeanList.size() - 1);
                picBeanList.addAll(picBeans);
                if (picBeanList.size() != 3) {
                    picBeanList.add(new PicBean(0, ""));
                }
                materialListPicAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R2.id.tv_isShow)
    public void isShow() {
        // The current label text is the only toggle state. The first tap's effect depends on the
        // label the layout starts with.
        if (tv_isShow.getText().toString().equals("收起")) {
            rvPic.setVisibility(View.GONE);
            tv_isShow.setText("展开");
        } else {
            tv_isShow.setText("收起");
            rvPic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void orderDetail(OrderDetailRespose orderDetailRespose) {
        // Type and state from the response replace any type read from the intent extras. Both
        // click handlers act only when type is 0, except on state 7, which any type may confirm or
        // delay.
        type = orderDetailRespose.getType();

        state = orderDetailRespose.getState();
        this.orderDetailRespose = orderDetailRespose;

        // These branches set title and buttons only for type 0 with states -1, 0, 2 or 3. Other
        // type 0 states keep the layout defaults.
        if (type == 0) {
            if (state == -1) {
                // State -1 is the only branch that turns on delete mode in the picture adapter.
                materialListPicAdapter.setDelete(true);
                cv_wuliu.setVisibility(View.GONE);
                tvTime.setVisibility(View.INVISIBLE);
                tvWuliu.setVisibility(View.INVISIBLE);
                tvNoWuliu.setVisibility(View.VISIBLE);
                btnFrist.setVisibility(View.GONE);
                btnSecond.setText("更新凭证");
                tvTitle.setText("审核不通过");
            } else if (state == 0) {
                tvTitle.setText("待审核");
                cv_wuliu.setVisibility(View.GONE);
                tvTime.setVisibility(View.INVISIBLE);
                tvWuliu.setVisibility(View.INVISIBLE);
                tvNoWuliu.setVisibility(View.VISIBLE);

                //审核
                btnFrist.setText("审核不通过");
                btnSecond.setText("审核通过");
                cv_wuliu.setVisibility(View.GONE);

            } else if (state == 3) {
                // In state 3 the views change only when isException is 1. Otherwise the layout
                // defaults stay.
                if (orderDetailRespose.getIsException() == 1) {
                    // 异常订单
                    cv_wuliu.setVisibility(View.GONE);
                    cv_wuliu.setVisibility(View.GONE);
                    btnFrist.setText("线下发货");
                    btnSecond.setText("上传物流信息");
                    tvTitle.setText("异常订单");
                }
            } else if (state == 2) {
                //待发货
                cv_wuliu.setVisibility(View.GONE);
                cv_wuliu.setVisibility(View.GONE);
                tvTitle.setText("待发货");
                btnFrist.setText("线下发货");
                btnSecond.setText("上传物流信息");
            }
        }
        // States 7 and 8 are handled for any type. State 8 hides the whole bottom bar, so neither
        // button can be pressed.
        if (state == 7) {
            if (orderDetailRespose.getLogistics() == null) {
                tvNoWuliu.setVisibility(View.VISIBLE);
            } else {
                tvNoWuliu.setVisibility(View.GONE);
            }
            tvTitle.setText("待收货");
            btnFrist.setText("延迟收货");
            btnSecond.setText("确认收货");
        } else if (state == 8) {
            if (orderDetailRespose.getLogistics() == null) {
                tvNoWuliu.setVisibility(View.VISIBLE);
            } else {
                tvNoWuliu.setVisibility(View.GONE);
            }
            tvTitle.setText("已完成");
            flBottom.setVisibility(View.GONE);
        }

        // Runs after the branches above and overrides their title and buttons. Forcing state to 4
        // sends later clicks to the stock check and replenishment branches. Later checks in this
        // method, such as the add-slot test and the goods-list choice, also see 4.
        if (orderDetailRespose.getIsWarn() == 1) {
            //如果是预警补货状态
            cv_wuliu.setVisibility(View.GONE);
            state = 4;

            cv_wuliu.setVisibility(View.GONE);
            tvTime.setVisibility(View.INVISIBLE);
            tvWuliu.setVisibility(View.INVISIBLE);
            tvNoWuliu.setVisibility(View.VISIBLE);
            tvTitle.setText("预警订单");
            btnFrist.setText("补货");
            btnSecond.setText("发货");
        }


        // Each non-empty proof URL becomes a type 1 entry, in the order 1, 2, 3. The add slot is
        // appended only while the order is rejected (-1) and fewer than 3 pictures are shown, because
        // that is the only state where the proof can be replaced.
        picBeanList.clear();
        // When there is no proof object the list stays empty, and no add slot appears even in
        // state -1.
        if (orderDetailRespose.getPayproof() != null) {
            if (!TextUtils.isEmpty(orderDetailRespose.getPayproof().getPayProof1())) {
                picBeanList.add(new PicBean(1, orderDetailRespose.getPayproof().getPayProof1()));
            }
            if (!TextUtils.isEmpty(orderDetailRespose.getPayproof().getPayProof2())) {
                picBeanList.add(new PicBean(1, orderDetailRespose.getPayproof().getPayProof2()));
            }
            if (!TextUtils.isEmpty(orderDetailRespose.getPayproof().getPayProof3())) {
                picBeanList.add(new PicBean(1, orderDetailRespose.getPayproof().getPayProof3()));
            }
            if (state == -1 && picBeanList.size() < 3) {
                picBeanList.add(new PicBean(0, ""));
            }
        }

        materialListPicAdapter.notifyDataSetChanged();

        tvName.setText(orderDetailRespose.getAddressName());
        tvPhone.setText(orderDetailRespose.getAddressPhone());
        // The address parts are joined with no separator.
        tvAddress.setText(orderDetailRespose.getSheng() + orderDetailRespose.getShi() +
                orderDetailRespose.getQu() + orderDetailRespose.getAddress());

        List<OrderDetailRespose.GoodDetailList> fahuoList = new ArrayList<>();
        if (orderDetailRespose.getGoodsList() == null || orderDetailRespose.getGoodsList().size() == 0) {
            tv__number.setText("共0件，合计：");
            tv_money.setText("¥0");
        } else {
            // The group titled "全部商品" gives the total count and amount, and every other group goes
            // to the shipment list. Example: quantities 2 and 3 give "共 5 件，合计：".
            for (OrderDetailRespose.GoodDetailList goodDetailList : orderDetailRespose.getGoodsList()) {
                if (goodDetailList.getTitle().equals("全部商品")) {
                    int num = 0;
                    for (OrderListBean list : goodDetailList.getList()) {
                        num += list.getNum();
                    }
                    // In state 7 the full list goes into the separate visible card. In other
                    // states that card is hidden and rv_order_list is filled instead.
                    if (state == 7) {
                        cv_order_all.setVisibility(View.VISIBLE);
                        RecyclerView rv_order_list = findViewById(R.id.rv_order_all_list);
                        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
                        List<OrderListBean> listBeans = goodDetailList.getList();
                        OrderListAdapter adapter = new OrderListAdapter(R.layout.user_item_order_list, listBeans);
                        rv_order_list.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        cv_order_all.setVisibility(View.GONE);
                        RecyclerView rv_order_list = findViewById(R.id.rv_order_list);
                        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
                        List<OrderListBean> listBeans = goodDetailList.getList();
                        OrderListAdapter adapter = new OrderListAdapter(R.layout.user_item_order_list, listBeans);
                        rv_order_list.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    tv__number.setText("共 " + num + " 件，合计：");
                    tv_money.setText("¥" + goodDetailList.getAmount());
                } else {
                    fahuoList.add(goodDetailList);
                }
            }
        }
        // This method only hides this card and never shows it again, so its visibility otherwise
        // comes from the layout.
        if (fahuoList.size() == 0) {
            cv_order_fahuo.setVisibility(View.GONE);
        }

        adapter.setNewInstance(fahuoList);

        // When there is no logistics object, the station and time texts keep what they already
        // showed. Empty fields become empty strings.
        if (orderDetailRespose.getLogistics() != null) {
            tvWuliu.setText(TextUtils.isEmpty(orderDetailRespose.getLogistics().getAcceptStation()) ? "" : orderDetailRespose.getLogistics().getAcceptStation());
            tvTime.setText(TextUtils.isEmpty(orderDetailRespose.getLogistics().getAcceptTime()) ? "" : orderDetailRespose.getLogistics().getAcceptTime());
        }
        tv_audit_time.setText(TextUtils.isEmpty(orderDetailRespose.getAuditTime()) ? "" : orderDetailRespose.getAuditTime());
        tv_fahuo_time.setText(TextUtils.isEmpty(orderDetailRespose.getDeliverTime()) ? "" : orderDetailRespose.getDeliverTime());
        tv_shouhuo_time.setText(TextUtils.isEmpty(orderDetailRespose.getReceivingTime()) ? "" : orderDetailRespose.getReceivingTime());
        // Creation time and order number are set as received, without the empty checks used above.
        tv_creat_time.setText(orderDetailRespose.getCreateTime());
        tv_order_no.setText(orderDetailRespose.getOrderNo());
    }

    @Override
    public void getSucessful(int amount) {

    }

    @Override
    public void updatePayProofSucessful() {

    }

    @Override
    public void checkSucess() {

    }
}
