/*
 * Drives the form for creating and editing a live room. When the presenter is created it loads the
 * level choices for the picker, and it submits new or changed rooms as multipart form posts.
 * create and update build the same fields, leaving out password when it is empty and levelId when
 * it is zero. update also sends lessonId and may send the image as an existing address instead of
 * a file. On success the view shows a message and finishes; update also posts an UpdateBean on the
 * default EventBus for any subscribers.
 */
package com.velvilin.library_translation.presenter;

import android.text.TextUtils;

import com.example.library_comment.bean.LeverBean;
import com.example.library_comment.bean.LiveResposeBean;
import com.example.library_comment.bean.NameBean;
import com.example.library_comment.event.UpdateBean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.netease.nim.uikit.business.chatroom.bean.CommentBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_translation.contract.NewClassContract;
import com.velvilin.library_translation.net.TranslationNetUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class NewClassPresenter extends BasePresenter<NewClassContract.View> implements
    NewClassContract.Presnter {


  @Override
  public void onCreate() {
    super.onCreate();
    // Levels are requested as soon as the presenter is created, using the stored user's session,
    // so the view is given the picker list without having to ask for it.
    getAllLevel(CommentUtils.getInstance().getUserBean().getSessionId());
  }

  @Override
  public void create(String sessionId, String name, String startTime, String scope,
      int levelId, int isEnter, String password, String remark, int type, String userIds,
      File image) {

    // A multipart form is used because the cover image travels as a file part next to the text
    // fields.
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM);
    builder.addFormDataPart("sessionId", sessionId);
    // TextUtils.isEmpty is true for both null and "", so either one leaves the password field out
    // entirely rather than sending a blank value.
    if (!TextUtils.isEmpty(password)) {
      builder.addFormDataPart("password", password);
    }
    builder.addFormDataPart("name", name);
    builder.addFormDataPart("startTime", startTime);
    builder.addFormDataPart("scope", scope);
    // Zero is treated as unset and the field is omitted. Any other value, negative ones included,
    // is sent as its decimal text.
    if (levelId != 0) {
      builder.addFormDataPart("levelId", String.valueOf(levelId));
    }
    builder.addFormDataPart("isEnter", String.valueOf(isEnter));
    builder.addFormDataPart("remark", remark);
    builder.addFormDataPart("type", String.valueOf(type));
    builder.addFormDataPart("userIds", userIds);
    // The file's absolute path becomes the part's filename, and the media type is fixed at
    // image/png regardless of the file's real format. image must not be null, because
    // getAbsolutePath is called on it.
    builder.addFormDataPart("image",
        image.getAbsolutePath(), RequestBody.create(MediaType.parse("image/png"), image));
    MultipartBody body = builder.build();

    TranslationNetUtils.getMallApi().create(body)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<CommentBean>>() {
          @Override
          public void accept(BaseAppEntity<CommentBean> stringBaseAppEntity) throws Exception {
            // Success shows a fixed text and closes the screen; the returned CommentBean is not
            // read.
            getView().showMessage("创建成功");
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
  public void update(String sessionId, String lessonId, String name, String startTime,
      String scope, int levelId, int isEnter, String password, String remark, int type,
      String userIds, String image) {
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM);
    builder.addFormDataPart("sessionId", sessionId);
    if (!TextUtils.isEmpty(password)) {
      builder.addFormDataPart("password", password);
    }
    builder.addFormDataPart("name", name);
    builder.addFormDataPart("startTime", startTime);
    builder.addFormDataPart("scope", scope);
    // lessonId tells the server which room to change. Unlike levelId or type, it arrives already
    // as a string.
    builder.addFormDataPart("lessonId", lessonId);
    if (levelId != 0) {
      builder.addFormDataPart("levelId", String.valueOf(levelId));
    }
    builder.addFormDataPart("isEnter", String.valueOf(isEnter));
    builder.addFormDataPart("remark", remark);
    builder.addFormDataPart("type", String.valueOf(type));
    builder.addFormDataPart("userIds", userIds);
    // 本地路径则上传文件，否则直接传已有的图片地址
    if (image.contains("/storage/")) {
      File file = new File(image);
      builder.addFormDataPart("image",
          file.getAbsolutePath(), RequestBody.create(MediaType.parse("image/png"), file));
    } else {
      builder.addFormDataPart("image",
          image);
    }

    MultipartBody body = builder.build();

    TranslationNetUtils.getMallApi().update(body)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<CommentBean>>() {
          @Override
          public void accept(BaseAppEntity<CommentBean> stringBaseAppEntity)
              throws Exception {
            // Unlike create, the text shown here is the message returned by the server.
            getView().showMessage(stringBaseAppEntity.getMessage());
            getView().finishActivity();
            // The event is posted after finishActivity is requested, so listeners elsewhere learn
            // that the room was updated.
            EventBus.getDefault().post(new UpdateBean());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }

  @Override
  public void getAllLevel(String sessionId) {
    CommonNetUtils.getCommonApi().getAllLevel(sessionId)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<LiveResposeBean>>() {
          @Override
          public void accept(BaseAppEntity<LiveResposeBean> liveResposeBeanBaseAppEntity)
              throws Exception {
            // Each LeverBean becomes a NameBean holding its id and name. A null list from the
            // server yields an empty list, so on success the view never receives null.
            List<NameBean> list = new ArrayList<>();
            if (liveResposeBeanBaseAppEntity.getData().getList() != null) {
              for (int i = 0; i < liveResposeBeanBaseAppEntity.getData().getList().size(); i++) {
                LeverBean leverBean = liveResposeBeanBaseAppEntity.getData().getList().get(i);
                list.add(new NameBean(leverBean.getId(), leverBean.getName()));
              }
            }
            getView().setLeverList(list);
          }
        }, new Consumer<Throwable>() {
          // Level-loading failures are silent, and the picker is simply never filled.
          @Override
          public void accept(Throwable throwable) throws Exception {

          }
        });
  }
}
