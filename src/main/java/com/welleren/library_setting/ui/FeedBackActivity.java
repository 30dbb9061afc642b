/*
 * Feedback page whose actions go through onViewClicked, dispatched by view id: the back id
 * finishes the page, and btn_commit sends the session id, the feedback text and the contact phone
 * to FeedBackPresenter.saveFeedBack. Clicks on any other id are ignored.
 */
package com.welleren.library_setting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.welleren.library_setting.R;
import com.welleren.library_setting.contract.FeedBackContact;
import com.welleren.library_setting.presenter.FeedBackPresenter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;

/**
 * 意见反馈
 */
@Route(path = "/setting/FeedBackActivity")
public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContact.View {

    ImageView addAddressBack;
    EditText etContent;
    EditText etPhone;
    Button btnCommit;

    @Override
    public FeedBackPresenter getPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.add_address_back) {
            finish();
        } else if (id == R.id.btn_commit) {
            // Requires a logged-in user in CommentUtils, because the session id is read from it;
            // the text fields are read at the moment of the click.
            presenter.saveFeedBack(CommentUtils.getInstance().getUserBean().getSessionId(),
                    etContent.getText().toString(), etPhone.getText().toString());
        }
    }
}
