/*
 * Shows one product: getData asks the presenter for the detail by the id passed in the intent, and
 * setDetail fills the title, prices, HTML description, image banner and cart badge from the
 * returned bean. That bean is kept and handed to the spec popup, so the order, spec and
 * add-to-cart buttons need setDetail to have run first. Confirming the popup does one of three
 * things: it opens the confirm-order screen with the bean, it only updates the spec label, or it
 * asks the presenter to add the stock to the cart, whose new count comes back through addSuccess.
 */
package com.velvilin.library_purchase_mall.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.GoodsUtils;
import com.example.library_comment.utils.PopUtils;
import com.example.library_comment.utils.WebViewUtil;
import com.example.library_comment.view.ImageHolderCreatorGood;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_purchase_mall.R;
import com.velvilin.library_purchase_mall.R2;
import com.velvilin.library_purchase_mall.contract.GoodsDetailContact;
import com.velvilin.library_purchase_mall.presenter.GoodsDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Route path other screens use to open this one; the mall list and search results pass a GOODSID
 * extra to it.
 */
@Route(path = "/mall/GoodsDetailActivity")
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContact.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_xiadan)
    TextView tvXiadan;
    @BindView(R2.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_sales_price)
    TextView tvSalesPrice;
    @BindView(R2.id.tv_content)
    WebView tvContent;
    @BindView(R2.id.bn_goods)
    Banner bnGoods;
    @BindView(R2.id.tv_guige)
    TextView tvGuige;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    /**
     * Last detail from setDetail; it is null until the request answers, and it is what every popup
     * receives.
     */
    private GoodsDetailBean goodsDetailBean;
    private int goodsId;
    /**
     * Banner page sources collected by setDetail.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public GoodsDetailPresenter getPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView() {
        tvYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {
        // Requires the intent to carry an extras bundle; without a GOODSID entry the id falls back
        // to 1.
        goodsId = getIntent().getExtras().getInt("GOODSID", 1);
        presenter.goodsDetail(goodsId);
    }

    @OnClick({R2.id.iv_back, R2.id.tv_xiadan})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_xiadan) {
            // The popup passes back a bean on confirm, and that bean, not the stored field, is
            // what fills the spec label and is serialized under GOODSDETAILBEAN for the
            // confirm-order screen.
            PopUtils.showGoodsPop(mContext, goodsDetailBean, view, new PopUtils.Onclick() {
                @Override
                public void onQueren(GoodsDetailBean goodsDetailBean) {
                    tvGuige.setText(GoodsUtils.getSpecification(goodsDetailBean.getSpecList()));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("GOODSDETAILBEAN", goodsDetailBean);
                    startIntent("/mall/ConfirmOrderActivity", bundle);
                }
            });

        }
    }

    @Override
    public void setDetail(GoodsDetailBean goodsDetailBean) {
        // Stored before any view work so the popups opened later get this detail.
        this.goodsDetailBean = goodsDetailBean;
        GoodsDetailBean.GoodsBean goodsBean = goodsDetailBean.getGoods();
        tvTitle.setText(goodsBean.getName());
        tvSalesPrice.setText(goodsBean.getSalePrice() + "");
        tvYuanjia.setText(goodsBean.getPrice() + "");
        // For users whose type is 1 the original price is hidden; INVISIBLE keeps its space so the
        // layout does not shift.
        if (CommentUtils.getInstance().getUserBean().getType() == 1) {
            tvYuanjia.setVisibility(View.INVISIBLE);
        }

        //加载HTML富文本
        WebViewUtil.setWebViewSetting(tvContent);
        WebViewUtil.loadHtml(goodsBean.getContent(), tvContent);
        // Only non-empty images are added, in the order 1 to 4, so a product with only images 1
        // and 3 gets a two-page banner.
        if (!TextUtils.isEmpty(goodsBean.getImage1())) {
            list.add(goodsBean.getImage1());
        }
        if (!TextUtils.isEmpty(goodsBean.getImage2())) {
            list.add(goodsBean.getImage2());
        }
        if (!TextUtils.isEmpty(goodsBean.getImage3())) {
            list.add(goodsBean.getImage3());
        }
        if (!TextUtils.isEmpty(goodsBean.getImage4())) {
            list.add(goodsBean.getImage4());
        }
        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);
        bnGoods.setIndicator(indicatorView).setHolderCreator(new ImageHolderCreatorGood()).setPages(list);
        // A zero count leaves the badge untouched, so it keeps the visibility it already had.
        if (goodsBean.getCartCount() != 0) {
            tvNum.setText(String.valueOf(goodsBean.getCartCount()));
            tvNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addSuccess(int num) {
        // Shows the badge with the cart count reported after a successful add, whatever its
        // previous state.
        tvNum.setVisibility(View.VISIBLE);
        tvNum.setText(String.valueOf(num));
    }

    @OnClick({R2.id.tv_guige, R2.id.iv_car, R2.id.tv_addcar})
    public void onViewClicked1(View view) {
        int id = view.getId();
        if (id == R.id.tv_guige) {
            // Choosing a spec here only updates the label; nothing is sent.
            PopUtils.showGoodsPop(mContext, goodsDetailBean, view, new PopUtils.Onclick() {
                @Override
                public void onQueren(GoodsDetailBean goodsDetailBean) {
                    tvGuige.setText(GoodsUtils.getSpecification(goodsDetailBean.getSpecList()));
                }
            });
        } else if (id == R.id.iv_car) {
            startIntent("/mall/CarActivity");

        } else if (id == R.id.tv_addcar) {
            PopUtils.showGoodsPop(mContext, goodsDetailBean, view, new PopUtils.Onclick() {
                @Override
                public void onQueren(GoodsDetailBean goodsDetailBean) {
                    tvGuige.setText(GoodsUtils.getSpecification(goodsDetailBean.getSpecList()));
                    // Adds to the cart under the current user's session, with the stock GoodsUtils
                    // derives from the confirmed bean; the reply arrives in addSuccess.
                    presenter.saveOrUpdate(CommentUtils.getInstance().getUserBean().getSessionId(), GoodsUtils.getAddStock(goodsDetailBean));

                }
            });
        }
    }

    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods of this class to this activity's views.
        ButterKnife.bind(this);
    }
}
