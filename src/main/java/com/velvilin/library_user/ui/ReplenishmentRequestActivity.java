/*
 * Shows an order read from the launching intent and lets the user attach up to three pictures
 * before submitting an apply request for it. The order travels through EventBus as a sticky event:
 * getData posts the intent's serialized order, and the sticky subscriber hands it to orderDetail.
 * orderDetail fills the address, item count, money and time rows and seeds the picture grid with
 * its add tile. The grid is backed by picBeanList, whose type 0 add tile is replaced, re-appended
 * or dropped as pictures are picked in onActivityResult or removed with a tile's delete icon.
 * btnSecond packs the session id, each locally stored picture and the order id into a multipart
 * form and passes it to the presenter's createApply.
 */
package com.velvilin.library_user.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.library_comment.bean.PicBean;
import com.example.library_comment.utils.CommentUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.MaterialListPic2Adapter;
import com.velvilin.library_user.adapter.OrderListAdapter;
import com.velvilin.library_user.bean.OrderDetailRespose;
import com.velvilin.library_user.bean.OrderListBean;
import com.velvilin.library_user.contract.ReplenishmentsContract;
import com.velvilin.library_user.presenter.ReplenishmentsPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/user/ReplenishmentRequestActivity")
public class ReplenishmentRequestActivity extends BaseMvpActivity<ReplenishmentsPresenter> implements ReplenishmentsContract.View {


    /**
     * Renders listBeans itself, the same list object that orderDetail appends the order's items
     * to.
     */
    OrderListAdapter adapter;

