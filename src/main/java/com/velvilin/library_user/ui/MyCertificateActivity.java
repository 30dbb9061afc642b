/*
 * getData loads the signed-in user's certificate once, reading the session id and mobile from the
 * shared user bean. It calls certDetail on an io thread and handles the result on the main thread.
 * A null data shows the server's message in the empty text; otherwise the image view is made
 * visible and Glide loads the picture.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_user.R;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:我的证书，按本人手机号查询授权证书
 */
@Route(path = "/user/MyCertificateActivity")
public class MyCertificateActivity extends BaseActivity {
    private ImageView ivImage;
    private TextView tvEmpty;

    @Override
    public int getView() {
        return R.layout.activity_my_certificate;
    }

    @Override
    public void initView() {
        ivImage = findViewById(R.id.iv_image);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.register_back).setOnClickListener(v -> finish());
    }

    @Override
    public void getData() {
        UserBean user = CommentUtils.getInstance().getUserBean();
        disposeOnDestroy(UserNetUtils.getMallApi().certDetail(user.getSessionId(), user.getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Null data, not an error, means there is no certificate; only one of the two
                    // views is made visible.
                    if (entity.getData() == null) {
                        tvEmpty.setText(entity.getMessage());
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        ivImage.setVisibility(View.VISIBLE);
                        // The stored image is a path, so the file host is put in front of it;
                        // request errors go to a toast with the throwable's message.
                        Glide.with(this).load("https://files.example/" + entity.getData().getImage()).into(ivImage);
                    }
                }, throwable -> ToastUtils.showToast(mContext, throwable.getMessage())));
    }
}
