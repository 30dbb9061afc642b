/*
 * Shows the result for a ZhengshuBean passed in the intent extras under "ZHENGSHUBEAN". If the
 * bean is present its image fills one panel; if it is absent an empty-state panel is shown
 * instead. Tapping the image opens PictureActivity with the same full image URL. Back and the
 * re-search label close the screen, and the home label routes to the home activity.
 */
package com.velvilin.library_home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.ZhengshuBean;
import com.velvilin.library_home.contract.SearchResultContact;
import com.velvilin.library_home.presenter.SearchResultPresenter;

//搜索结果页面

@Route(path = "/home/SearchResultActivity")
public class SearchResultActivity extends BaseMvpActivity<SearchResultPresenter> implements SearchResultContact.View {

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.cl_zhengshu)
    ConstraintLayout clZhengshu;
    @BindView(R.id.iv_empty_image)
    ImageView ivEmptyImage;
    @BindView(R.id.tv_research)
    TextView tvResearch;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;

    /**
     * Null when no bean was passed; onViewClicked() builds the image URL from it.
     */
    private ZhengshuBean zhengshuBean;

    @Override
    public SearchResultPresenter getPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // getSerializable returns null when the key is missing, which selects the empty panel.
        zhengshuBean = (ZhengshuBean) getIntent().getExtras().getSerializable("ZHENGSHUBEAN");
        // Exactly one of the two panels is visible after this branch.
        if (zhengshuBean == null){
            clEmpty.setVisibility(View.VISIBLE);
            clZhengshu.setVisibility(View.GONE);
        } else {
            clEmpty.setVisibility(View.GONE);
            clZhengshu.setVisibility(View.VISIBLE);
            // The bean's image path is appended to a fixed prefix; an image value of a.png loads
            // the prefix followed by a.png.
            Glide.with(this)
                    .load("https://files.example/" + zhengshuBean.getImage())
                    .into(ivImage);
        }
    }

    @Override
    public void initLinsenterner() {

    }


    @OnClick({R.id.register_back, R.id.tv_research, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and re-search take the same action here.
            case R.id.register_back:
                finishActivity();
                break;
            case R.id.tv_research:
                finishActivity();
                break;
            case R.id.tv_home:
                startIntent("/home/HomeActivity");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click methods once super.onCreate has run.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_image)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // PictureActivity reads this string under "img", so the key must match its getData.
        bundle.putString("img","https://files.example/" + zhengshuBean.getImage());
        // mContext comes from the base activity and serves as the navigation context.
        ARouter.getInstance().build("/home/PictureActivity").with(bundle).navigation(mContext);
    }

}
