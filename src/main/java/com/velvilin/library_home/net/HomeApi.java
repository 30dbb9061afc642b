/*
 * Retrofit service for the home module's endpoints: certificate lookup, article detail and lists,
 * brand list and detail, invitation sharing, and notice management. Each method posts form-encoded
 * fields and returns an RxJava Observable of BaseAppEntity wrapping a typed payload. With
 * Retrofit's RxJava adapter, the HTTP request is only sent once the Observable is subscribed.
 * Instances come from HomeNetUtils, and the presenters here pass each result through
 * handleEverythingResult before subscribing.
 */
package com.velvilin.library_home.net;

import com.example.library_comment.bean.UserBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.library_home.bean.ArticleResponseBean;
import com.velvilin.library_home.bean.BrandBean;
import com.velvilin.library_home.bean.BrandResponseBean;
import com.velvilin.library_home.bean.MessageListRespoesBean;
import com.velvilin.library_home.bean.NewsBean;
import com.velvilin.library_home.bean.NotReadNumsBean;
import com.velvilin.library_home.bean.ShareBean;
import com.velvilin.library_home.bean.ZhengshuBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * service. Every call except messageDetail sends sessionId as a form field. Response payload types
 * are fixed per method: Boolean for deleteOne, readAll and deleteAll; UserBean for deleteMore and
 * messageDetail; and NotReadNumsBean for both readMessage and notReadNums. The UI can therefore
 * refresh its unread count from the result of marking a single notice as read.
 */
public interface HomeApi {

    /**
     * 证书查询
     * 地址:account/cert/detail
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("account/cert/detail")
    Observable<BaseAppEntity<ZhengshuBean>> certDetail(@Field("sessionId") String sessionId,
                                                       @Field("mobile") String mobile,
                                                       @Field("certNo") String certNo);


    /**
     * 文章详情
     * 地址:article/detail
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("article/detail")
    Observable<BaseAppEntity<NewsBean>> getArticleDetail(@Field("sessionId") String sessionId,
                                                         @Field("id") int id);

    /**
     * 文章列表
     * 地址:article/list
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("article/list")
    Observable<BaseAppEntity<ArticleResponseBean>> getArticleList(@Field("sessionId") String sessionId,
                                                                  @Field("type") int type,
                                                                  @Field("position") int position);

    /**
     * This overload leaves out the position field, and both overloads post to article/list.
     * Retrofit drops a form field only when its value is null, and an int can never be null, so
     * calling this two-argument form is the only way to omit position from the request body. Java
     * picks the overload by argument count: three ints and strings select the other form, two
     * select this one.
     */
    @FormUrlEncoded
    @POST("article/list")
    Observable<BaseAppEntity<ArticleResponseBean>> getArticleList(@Field("sessionId") String sessionId,
                                                                  @Field("type") int type);

    /**
     * 品牌列表
     * 地址:brand/sonBrandList
     * 方式:POST
     */
    @POST("brand/sonBrandList")
    @FormUrlEncoded
    Observable<BaseAppEntity<BrandResponseBean>> sonBrandList(@Field("sessionId") String sessionId, @Field("topShow") int topShow);

    /**
     * 品牌详情
     * 地址:brand/sonBrandDetail
     * 方式:POST
     */
    @POST("brand/sonBrandDetail")
    @FormUrlEncoded
    Observable<BaseAppEntity<BrandBean>> sonBrandDetail(@Field("sessionId") String sessionId,
                                                        @Field("id") int id);

    /**
     * 邀请
     * 地址:share/invitationUser
     * 方式:POST
     * sessionId
     * type-邀请类型
     * sonBrandIds-品牌
     */
    @POST("share/invitationUser")
    @FormUrlEncoded
    Observable<BaseAppEntity<ShareBean>> invitationUser(@Field("sessionId") String sessionId,
                                                        @Field("type") int type,
                                                        @Field("levelId") String levelId,
                                                        @Field("sonBrandIds") String sonBrandIds);
    /*删除一条消息*/

    @FormUrlEncoded
    @POST("notice/deleteOne")
    Observable<BaseAppEntity<Boolean>> deleteOne(@Field("sessionId") String sessionId,
                                                   @Field("noticeId") int noticeId);

    /**
     *     全部读取
     地址:notice/readAll
     方式:POST

     */
    @FormUrlEncoded
    @POST("notice/readAll")
    Observable<BaseAppEntity<Boolean>> readAll(@Field("sessionId") String sessionId);


    /**
     * 删除全部消息
     * 地址:notice/deleteAll
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("notice/deleteAll")
    Observable<BaseAppEntity<Boolean>> deleteAll(@Field("sessionId") String sessionId,
                                                   @Field("type") int type);
    /**
     * *     批量删除
     地址:notice/deleteMore
     方式:POST
     */
    @FormUrlEncoded
    @POST("notice/deleteMore")
    Observable<BaseAppEntity<UserBean>> deleteMore(@Field("sessionId") String sessionId,
                                            @Field("noticeIds") String noticeIds);


    /**
     *     已读
     地址:notice/read
     方式:POST
     */
    @FormUrlEncoded
    @POST("notice/read")
    Observable<BaseAppEntity<NotReadNumsBean>> readMessage(@Field("sessionId") String sessionId,
                                                         @Field("noticeId") int noticeId);


    /**
     *     消息详情
     地址:notice/detail
     方式:POST
     */
    @FormUrlEncoded
    @POST("notice/detail")
    Observable<BaseAppEntity<UserBean>> messageDetail(@Field("id") int id);

    /**
     *     消息分页
     地址:notice/page
     方式:POST
     */
    @FormUrlEncoded
    @POST("notice/page")
    Observable<BaseAppEntity<MessageListRespoesBean>> getMessagePage(@Field("sessionId") String sessionId,
                                                                     @Field("pageNumber") int pageNumber,
                                                                     @Field("pageSize") int pageSize,
                                                                     @Field("type") int type);

    /**
     *     未读消息数
     地址:notice/notReadNums
     方式:POST
     */
    @FormUrlEncoded
    @POST("notice/notReadNums")
    Observable<BaseAppEntity<NotReadNumsBean>> notReadNums(@Field("sessionId") String sessionId);

}
