/*
 * Declares the Retrofit endpoints for lessons, guests and comments. Each returns an RxJava
 * Observable of the shared BaseAppEntity wrapper, and the presenters pass it through
 * handleEverythingResult before subscribing. Most calls post form-encoded fields that include the
 * caller's sessionId. lesson/create has both a form-field variant and a RequestBody variant, while
 * lesson/update takes only a RequestBody. For those body variants the presenters assemble the
 * multipart form, including the image part and the optional fields, outside this interface.
 */
package com.velvilin.library_translation.net;

import com.example.library_comment.bean.ClassListBean;
import com.example.library_comment.bean.DiscussListBean;
import com.netease.nim.uikit.business.chatroom.bean.CommentBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.library_translation.bean.PeoPleBean;
import com.velvilin.library_translation.bean.SearchUser;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * classList and classListNew post to the same lesson/page path and differ only by the extra type
 * field. mySubscribe and mySubscribeCancel send identical requests under different names, so any
 * difference in what they return comes from the state argument. getCommet is the only call here
 * without a sessionId; it sends accountId, type and ids instead. searchGuest and setGuest both
 * decode their data as a plain list of SearchUser rather than a wrapper bean with getList().
 */
public interface TraslationApi {

  //课程分页列表
  @FormUrlEncoded
  @POST("lesson/page")
  Observable<BaseAppEntity<ClassListBean>> classList(
      @Field("sessionId") String sessionId,
      @Field("pageNumber") int pageNumber,
      @Field("pageSize") int pageSize
  );

  //按类型的课程分页列表
  @FormUrlEncoded
  @POST("lesson/page")
  Observable<BaseAppEntity<ClassListBean>> classListNew(
      @Field("sessionId") String sessionId,
      @Field("pageNumber") int pageNumber,
      @Field("pageSize") int pageSize,
      @Field("type") int type
  );

  //课程详情
  @FormUrlEncoded
  @POST("lesson/detail")
  Observable<BaseAppEntity<PeoPleBean>> classDetail(
      @Field("sessionId") String sessionId,
      @Field("lessonId") int id
  );

  //订阅课程
  @FormUrlEncoded
  @POST("lesson/subscribe")
  Observable<BaseAppEntity<PeoPleBean>> classOrderl(
      @Field("sessionId") String sessionId,
      @Field("lessonId") int id
  );


  //取消订阅课程
  @FormUrlEncoded
  @POST("lesson/cancel")
  Observable<BaseAppEntity<PeoPleBean>> classCancel(
      @Field("sessionId") String sessionId,
      @Field("lessonId") int id
  );

  //创建直播间
  @FormUrlEncoded
  @POST("lesson/create")
  Observable<BaseAppEntity<CommentBean>> create(
      @Field("sessionId") String sessionId,
      @Field("name") String name,
      @Field("startTime") String startTime,
      @Field("scope") String scope,
      @Field("levelId") int levelId,
      @Field("isEnter") int isEnter,
      @Field("password") String password,
      @Field("remark") String remark,
      @Field("type") int type,
      @Field("userIds") String userIds,
      @Field("image") String image
  );

  //创建直播间
  @POST("lesson/create")
  Observable<BaseAppEntity<CommentBean>> create(
      @Body RequestBody body
  );

  //更新直播间
  @POST("lesson/update")
  Observable<BaseAppEntity<CommentBean>> update(
      @Body RequestBody body
  );

  //课程结束
  @FormUrlEncoded
  @POST("lesson/finish")
  Observable<BaseAppEntity<PeoPleBean>> finishClass(
      @Field("sessionId") String sessionId,
      @Field("lessonId") int lessonId
  );

  //搜索嘉宾
  @FormUrlEncoded
  @POST("lesson/searchGuest")
  Observable<BaseAppEntity<List<SearchUser>>> searchGuest(
      @Field("sessionId") String sessionId,
      @Field("keyword") String keyword
  );

  //设置嘉宾
  @FormUrlEncoded
  @POST("lesson/setGuest")
  Observable<BaseAppEntity<List<SearchUser>>> setGuest(
      @Field("sessionId") String sessionId,
      @Field("lessonId") int lessonId,
      @Field("accountId") int accountId
  );

  //评论分页列表
  @FormUrlEncoded
  @POST("comment/page")
  Observable<BaseAppEntity<DiscussListBean>> getCommet(
      @Field("pageNumber") int pageNumber,
      @Field("pageSize") int pageSize,
      @Field("type") int type,
      @Field("ids") int ids,
      @Field("accountId") int accountId
  );

  //我的直播间
  @FormUrlEncoded
  @POST("lesson/myLesson")
  Observable<BaseAppEntity<ClassListBean>> myClass(
      @Field("sessionId") String sessionId,
      @Field("pageNumber") int pageNumber,
      @Field("pageSize") int pageSize
  );

  //我的已订阅
  @FormUrlEncoded
  @POST("lesson/mySubscribe")
  Observable<BaseAppEntity<ClassListBean>> mySubscribe(
      @Field("sessionId") String sessionId,
      @Field("pageNumber") int pageNumber,
      @Field("pageSize") int pageSize,
      @Field("state") int state
  );

  //我的已订阅
  @FormUrlEncoded
  @POST("lesson/mySubscribe")
  Observable<BaseAppEntity<ClassListBean>> mySubscribeCancel(
      @Field("sessionId") String sessionId,
      @Field("pageNumber") int pageNumber,
      @Field("pageSize") int pageSize,
      @Field("state") int state
  );
}
