/*
 * Submits a confirmed order as a multipart form, together with the delivery address id and up to
 * three payment-proof images. The goods come either as a goods string or as cart ids. Both methods
 * build the same form and differ only in the name of the goods field and in the endpoint they post
 * to. Both also end the same way: on success the server's message is shown and the activity is
 * finished; on failure only the error message is shown, and the screen stays open.
 */
package com.velvilin.library_purchase_mall.presenter;

import android.text.TextUtils;

import com.example.library_comment.bean.UserDataBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_purchase_mall.contract.ConfirmOrderContact;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContact.View> implements ConfirmOrderContact.Presnter {


    @Override
    public void createOrder(String sessionId, String goodsJsonArr, int addressId, String payProof1,
                            String payProof2, String payProof3) {
        // The three text fields are always sent, and addressId is turned into a string because
        // form parts carry text.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sessionId", sessionId)
                .addFormDataPart("goodsJsonArr",goodsJsonArr)
                .addFormDataPart("addressId", String.valueOf(addressId));
        // Each proof is optional and is added only when its path is neither null nor empty, as
        // TextUtils.isEmpty judges it. For example, payProof1 set to a file path, payProof2 empty
        // and payProof3 null give four parts: the three text fields and payProof1.
        if (!TextUtils.isEmpty(payProof1)) {
            File imageFile = new File(payProof1);
            // The part's file name is the file's absolute path, and its media type is always
            // image/png whatever the file holds; nothing here checks that the file exists.
            multipartBuilder.addFormDataPart("payProof1", imageFile.getAbsolutePath() ,
                    RequestBody.create(MediaType.parse("image/png"), imageFile));
        }
        if (!TextUtils.isEmpty(payProof2)) {
            File imageFile = new File(payProof2);
            multipartBuilder.addFormDataPart("payProof2", imageFile.getAbsolutePath() ,
                    RequestBody.create(MediaType.parse("image/png"), imageFile));
        }
        if (!TextUtils.isEmpty(payProof3)) {
            File imageFile = new File(payProof3);
            multipartBuilder.addFormDataPart("payProof3", imageFile.getAbsolutePath() ,
                    RequestBody.create(MediaType.parse("image/png"), imageFile));
        }
        MultipartBody requestBody = multipartBuilder.build();
        CommonNetUtils.getCommonApi().createOrder(requestBody)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserDataBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserDataBean> userDataBeanBaseAppEntity) throws Exception {
                        // The message comes from the response wrapper, so the user sees the
                        // server's own wording before the screen closes.
                        getView().showMessage(userDataBeanBaseAppEntity.getMessage());
                        getView().finishActivity();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }

    @Override
    public void createCart(String sessionId, String goodsJsonArr, int addressId, String payProof1, String payProof2, String payProof3) {
        // The form is the same as in createOrder, except that the second argument, though named
        // goodsJsonArr, is sent under the field cartIds and posted to the createCart endpoint.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sessionId", sessionId)
                .addFormDataPart("cartIds",goodsJsonArr)
                .addFormDataPart("addressId", String.valueOf(addressId));
        // Proof images follow the same rules as in createOrder: an empty path is skipped, and any
        // other path is sent as image/png under its absolute path.
        if (!TextUtils.isEmpty(payProof1)) {
            File imageFile = new File(payProof1);
            multipartBuilder.addFormDataPart("payProof1", imageFile.getAbsolutePath() ,
                    RequestBody.create(MediaType.parse("image/png"), imageFile));
        }
        if (!TextUtils.isEmpty(payProof2)) {
            File imageFile = new File(payProof2);
            multipartBuilder.addFormDataPart("payProof2", imageFile.getAbsolutePath() ,
                    RequestBody.create(MediaType.parse("image/png"), imageFile));
        }
        if (!TextUtils.isEmpty(payProof3)) {
            File imageFile = new File(payProof3);
            multipartBuilder.addFormDataPart("payProof3", imageFile.getAbsolutePath() ,
                    RequestBody.create(MediaType.parse("image/png"), imageFile));
        }
        MultipartBody requestBody = multipartBuilder.build();
        CommonNetUtils.getCommonApi().createCart(requestBody)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserDataBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserDataBean> userDataBeanBaseAppEntity) throws Exception {
                        getView().showMessage(userDataBeanBaseAppEntity.getMessage());
                        getView().finishActivity();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure does not finish the activity, so the user stays on the
                        // confirmation screen and can submit again.
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }

}
