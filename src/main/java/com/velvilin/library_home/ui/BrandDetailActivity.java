/*
 * Shows one brand entry chosen by id. getData reads the BRANID extra, records an interaction and
 * requests the detail; the result comes back through setDetial, which fills the title, time,
 * excerpt, read count, comment list and HTML body. listBeans is the comment list given to the
 * adapter: setDetial replaces its contents and sendSuccess appends to it. Tapping a comment opens
 * a popup to delete it after confirmation, or to reply to it. refreshDicuss reloads the whole
 * detail by the stored id.
 */
package com.velvilin.library_home.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.BrandDiscussAdapter;
import com.example.library_comment.bean.CommentPageBean;
import com.example.library_comment.bean.SendDiscuss;
import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.PopUtils;
import com.example.library_comment.utils.WebViewUtil;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.BrandBean;
import com.velvilin.library_home.contract.BrandDetailContact;
import com.velvilin.library_home.presenter.BrandDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌详情
 */
@Route(path = "/home/BrandDetailActivity")
public class BrandDetailActivity extends BaseMvpActivity<BrandDetailPresenter> implements BrandDetailContact.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_eye)
    TextView tvEye;
    @BindView(R.id.rv_discuss)
    RecyclerView rvDiscuss;
    @BindView(R.id.et_discuss)
    EditText etDiscuss;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.tv_excerpt)
    TextView tvExcerpt;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private BrandDiscussAdapter adapter;
    /**
     * Given to the adapter in initView and afterwards only changed in place, with
     * notifyDataSetChanged after each change.
     */
    private List<CommentPageBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Stays null until setDetial runs. onTvSendClicked sends nothing while it is null.
     */
    private BrandBean brandBean;
    /**
     * Comment being replied to. When it is non-null, the next send goes through sendToAccount with
     * this comment's id, and the field is then reset to null.
     */
    private CommentPageBean.ListBean replyDiscuss;
    /**
     * Brand id read from the BRANID extra. refreshDicuss reuses it to reload the detail.
     */
    private int id;

    @Override
    public BrandDetailPresenter getPresenter() {
        return new BrandDetailPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_brand_detail;
    }

    @Override
    public void initView() {
        // initLinsenterner attaches the item listener to this adapter, so it depends on this
        // method having created the adapter first.
        rvDiscuss.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrandDiscussAdapter(R.layout.brand_item_discuss, listBeans);
        rvDiscuss.setAdapter(adapter);

    }

    @Override
    public void initLinsenterner() {
        // JavaScript is on and every zoom control is off. setDetial later also applies
        // WebViewUtil.setWebViewSetting to the same WebView before loading content.
        WebSettings webSettings = tvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置是否支持js
        webSettings.setSupportZoom(false);//设置是否支持缩放
        webSettings.setBuiltInZoomControls(false);//设置是否显示缩放按钮缩放按钮
        webSettings.setDisplayZoomControls(false);//去掉放大缩小按键
        /**
         * 评论的删除，回复，文章的评论回复
         */
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The popup receives the tapped comment and the row view it anchors to. Its
                // callbacks either delete that comment or make it the reply target.
                PopUtils.showDicusss(mContext, listBeans.get(position), view, new PopUtils.OnDicusssClick() {
                    @Override
                    public void onDelete(CommentPageBean.ListBean listBean) {
                        QueRenDialog queRenDialog = new QueRenDialog(mContext, new QueRenDialog.Onclick() {
                            @Override
                            public void onQueren() {
                                // Runs only after the user confirms in the dialog. Nothing in this
                                // callback removes the row from listBeans.
                                presenter.deleteDiscuss(CommentUtils.getInstance().getUserBean().getSessionId(), listBean.getIdX());
                            }
                        });
                        queRenDialog.show("是否确定要删除该评论", "确定");

                    }

                    @Override
                    public void onReply(CommentPageBean.ListBean listBean) {
                        // Stores the target and shows its nick in the hint, then forces focus and
                        // the soft keyboard so the reply can be typed at once.
                        replyDiscuss = listBean;
                        etDiscuss.setHint("回复:" + replyDiscuss.getNick());
                        etDiscuss.setFocusable(true);
                        etDiscuss.setFocusableInTouchMode(true);
                        etDiscuss.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etDiscuss, InputMethodManager.SHOW_FORCED);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });
    }

    //处理图片大小
    private String getHtmlData(String bodyHTML) {
        // Wraps a body fragment in a page whose viewport and CSS fit images to screen width with
        // automatic height and zero margins. For example, a 1200px wide img is drawn at device
        // width with its aspect ratio kept.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void getData() {
        // getExtras() is used without a null check, so the launching intent must carry extras with
        // BRANID, as BrandMoreActivity supplies. If the key is missing from non-null extras,
        // getInt yields 0.
        id = getIntent().getExtras().getInt("BRANID");
        //埋点
        presenter.interactionSave(CommentUtils.getInstance().getUserBean().getSessionId(), 5, 5, id);
        presenter.sonBrandDetail(CommentUtils.getInstance().getUserBean().getSessionId(), id);
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_send)
    public void onTvSendClicked() {
        if (TextUtils.isEmpty(etDiscuss.getText().toString())) {
            ToastUtils.showToast(mContext, "内容不能为空");
            return;
        }

        // Nothing is sent until setDetial has set brandBean. A reply clears the hint, target
        // and input right away; a top-level comment clears the input only in sendSuccess.
        if (brandBean == null) {
            return;
        }
        if (replyDiscuss != null) {
            presenter.sendToAccount(CommentUtils.getInstance().getUserBean().getSessionId(), 5, brandBean.getId(), etDiscuss.getText().toString(), replyDiscuss.getIdX());
            etDiscuss.setHint("说点什么");
            replyDiscuss = null;
            etDiscuss.setText("");
        } else {
            presenter.sendDiscuss(CommentUtils.getInstance().getUserBean().getSessionId(), 5, brandBean.getId(), etDiscuss.getText().toString(), "1");
        }

    }

    @Override
    public void refreshDicuss() {
        // Reloads the full detail, so setDetial clears listBeans and refills it from the response.
        presenter.sonBrandDetail(CommentUtils.getInstance().getUserBean().getSessionId(), id);
    }

    @Override
    public void sendSuccess(SendDiscuss sendDiscuss) {
        // Builds a row from the send response plus the current user's avatar and nick. The new
        // comment therefore appears at the end of the list without a reload.
        CommentPageBean.ListBean bean = new CommentPageBean.ListBean();
        bean.setAccountId(sendDiscuss.getAccountId());
        bean.setAvatar(CommentUtils.getInstance().getUserBean().getAccountUser().getAvatar());
        bean.setNick(CommentUtils.getInstance().getUserBean().getAccountUser().getNick());
        bean.setContentX(sendDiscuss.getContent());
        bean.setCreateTimeX(sendDiscuss.getCreateTime());
        bean.setIdX(sendDiscuss.getId());
        listBeans.add(bean);

        adapter.notifyDataSetChanged();
        // For a top-level comment, this is the point where the input is cleared.
        etDiscuss.setText("");
    }

    @Override
    public void setDetial(BrandBean brandBean) {
        // Stored even when null, which keeps onTvSendClicked from sending.
        this.brandBean = brandBean;
        if (brandBean != null) {
            tvTitle.setText(brandBean.getName());
            tvTime.setText(brandBean.getCreateTime());
            tvExcerpt.setText(brandBean.getTitle());
            tvEye.setText(brandBean.getReadNum() + "");
            // Clearing before addAll keeps repeated refreshes from duplicating rows.
            // getCommentPage() is expected to be non-null here.
            listBeans.clear();
            listBeans.addAll(brandBean.getCommentPage().getList());
            adapter.notifyDataSetChanged();
            // Settings are applied before loading, so the HTML content is rendered with them in
            // effect.
            WebViewUtil.setWebViewSetting(tvContent);
            WebViewUtil.loadHtml(brandBean.getContent(), tvContent);
        }
    }
}
