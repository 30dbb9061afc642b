/*
 * Builds a multipart form from the edited profile fields, optionally with an avatar image file,
 * and sends it through CommonNetUtils' updateAccountInfo. On success the returned UserBean
 * replaces the stored user in CommentUtils, and a UserEvent is posted on the default EventBus
 * before the screen closes. Failures only show the error message.
 */
package com.welleren.library_setting.presenter;

import android.text.TextUtils;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.UserEvent;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.welleren.library_setting.contract.PersonalContact;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PersonalPresenter extends BasePresenter<PersonalContact.View>
        implements PersonalContact.Presnter {

    @Override
    public void updateAccountInfo(String sessionId, String avatarPath, String nick, int sex, String sheng, String shi,
                                  String qu,int shengId, int shiId, int quId, String teanName,String wechatNo) {
        // These parts are always added, with the int values turned into decimal text. The team
        // name is sent under the key teamName, while the parameter is teanName.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sessionId", sessionId)
                .addFormDataPart("nick", nick)
                .addFormDataPart("sex", String.valueOf(sex))
                .addFormDataPart("shengId", String.valueOf(shengId))
                .addFormDataPart("shiId", String.valueOf(shiId))
                .addFormDataPart("quId", String.valueOf(quId))
                .addFormDataPart("teamName", teanName);
        // sheng, shi and qu are left out entirely when null or empty, so the server receives no
        // field rather than a blank one.
        if(!TextUtils.isEmpty(sheng)){
            builder.addFormDataPart("sheng", sheng);
        }
        if(!TextUtils.isEmpty(shi)){
            builder.addFormDataPart("shi", shi);
        }
        if(!TextUtils.isEmpty(qu)){
            builder.addFormDataPart("qu", qu);
        }
        // The avatar is a file part named by its absolute path and always labelled image/png,
        // whatever the file holds. An empty or null path sends no avatar part.
        if(!TextUtils.isEmpty(avatarPath)){
            File file = new File(avatarPath);
            builder.addFormDataPart("avatar", file.getAbsolutePath(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        // Unlike the region fields, wechatNo is always present: a null or empty value is sent as
        // an empty string.
        if(!TextUtils.isEmpty(wechatNo)){
            builder.addFormDataPart("wechatNo", wechatNo);
        }else{
            builder.addFormDataPart("wechatNo", "");
        }
        MultipartBody body = builder.build();
        CommonNetUtils.getCommonApi().updateAccountInfo(body)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity) throws Exception {
                        // The session id used for the request is copied onto the returned UserBean
                        // before it replaces the stored one, so later reads of getSessionId from
                        // CommentUtils return this value.
                        userBeanBaseAppEntity.getData().setSessionId(sessionId);
                        CommentUtils.getInstance().setUserBean(userBeanBaseAppEntity.getData());
                        EventBus.getDefault().post(new UserEvent());
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
