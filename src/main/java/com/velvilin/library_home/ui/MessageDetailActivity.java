/*
 * Shows one message passed in the intent as a Serializable under "MESSAGEBEAN". When the screen
 * opens it reports the message to the presenter as read, and it lets the user delete it. Both
 * presenter calls send the current user's session id and the message id.
 */
package com.velvilin.library_home.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.bean.MessageBean;
import com.velvilin.library_home.contract.MessageDetailContact;
import com.velvilin.library_home.presenter.MessageDetailPresenter;

@Route(path = "/home/MessageDetailActivity")
public class MessageDetailActivity extends BaseMvpActivity<MessageDetailPresenter> implements MessageDetailContact.View {
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    private MessageBean messageBean;
    @Override
    public MessageDetailPresenter getPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        // The intent must carry extras; the key matches the one both list screens use when they
        // open this activity.
        messageBean = (MessageBean) getIntent().getExtras().getSerializable("MESSAGEBEAN");
        if (messageBean!=null) {
            tvContent.setText(messageBean.getContent());
            // The read report is sent only when a bean was found, right after its content is
            // shown.
            presenter.readMessage(CommentUtils.getInstance().getUserBean().getSessionId(),messageBean.getId());
        }
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {

    }

    @OnClick(R2.id.back)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R2.id.tv_delete)
    public void onTvDeleteClicked() {
        // Guarded like initView, so if no message was passed, nothing is sent.
        if (messageBean!=null) {
            presenter.deleteOne(CommentUtils.getInstance().getUserBean().getSessionId(), messageBean.getId());
        }
    }
}
