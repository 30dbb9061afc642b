/*
 * Shows one order's details for review and drives its next step: getData reads the order id from
 * the launch extras and asks the presenter for the order, and orderDetail then fills every card,
 * picks the title and the two button labels, and stores the order's state. The state field,
 * possibly overridden by the warning or exception flag, decides what each of the two bottom
 * buttons does: presenter calls such as audit, checkStock, offlineDeliver or confirm, or a route
 * to another screen. picBeanList is shared by the proof grid's adapter, its click handlers and
 * onActivityResult. initView must run before initLinsenterner, because the listeners attach to the
 * adapter it creates. EventBus registration in initView is paired with unregistering in onDestroy.
 */
package com.velvilin.library_user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.velvilin.library_user.adapter.OrderFahuoAdapter;
import com.velvilin.library_user.adapter.OrderListAdapter;
import com.velvilin.library_user.bean.OrderDetailRespose;
import com.velvilin.library_user.bean.OrderListBean;
import com.velvilin.library_user.contract.OrderDetailsContract;
import com.velvilin.library_user.presenter.OrderDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this path so it can be opened by route string, the same way this class opens
 * other screens with startIntent and path strings.
 */
@Route(path = "/user/JuniorOrderDtailsActivity")
public class JuniorOrderDtailsActivity extends BaseMvpActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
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
    /**
     * Hidden by orderDetail in most branches and whenever the order has no logistics; tapping it
     * asks the presenter for the logistics list of orderId.
     */
    @BindView(R2.id.cv_wuliu)
    CardView cv_wuliu;//物流
    @BindView(R2.id.cv_order_all)
    CardView cv_order_all;//全部商品
    @BindView(R2.id.cv_one)
    CardView cv_one;//其他商品
    /**
     * The label and the action both depend on state: orderDetail sets the text and onFristClicked
     * branches on the same value.
     */
    @BindView(R2.id.btn_frist)
    Button btnFrist;//第一个按钮
    @BindView(R2.id.btn_second)
    Button btnSecond;//第二个按钮
    /**
     * Hidden for states 7 and 8, so the button labels set in those branches are not visible on
     * screen.
     */
    @BindView(R2.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Read from the launch extras and then overwritten with the response's type in orderDetail;
     * nothing else in this class reads it.
     */
    private int type;
    /**
     * Taken from the "ORDERID" extra; every presenter call here sends it. It stays 0 if the extras
     * are missing.
     */
    private int orderId;
    /**
     * Copied from the server in orderDetail and then possibly replaced by 4 (warning) or 2
     * (exception). Until orderDetail runs it keeps the int default 0, the value the button
     * handlers treat as awaiting audit.
     */
    private int state;
    @BindView(R2.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R2.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv__number)
    TextView tv__number;
    @BindView(R2.id.tv__all_number)
    TextView tv__all_number;
    @BindView(R2.id.tv_audit_time)
    TextView tv_audit_time;
    @BindView(R2.id.tv_fahuo_time)
    TextView tv_fahuo_time;
    @BindView(R2.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R2.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R2.id.tv_shouhuo_time)
    TextView tv_shouhuo_time;
    @BindView(R2.id.ll_audit_time)
    LinearLayout ll_audit_time;
    @BindView(R2.id.ll_fahuo_time)
    LinearLayout ll_fahuo_time;
    @BindView(R2.id.ll_shouhuo_time)
    LinearLayout ll_shouhuo_time;
    @BindView(R2.id.tv_isShow)
    TextView tv_isShow;
    @BindView(R2.id.tv_buhuo_isShow)
    TextView tv_buhuo_isShow;

    /**
     * Null until orderDetail runs; the button branches for states 2, 3 and 4 read it directly.
     */
    private OrderDetailRespose orderDetailRespose;//订单详情实体类
    /**
     * Drives rvPic and holds picBeanList itself, so the handlers change that list in place and
     * then call notifyDataSetChanged.
     */
    private MaterialListPic2Adapter materialListPicAdapter;
    /**
     * An entry of type 0 is the add slot that opens the image picker; entries of type 1 are images
     * with a path.
     */
    private List<PicBean> picBeanList = new ArrayList<>();
    /**
     * Gets a fresh adapter and list from orderDetail each time a replenishment proof is present;
     * it has no click listeners.
     */
    @BindView(R2.id.rv_buhuo_pic)
    RecyclerView rv_buhuo_pic;
    @BindView(R2.id.ll_buhuo)
    LinearLayout ll_buhuo;
    @BindView(R2.id.ll_creat_time_buhuo)
    LinearLayout ll_creat_time_buhuo;
    @BindView(R2.id.tv_creat_time_buhuo)
    TextView tv_creat_time_buhuo;
    @BindView(R2.id.ll_audit_time_buhuo)
    LinearLayout ll_audit_time_buhuo;
    @BindView(R2.id.tv_audit_time_buhuo)
    TextView tv_audit_time_buhuo;
    @BindView(R2.id.ll_shouhuo_time_buhuo)
    LinearLayout ll_shouhuo_time_buhuo;
    @BindView(R2.id.tv_shouhuo_time_buhuo)
    TextView tv_shouhuo_time_buhuo;
    @BindView(R2.id.ll_fahuo_time_buhuo)
    LinearLayout ll_fahuo_time_buhuo;
    @BindView(R2.id.tv_fahuo_time_buhuo)
    TextView tv_fahuo_time_buhuo;
    @BindView(R2.id.ll_order_no_buhuo)
    LinearLayout ll_order_no_buhuo;
    @BindView(R2.id.tv_order_no_buhuo)
    TextView tv_order_no_buhuo;

    @Override
    public OrderDetailsPresenter getPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_order_junior_details;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        materialListPicAdapter = new MaterialListPic2Adapter(R.layout.comment_item_material_list_pic, picBeanList);
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(materialListPicAdapter);
    }

    @Override
    public void initLinsenterner() {
        // The item's type decides the path: the add slot opens the picker, and a real image is
        // handed to the upload screen.
        materialListPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (picBeanList.get(position).getType() == 0) {
                    // The picker allows exactly one image, compressed at quality 30. The result
                    // comes back to onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(JuniorOrderDtailsActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .isCompress(true)//是否压缩
                            .compressQuality(30)//压缩质量
                            .synOrAsy(true)
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Posted sticky so the upload screen can still pick the bean up after it
                    // starts. The flag is copied from the adapter's isDelete before the post.
                    PicBean picBean = picBeanList.get(position);
                    picBean.setGengxin(materialListPicAdapter.isDelete());
                    EventBus.getDefault().postSticky(picBean);
                    startIntent("/user/PictureUploadActivity");
                }
            }
        });
        // Handles only the delete icon inside an item; other child views fall through without
        // effect.
        materialListPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delet) {
                    // An add slot is appended first when none exists, so the grid keeps a way to
                    // add again. For example, three images: a slot is appended, then the tapped
                    // image is removed, which leaves two images and the slot.
                    if (!isAdd()) {
                        picBeanList.add(new PicBean(0, ""));
                    }
                    // Runs after the append, so the new slot goes to the end and the tapped item's
                    // position is unchanged when it is looked up.
                    picBeanList.remove(picBeanList.get(position));
                    materialListPicAdapter.notifyDataSetChanged();
                }
            }
        });

    }
    /**
     * Scans the whole list with no early exit and reports whether any entry is an add slot; an
     * empty list gives false.
     */
    private boolean isAdd() {
        boolean add = false;
        for (int i = 0; i < picBeanList.size(); i++) {
            if (picBeanList.get(i).getType() == 0) {
                add = true;
            }
        }
        return add;
    }

    @Override
    public void getData() {
        // With no extras nothing is requested, and the screen keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            orderId = bundle.getInt("ORDERID");
            // Uses the current user's session id; the screen content is set later, when
            // orderDetail is called with the order.
            presenter.getOrderDetail(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the proof grid each time the activity returns to the foreground, for instance
        // after coming back from the upload or picker screens.
        materialListPicAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.cv_wuliu)
    public void onWuliukClicked() {
        // Sends the same session id and orderId pair used by the other presenter calls.
        presenter.logisticsList(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
    }

    /**
     * Mirror of isAdd: true when at least one entry is a real image (type 1); an empty list gives
     * false.
     */
    private boolean isSelect() {
        boolean add = false;
        for (int i = 0; i < picBeanList.size(); i++) {
            if (picBeanList.get(i).getType() == 1) {
                add = true;
            }
        }
        return add;
    }

    /**
     * Bound to btn_second. These are separate ifs, but state holds one value, so at most one branch
     * runs.
     */
    @OnClick(R2.id.btn_second)
    public void onBtnSecondClicked() {
        if (state == 4) {
            // Passes the whole detail object along with the id. State 4 is only reached through
            // the warning override in orderDetail.
            presenter.checkStock(CommentUtils.getInstance().getUserBean().getSessionId(), orderId, orderDetailRespose);
        }

        if (state == 0) {
            //对订单进行审核 2通过 -1不通过
            presenter.audit(CommentUtils.getInstance().getUserBean().getSessionId(), orderId, 2);
        }

        if (state == 3) {
            //上传物流信息 3
            Bundle bundle = new Bundle();
            // The id comes from the response rather than the orderId field, under the same
            // "ORDERID" key that getData reads.
            bundle.putInt("ORDERID", orderDetailRespose.getId());
            startIntent("/home/InputLogisticsActivity", bundle);
        }

        if (state == 2) {
            //上传物流信息 2
            Bundle bundle1 = new Bundle();
            // Same route and key as the state 3 branch, so states 2 and 3 behave the same on this
            // button.
            bundle1.putInt("ORDERID", orderDetailRespose.getId());
            startIntent("/home/InputLogisticsActivity", bundle1);
        }

        if (state == 7) {
            //确认收货
            presenter.confirm(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
        }
    }

    @OnClick(R2.id.btn_frist)
    public void onFristClicked() {
        // Rejection (-1) goes through a confirmation dialog, and audit only runs when the user
        // confirms; the second button approves (2) with no dialog.
        if (state == 0) {
            //对订单进行审核 2通过 -1不通过
            new QueRenDialog(this, new QueRenDialog.Onclick() {
                @Override
                public void onQueren() {
                    presenter.audit(CommentUtils.getInstance().getUserBean().getSessionId(), orderId, -1);

                }
            }).show("确定退回此订单？", "确定");

        }
        // States 3 and 2 both trigger offline delivery, matching the shared handling on the second
        // button.
        if (state == 3) {
            //线下发货
            presenter.offlineDeliver(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
        }
        if (state == 2) {
            //线下发货
            presenter.offlineDeliver(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
        }
        if (state == 4) {
            //提交补货
            Bundle bundle = new Bundle();
            // The detail is handed over twice, as a Serializable extra and as a sticky EventBus
            // post, so the target screen can read it either way.
            bundle.putSerializable("ORDERDETAILRESPOSE", orderDetailRespose);
            EventBus.getDefault().postSticky(orderDetailRespose);
            startIntent("/user/ReplenishmentRequestActivity", bundle);
        }
        if (state == 7) {
            //延迟收货
            presenter.exception(CommentUtils.getInstance().getUserBean().getSessionId(), orderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results from other requests.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Turns each picked item into an image entry built from its compressed path, which
            // exists because compression is on in the picker call.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            List<PicBean> picBeanListnew = new ArrayList<>();
            for (int i = 0; i < localMediaList.size(); i++) {
                picBeanListnew.add(new PicBean(1, localMediaList.get(i).getCompressPath()));
            }
            // The add slot sits last, so it is dropped here and re-added only while fewer than 3
            // entries remain. Example: [image, slot] plus one pick gives [image] then [image,
            // image], size 2, so a slot is appended; [image, image, slot] ends as three images
            // with no slot.
            picBeanList.remove(picBeanList.size() - 1);
            picBeanList.addAll(picBeanListnew);
            if (picBeanList.size() != 3) {
                picBeanList.add(new PicBean(0, ""));
            }
            materialListPicAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R2.id.tv_isShow)
    public void isShow() {
        // The label itself holds the toggle state: "收起" (collapse) means the grid is currently
        // shown, so a tap hides it and switches the label to "展开" (expand).
        if (tv_isShow.getText().toString().equals("收起")) {
            rvPic.setVisibility(View.GONE);
            tv_isShow.setText("展开");
        } else {
            tv_isShow.setText("收起");
            rvPic.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R2.id.tv_buhuo_isShow)
    public void isBuhuoShow() {
        // Same label-driven toggle as isShow, for the replenishment proof grid.
        if (tv_buhuo_isShow.getText().toString().equals("收起")) {
            rv_buhuo_pic.setVisibility(View.GONE);
            tv_buhuo_isShow.setText("展开");
        } else {
            tv_buhuo_isShow.setText("收起");
            rv_buhuo_pic.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void orderDetail(OrderDetailRespose orderDetailRespose) {
        // The server's type and state are stored first; the override blocks further down may still
        // change state.
        type = orderDetailRespose.getType();
        state = orderDetailRespose.getState();

        this.orderDetailRespose = orderDetailRespose;

        // Only -1, 0 and 2 are handled in this chain; state 3 has no branch, so the title and
        // labels keep their layout defaults.
        if (state == -1) {
            //审核不通过
            cv_wuliu.setVisibility(View.GONE);
            tvTime.setVisibility(View.INVISIBLE);
            tvWuliu.setVisibility(View.INVISIBLE);
            tvNoWuliu.setVisibility(View.VISIBLE);
            btnFrist.setVisibility(View.GONE);
            btnSecond.setVisibility(View.GONE);
            tvTitle.setText("审核不通过");
        } else if (state == 0) {
            //待审核
            tvTitle.setText("待审核");
            cv_wuliu.setVisibility(View.GONE);
            tvTime.setVisibility(View.INVISIBLE);
            tvWuliu.setVisibility(View.INVISIBLE);
            tvNoWuliu.setVisibility(View.VISIBLE);
            btnFrist.setText("审核不通过");
            btnSecond.setText("审核通过");
            cv_wuliu.setVisibility(View.GONE);
        } else if (state == 2) {
            //待发货
            cv_wuliu.setVisibility(View.GONE);
            cv_wuliu.setVisibility(View.GONE);
            tvTitle.setText("待发货");
            btnFrist.setText("线下发货");
            btnSecond.setText("上传物流信息");
        }
        // A second chain for the receiving states. It runs after the first one, and since state
        // holds one value, at most one branch of each chain applies.
        if (state == 7) {
            //待收货
            if (orderDetailRespose.getLogistics() == null) {
                tvNoWuliu.setVisibility(View.VISIBLE);
            } else {
                tvNoWuliu.setVisibility(View.GONE);
            }
            tvTitle.setText("待收货");
            // The bottom bar is hidden, so the labels set next are not visible in this state.
            flBottom.setVisibility(View.GONE);
            btnFrist.setText("延迟收货");
            btnSecond.setText("确认收货");
        } else if (state == 8) {
            //已收货
            if (orderDetailRespose.getLogistics() == null) {
                tvNoWuliu.setVisibility(View.VISIBLE);
            } else {
                tvNoWuliu.setVisibility(View.GONE);
            }
            tvTitle.setText("已完成");
            flBottom.setVisibility(View.GONE);
        }

        //如果预警了
        if (orderDetailRespose.getIsWarn() == 1) {
            cv_wuliu.setVisibility(View.GONE);
            // Forces state to 4 even though the server sent another value. Unless the exception
            // block below sets another state, both buttons go to the replenish and checkStock
            // paths instead of the server state's actions.
            state = 4;
            cv_wuliu.setVisibility(View.GONE);
            tvTime.setVisibility(View.INVISIBLE);
            tvWuliu.setVisibility(View.INVISIBLE);
            tvNoWuliu.setVisibility(View.VISIBLE);
            tvTitle.setText("预警订单");
            btnFrist.setText("补货");
            btnSecond.setText("发货");
        }
        //如果异常了
        if (orderDetailRespose.getIsException() == 1) {
            cv_wuliu.setVisibility(View.GONE);
            state = 2;
            cv_wuliu.setVisibility(View.GONE);
            btnFrist.setText("线下发货");
            btnSecond.setText("上传物流信息");
            tvTitle.setText("异常订单");
        }
        // Empty proof paths are skipped, so 0 to 3 pictures are shown. All are type 1, so
        // tapping them opens the upload screen, not the picker.
        picBeanList.clear();
        if (orderDetailRespose.getPayproof() != null) {
            if (!TextUtils.isEmpty(orderDetailRespose.getPayproof().getPayProof1()))
                picBeanList.add(new PicBean(1, orderDetailRespose.getPayproof().getPayProof1()));
            if (!TextUtils.isEmpty(orderDetailRespose.getPayproof().getPayProof2()))
                picBeanList.add(new PicBean(1, orderDetailRespose.getPayproof().getPayProof2()));
            if (!TextUtils.isEmpty(orderDetailRespose.getPayproof().getPayProof3()))
                picBeanList.add(new PicBean(1, orderDetailRespose.getPayproof().getPayProof3()));
        }
        // The payment proofs replace anything picked earlier, and clear also removes the add slot,
        // so this grid shows no add entry after a load.
        materialListPicAdapter.notifyDataSetChanged();
        tvName.setText(orderDetailRespose.getAddressName());
        tvPhone.setText(orderDetailRespose.getAddressPhone());
        tvAddress.setText(orderDetailRespose.getSheng() + orderDetailRespose.getShi() + orderDetailRespose.getQu() + orderDetailRespose.getAddress());
        // With more than one goods group, the group titled "全部商品" (all goods) fills cv_order_all
        // and the others go to rv_order_list with the shipping adapter; a single group fills
        // cv_one instead.
        if (orderDetailRespose.getGoodsList() != null && orderDetailRespose.getGoodsList().size() != 0) {
            if (orderDetailRespose.getGoodsList().size() > 1) {
                List<OrderDetailRespose.GoodDetailList> listother = new ArrayList<>();
                for (OrderDetailRespose.GoodDetailList bean : orderDetailRespose.getGoodsList()) {
                    if (bean.getTitle().equals("全部商品")) {
                        // Sums item quantities: items with num 2 and 3 show "共 5 件，合计：".
                        int num = 0;
                        for (OrderListBean orderListBean : bean.getList()) {
                            num = num + orderListBean.getNum();
                        }
                        cv_order_all.setVisibility(View.VISIBLE);
                        RecyclerView rv_list = findViewById(R.id.rv_order_all_list);
                        rv_list.setLayoutManager(new LinearLayoutManager(this));
                        List<OrderListBean> list = bean.getList();
                        OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_order_list, list);
                        rv_list.setAdapter(orderListAdapter);
                        orderListAdapter.notifyDataSetChanged();
                        tv__all_number.setText("共 " + num + " 件，合计：");
                        tv_all_money.setText("¥" + bean.getAmount());
                    } else {
                        listother.add(bean);
                    }
                }
                // Filled with every group except the all-goods one, even when that leaves it
                // empty.
                RecyclerView rv_list = findViewById(R.id.rv_order_list);
                rv_list.setLayoutManager(new LinearLayoutManager(this));
                OrderFahuoAdapter fahuoAdapter = new OrderFahuoAdapter(R.layout.item_order_fahuo_list, listother);
                rv_list.setAdapter(fahuoAdapter);
                fahuoAdapter.notifyDataSetChanged();
            } else {
                // Only the first group is read; cv_order_all is hidden and cv_one shown.
                int num = 0;
                cv_one.setVisibility(View.VISIBLE);
                cv_order_all.setVisibility(View.GONE);
                for (OrderListBean orderListBean : orderDetailRespose.getGoodsList().get(0).getList()) {
                    num = num + orderListBean.getNum();
                }
                tv__number.setText("共 " + num + " 件，合计：");
                tv_money.setText("¥" + orderDetailRespose.getGoodsList().get(0).getAmount());
                RecyclerView rv_list = findViewById(R.id.rv_order_list);
                rv_list.setLayoutManager(new LinearLayoutManager(this));
                OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_order_list, orderDetailRespose.getGoodsList().get(0).getList());
                rv_list.setAdapter(orderListAdapter);
                orderListAdapter.notifyDataSetChanged();
            }
        } else {
            // No goods: the single-group totals read zero, and the card visibilities keep their
            // layout defaults.
            tv__number.setText("共0件，合计：");
            tv_money.setText("¥0");
        }


        //物流信息
        if (orderDetailRespose.getLogistics() != null) {
            tvNoWuliu.setVisibility(View.GONE);
            // Null or empty station and time text become "", so the views are cleared rather than
            // left with earlier text.
            tvWuliu.setText(TextUtils.isEmpty(orderDetailRespose.getLogistics().getAcceptStation()) ? "" : orderDetailRespose.getLogistics().getAcceptStation());
            tvTime.setText(TextUtils.isEmpty(orderDetailRespose.getLogistics().getAcceptTime()) ? "" : orderDetailRespose.getLogistics().getAcceptTime());
        } else {
            cv_wuliu.setVisibility(View.GONE);
        }
        // Empty audit and ship times are set as "", and their rows are hidden just below.
        tv_audit_time.setText(TextUtils.isEmpty(orderDetailRespose.getAuditTime())?"":orderDetailRespose.getAuditTime());
        tv_fahuo_time.setText(TextUtils.isEmpty(orderDetailRespose.getDeliverTime())?"":orderDetailRespose.getDeliverTime());
        tv_creat_time.setText(orderDetailRespose.getCreateTime());
        tv_order_no.setText(orderDetailRespose.getOrderNo());
        tv_shouhuo_time.setText(orderDetailRespose.getReceivingTime());
        // Each row is hidden when its time is empty; the order number and creation time rows
        // always stay.
        if (TextUtils.isEmpty(orderDetailRespose.getDeliverTime())){
            ll_fahuo_time.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderDetailRespose.getReceivingTime())){
            ll_shouhuo_time.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderDetailRespose.getAuditTime())){

            ll_audit_time.setVisibility(View.GONE);
        }

        //补货凭证
        if (orderDetailRespose.getReplenishproof()!=null){
            ll_buhuo.setVisibility(View.VISIBLE);
            rv_buhuo_pic.setLayoutManager(new GridLayoutManager(this, 3));
            List<PicBean> list=new ArrayList<>();
            if (!TextUtils.isEmpty(orderDetailRespose.getReplenishproof().getPayProof1()))
                list.add(new PicBean(1, orderDetailRespose.getReplenishproof().getPayProof1()));
            if (!TextUtils.isEmpty(orderDetailRespose.getReplenishproof().getPayProof2()))
                list.add(new PicBean(1, orderDetailRespose.getReplenishproof().getPayProof2()));
            if (!TextUtils.isEmpty(orderDetailRespose.getReplenishproof().getPayProof3()))
                list.add(new PicBean(1, orderDetailRespose.getReplenishproof().getPayProof3()));
            // A new list and adapter are built on each load, separate from picBeanList, so edits
            // to the payment proof grid never touch this one.
            MaterialListPic2Adapter materialListPic2Adapter = new MaterialListPic2Adapter(R.layout.comment_item_material_list_pic, list);
            rv_buhuo_pic.setAdapter(materialListPic2Adapter);
            if (TextUtils.isEmpty(orderDetailRespose.getReplenishproof().getCreateTime())){
                ll_creat_time_buhuo.setVisibility(View.GONE);
            }else {
                ll_creat_time_buhuo.setVisibility(View.VISIBLE);
                tv_creat_time_buhuo.setText(orderDetailRespose.getReplenishproof().getCreateTime());
            }
            if (TextUtils.isEmpty(orderDetailRespose.getReplenishproof().getAuditTime())){
             ll_audit_time_buhuo.setVisibility(View.GONE);
            }else {
                ll_audit_time_buhuo.setVisibility(View.VISIBLE);
                tv_audit_time_buhuo.setText(orderDetailRespose.getReplenishproof().getAuditTime());
            }
            if (TextUtils.isEmpty(orderDetailRespose.getReplenishproof().getReceivingTime())){
                ll_shouhuo_time_buhuo.setVisibility(View.GONE);
            }else {
                ll_shouhuo_time_buhuo.setVisibility(View.VISIBLE);
                tv_shouhuo_time_buhuo.setText(orderDetailRespose.getReplenishproof().getReceivingTime());
            }
            if (TextUtils.isEmpty(orderDetailRespose.getReplenishproof().getDeliverTime())){
                ll_fahuo_time_buhuo.setVisibility(View.GONE);
            }else {
                ll_fahuo_time_buhuo.setVisibility(View.VISIBLE);
                tv_fahuo_time_buhuo.setText(orderDetailRespose.getReplenishproof().getDeliverTime());
            }
            // The replenishment section repeats the main order number, since the proof object
            // supplies none here.
            ll_order_no_buhuo.setVisibility(View.VISIBLE);
            tv_order_no_buhuo.setText(orderDetailRespose.getOrderNo());
        }else {
            // With no replenishment proof, the whole section and every one of its rows are hidden.
            ll_fahuo_time_buhuo.setVisibility(View.GONE);
            ll_shouhuo_time_buhuo.setVisibility(View.GONE);
            ll_audit_time_buhuo.setVisibility(View.GONE);
            ll_buhuo.setVisibility(View.GONE);
            ll_creat_time_buhuo.setVisibility(View.GONE);
            ll_order_no_buhuo.setVisibility(View.GONE);

        }






    }

    /**
     * Delivered on the main thread because it finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(EventBackList eventBackList) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before posting keeps this instance from receiving its own EventBackList,
        // while other registered subscribers get it and finish in turn.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new EventBackList());
    }

    @Override
    public void getSucessful(int typs) {

    }

    @Override
    public void updatePayProofSucessful() {

    }

    @Override
    public void checkSucess() {

    }
}