    List<OrderListBean> listBeans = new ArrayList<>();
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_frist)
    Button btnFrist;
    @BindView(R.id.btn_second)
    Button btnSecond;
    @BindView(R.id.tv__number)
    TextView tv__number;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_audit_time)
    LinearLayout ll_audit_time;
    @BindView(R.id.ll_fahuo_time)
    LinearLayout ll_fahuo_time;
    @BindView(R.id.ll_shouhuo_time)
    LinearLayout ll_shouhuo_time;
    @BindView(R.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R.id.tv_audit_time)
    TextView tv_audit_time;
    @BindView(R.id.tv_fahuo_time)
    TextView tv_fahuo_time;
    @BindView(R.id.tv_shouhuo_time)
    TextView tv_shouhuo_time;

    /**
     * Grid adapter over picBeanList; its delete flag is switched on in initView and copied into
     * each PicBean opened for viewing.
     */
    private MaterialListPic2Adapter materialListPicAdapter;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_isShow)
    TextView tv_isShow;

    /**
     * Entries of type 0 are the add tile and entries of type 1 hold a picture path; the add tile,
     * when present, is kept last.
     */
    private List<PicBean> picBeanList = new ArrayList<>();
    /**
     * Set only by orderDetail; btnSecond reads its id, so a submit before the sticky event has
     * arrived fails on null.
     */
    private OrderDetailRespose orderDetailRespose;
    private int type;

    @Override
    public ReplenishmentsPresenter getPresenter() {
        // Returns a new presenter on every call.
        return new ReplenishmentsPresenter();
    }


    @Override
    public int getView() {
        return R.layout.activity_replenishment_request;
    }

    @Override
    public void initView() {
        // Registering lets the sticky subscriber receive the order posted in getData; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        adapter = new OrderListAdapter(R.layout.user_item_order_list, listBeans);
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(adapter);
        materialListPicAdapter = new MaterialListPic2Adapter(R.layout.comment_item_material_list_pic, picBeanList);
        materialListPicAdapter.setDelete(true);
        // Three columns, matching the cap of three pictures kept by onActivityResult.
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(materialListPicAdapter);
    }

    @Override
    public void getData() {
        // The order the page was opened with becomes the sticky event that register() delivers.
        EventBus.getDefault().postSticky(getIntent().getExtras().getSerializable("ORDERDETAILRESPOSE"));
    }

    @Override
    public void initLinsenterner() {
        materialListPicAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the add tile opens the picker for exactly one image. The result arrives
                // in onActivityResult under request code CHOOSE_REQUEST.
                if (picBeanList.get(position).getType() == 0) {
                    PictureSelector.create(ReplenishmentRequestActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .isCompress(true)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Any other tile opens the picture page: the tapped PicBean gets its gengxin
                    // flag from the adapter's delete flag and is posted sticky before the route
                    // starts.
                    PicBean picBean = picBeanList.get(position);
                    picBean.setGengxin(materialListPicAdapter.isDelete());
                    EventBus.getDefault().postSticky(picBean);
                    startIntent("/user/PictureUploadActivity");
                }
            }
        });
        materialListPicAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a tile removes it; other child views are ignored.
                if (view.getId() == R.id.iv_delet) {
                    // A full grid has no add tile, so one is appended first to reopen a slot: [p1,
                    // p2, p3] deleting p2 becomes [p1, p2, p3, add], then [p1, p3, add].
                    if (!isAdd()) {
                        picBeanList.add(new PicBean(0, ""));
                    }
                    // The entry is looked up by position before the removal, and the append above
                    // only adds after it, so the tapped entry is the one taken out.
                    picBeanList.remove(picBeanList.get(position));
                    materialListPicAdapter.notifyDataSetChanged();
                }

            }
        });
        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Form order: sessionId first, then the pictures, then orderId.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("sessionId", CommentUtils.getInstance().getUserBean().getSessionId());
                // Only urls containing /storage/ are sent, which skips the add tile and its empty
                // url. Part names follow list positions, so [p1, p2, add] yields payProof1 and
                // payProof2.
                for (int i = 0; i < picBeanList.size(); i++) {
                    if (!TextUtils.isEmpty(picBeanList.get(i).getUrl()) && picBeanList.get(i).getUrl().contains("/storage/")) {
                        File file = new File(picBeanList.get(i).getUrl());
                        // The file's absolute path is sent as the part's filename.
                        builder.addFormDataPart("payProof" + (i + 1), file.getAbsolutePath(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    }
                }
                builder.addFormDataPart("orderId", orderDetailRespose.getId() + "");
                MultipartBody multipartBody = builder.build();
                presenter.createApply(multipartBody);
            }
        });
    }

    /**
     * Toggles the picture grid using the label's own text as the only state: 收起 hides the grid and
     * switches to 展开, and any other text shows it and restores 收起.
     */
    @OnClick(R.id.tv_isShow)
    public void isShow() {
        if (tv_isShow.getText().toString().equals("收起")) {
            rvPic.setVisibility(View.GONE);
            tv_isShow.setText("展开");
        } else {
            tv_isShow.setText("收起");
            rvPic.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the grid each time the page returns to the front, so it reflects the current
        // state of its entries, including the PicBean object that was posted by reference to the
        // picture page.
        materialListPicAdapter.notifyDataSetChanged();
    }

    /**
     * True if any entry is the add tile (type 0); the loop scans the whole list without stopping
     * early.
     */
    private boolean isAdd() {
        boolean isAdd = false;
        for (int i = 0; i < picBeanList.size(); i++) {
            if (picBeanList.get(i).getType() == 0) {
                isAdd = true;
            }
        }
        return isAdd;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any request code other than CHOOSE_REQUEST leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                List<PicBean> picBeans = new ArrayList<>();
                for (int i = 0; i < localMedia.size(); i++) {
                    // Stores the compressed path, matching the isCompress(true) option the picker
                    // is opened with.
                    picBeans.add(new PicBean(1, localMedia.get(i).getCompressPath()));
                }
                // replace the trailing "add" placeholder with the picked pictures
                picBeanList.remove(picBeanList.size() - 1);
                picBeanList.addAll(picBeans);
                // The add tile returns until three pictures are held: [add] plus a pick gives [p1,
                // add], and [p1, p2, add] plus a pick gives [p1, p2, p3] with no tile.
                if (picBeanList.size() != 3) {
                    picBeanList.add(new PicBean(0, ""));
                }
                materialListPicAdapter.notifyDataSetChanged();
            }

        }
    }

    @OnClick({R.id.iv_back})
    public void onIvBackClicked() {
        finish();
    }

    /**
     * Fills the page from one order. It appends to listBeans and picBeanList rather than replacing
     * them, so each call adds one more add tile and another copy of the items.
     */
    public void orderDetail(OrderDetailRespose orderDetailRespose) {
        this.orderDetailRespose = orderDetailRespose;
        picBeanList.add(new PicBean(0, ""));
        // numbers is not reset between groups, so two 未发货 groups with quantities 2 and 3 leave the
        // label at 共 5 件，合计：, a running total over both.
        int numbers = 0;
        for (OrderDetailRespose.GoodDetailList list : orderDetailRespose.getGoodsList()) {
            if (list.getTitle().equals("未发货")) {
                for (OrderListBean bean : list.getList()) {
                    numbers = numbers + bean.getNum();
                }
                listBeans.addAll(list.getList());
                tv__number.setText("共 " + numbers + " 件，合计：");
                tv_money.setText("¥" + orderDetailRespose.getMoney());
            }
        }
        // With exactly one group of any other title, that group is counted and listed as well.
        if (orderDetailRespose.getGoodsList().size() == 1 && !orderDetailRespose.getGoodsList().get(0).getTitle().equals("未发货")) {
            OrderDetailRespose.GoodDetailList list = orderDetailRespose.getGoodsList().get(0);
            for (OrderListBean bean : list.getList()) {
                numbers = numbers + bean.getNum();
            }
            listBeans.addAll(list.getList());
            tv__number.setText("共 " + numbers + " 件，合计：");
            tv_money.setText("¥" + orderDetailRespose.getMoney());

        }
        // The address line joins sheng, shi, qu and address with no separator between them.
        tvName.setText(orderDetailRespose.getAddressName());
        tvPhone.setText(orderDetailRespose.getAddressPhone());
        tvAddress.setText(orderDetailRespose.getSheng() + orderDetailRespose.getShi() + orderDetailRespose.getQu() + orderDetailRespose.getAddress());

        // TextUtils.isEmpty is true for null as well as "", so a missing time shows as blank text.
        tv_audit_time.setText(TextUtils.isEmpty(orderDetailRespose.getAuditTime()) ? "" : orderDetailRespose.getAuditTime());
        tv_fahuo_time.setText(!TextUtils.isEmpty(orderDetailRespose.getDeliverTime()) ? orderDetailRespose.getDeliverTime() : "");
        tv_shouhuo_time.setText(!TextUtils.isEmpty(orderDetailRespose.getReceivingTime()) ? orderDetailRespose.getReceivingTime() : "");
        tv_creat_time.setText(orderDetailRespose.getCreateTime());
        // Rows whose time is missing are hidden, while the creation time is always shown; nothing
        // here makes a hidden row visible again.
        if (TextUtils.isEmpty(orderDetailRespose.getDeliverTime())) {
            ll_fahuo_time.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderDetailRespose.getReceivingTime())) {
            ll_shouhuo_time.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderDetailRespose.getAuditTime())) {
            ll_audit_time.setVisibility(View.GONE);
        }


    }


    /**
     * Sticky, so the order reaches this method whether it was posted before or after registration.
     */
    @Subscribe(sticky = true)
    public void event(OrderDetailRespose orderDetailRespose) {
        orderDetail(orderDetailRespose);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initView.
        EventBus.getDefault().unregister(this);
    }
}
