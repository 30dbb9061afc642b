/*
 * Retrofit service interface in which each method describes one POST request relative to the base
 * URL of the Retrofit instance that creates it. Methods marked FormUrlEncoded send each Field
 * parameter as a form field converted to text, and Retrofit leaves out any field whose value is
 * null. The Body methods send the caller's RequestBody unchanged. Each call returns an RxJava
 * Observable of BaseAppEntity wrapping the typed payload, and the request is made only when that
 * Observable is subscribed. CommonNetUtils builds and caches the implementation.
 */
package com.example.library_comment.net;

import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.CertLinkBean;
import com.example.library_comment.bean.DiscussListBean;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.bean.LiveResposeBean;
import com.example.library_comment.bean.LogistListCompanyBean;
import com.example.library_comment.bean.MallResposebean;
import com.example.library_comment.bean.MetaBean;
import com.example.library_comment.bean.SendDiscuss;
import com.example.library_comment.bean.UpgradeLeverListBean;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.UserDataBean;
import com.velvilin.base.net.bean.BaseAppEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentApi {


    /**
     * Looks up by a single key field; unlike most calls here, it sends no sessionId.
     */
    @FormUrlEncoded
    @POST("meta/getMetaByKey")
    Observable<BaseAppEntity<MetaBean>> getMetaByKey(@Field("key") String key);

    /**
     * Sends only the sessionId; the reply is parsed as LiveResposeBean, the same type that
     * getSonBrand and getAllLevel use.
     */
    @FormUrlEncoded
    @POST("account/stock/levelList")
    Observable<BaseAppEntity<LiveResposeBean>> levelList(@Field("sessionId") String sessionId);


    /**
     * Sends only the sessionId; the reply body is parsed into UserDataBean's four double fields.
     */
    @FormUrlEncoded
    @POST("data/topStat")
    Observable<BaseAppEntity<UserDataBean>> userStat(@Field("sessionId") String sessionId);


    /**
     * Sends only the sessionId and parses the reply as AddressBean.
     */
    @FormUrlEncoded
    @POST("address/getByChoice")
    Observable<BaseAppEntity<AddressBean>> getByChoice(@Field("sessionId") String sessionId);

    /**
     * 商城推荐商品列表
     */
    @FormUrlEncoded
    @POST("goods/recommendGoodsPage")
    Observable<BaseAppEntity<MallResposebean>> recommendGoodsPage(@Field("sessionId") String sessionId, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);


    /**
     * 商城详情页
     */
    @FormUrlEncoded
    @POST("goods/detail")
    Observable<BaseAppEntity<GoodsDetailBean>> goodsDetail(@Field("sessionId") String sessionId, @Field("goodsId") int goodsId);


    /**
     * All four values go as form fields; type and ids are ints, so they are sent as decimal text,
     * for example 12 as "12".
     */
    @FormUrlEncoded
    @POST("comment/send")
    Observable<BaseAppEntity<SendDiscuss>> sendDiscuss(@Field("sessionId") String sessionId, @Field("type") int type, @Field("ids") int ids, @Field("content") String content);



    /**
     * Sends the same fields as sendDiscuss plus commentId, and the reply is parsed as UserDataBean
     * rather than SendDiscuss.
     */
    @FormUrlEncoded
    @POST("comment/sendToAccount")
    Observable<BaseAppEntity<UserDataBean>> sendToAccount(@Field("sessionId") String sessionId, @Field("type") int type,
                                                          @Field("ids") int ids, @Field("content") String content, @Field("commentId") int commentId);

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("comment/page")
    Observable<BaseAppEntity<DiscussListBean>> commentPage(@Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize, @Field("type") int type, @Field("ids") int ids);


    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("comment/delete")
    Observable<BaseAppEntity<UserDataBean>> deleteDiscuss(@Field("sessionId") String sessionId, @Field("commentId") int commentId);


    /**
     * 分享-证书
     */
    @FormUrlEncoded
    @POST("share/certLink")
    Observable<BaseAppEntity<CertLinkBean>> certLink(@Field("sessionId") String sessionId, @Field("type") int type);



    /**
     * Takes position as the first argument, so callers pass it ahead of sessionId, the reverse of
     * most calls here.
     */
    @FormUrlEncoded
    @POST("advert/list")
    Observable<BaseAppEntity<AdverRespoesBean>> advertList(@Field("position") int position, @Field("sessionId") String sessionId);


    /**
     * 可选物流公司
     */
    @FormUrlEncoded
    @POST("order/logisticsConpany")
    Observable<BaseAppEntity<LogistListCompanyBean>> logisticsConpany(@Field("sessionId") String sessionId);


    /**
     * Sends orderId, companyId and expressNo with the session; the reply type is the same
     * LogistListCompanyBean that logisticsConpany uses.
     */
    @FormUrlEncoded
    @POST("order/setLogistics")
    Observable<BaseAppEntity<LogistListCompanyBean>> setLogistics(@Field("sessionId") String sessionId, @Field("orderId") int orderId,
                                                                  @Field("companyId") int companyId, @Field("expressNo") String expressNo);


    /**
     * Not form encoded: the RequestBody is sent as built, including its own content type, so the
     * caller decides whether it is JSON or any other format.
     */
    @POST("order/createCart")
    Observable<BaseAppEntity<UserDataBean>> createCart(@Body RequestBody requestBody);


    /**
     * 创建订单
     */
    @POST("order/create")
    Observable<BaseAppEntity<UserDataBean>> createOrder(@Body RequestBody requestBody);



    /**
     * 修改-个人中心-个人信息
     */
    @POST("account/user/updateAccountInfo")
    Observable<BaseAppEntity<UserBean>> updateAccountInfo(@Body RequestBody requestBody);


    /**
     * 获取-个人信息- 头衔 id
     */
    @FormUrlEncoded
    @POST("account/user/getAccountUserInfo")
    Observable<BaseAppEntity<UserBean>> getAccountUserInfo(@Field("accountId") int accountId, @Field("sessionId") String sessionId);


    /**
     * Returns its payload as a plain String inside BaseAppEntity rather than as a bean.
     */
    @FormUrlEncoded
    @POST("data/getApiUrl")
    Observable<BaseAppEntity<String>> getWebUrl(@Field("sessionId") String sessionId);



    /**
     * Loop相关点赞
     */
    @FormUrlEncoded
    @POST("interaction/save")
    Observable<BaseAppEntity<UserBean>> interactionSave(@Field("sessionId") String sessionId, @Field("interactionType") int interactionType,
                                                        @Field("type") int type, @Field("ids") int ids);


    /**
     * 获取下级等级
     */
    @FormUrlEncoded
    @POST("brand/getLowLevel")
    Observable<BaseAppEntity<UpgradeLeverListBean>> getLowLevel(@Field("sessionId") String sessionId);



    /**
     * 某品牌下的子分类的品牌-课程
     */
    @FormUrlEncoded
    @POST("brand/getSonBrand")
    Observable<BaseAppEntity<LiveResposeBean>> getSonBrand(@Field("sessionId") String sessionId);

    /**
     * Sends only the sessionId and shares LiveResposeBean with levelList and getSonBrand.
     */
    @FormUrlEncoded
    @POST("brand/getAllLevel")
    Observable<BaseAppEntity<LiveResposeBean>> getAllLevel(@Field("sessionId") String sessionId);

    /**
     * 设置会员
     */
    @FormUrlEncoded
    @POST("lesson/setMenber")
    Observable<BaseAppEntity<UserDataBean>> setMenber(@Field("sessionId") String sessionId, @Field("lessonId") int lessonId,@Field("accountId") int accountId);


    /**
     * 设置普通
     */
    @FormUrlEncoded
    @POST("lesson/setNoraml")
    Observable<BaseAppEntity<UserDataBean>> setNoraml(@Field("sessionId") String sessionId, @Field("lessonId") long lessonId,@Field("accountId") int accountId);



    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("report/save")
    Observable<BaseAppEntity<UserBean>> reportSave(@Field("sessionId") String sessionId, @Field("ids") int ids, @Field("type") int type, @Field("content") String content);




}
