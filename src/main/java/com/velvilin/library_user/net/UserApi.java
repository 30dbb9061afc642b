/*
 * Declares the Retrofit endpoints for orders, resale, team, upgrade audit and certificate lookups.
 * Each one is a POST that returns an RxJava Observable of a BaseAppEntity wrapping a response
 * bean. Most methods are form-encoded, so each @Field becomes a name=value pair in the request
 * body, and the session id travels there rather than in a header. createApply and updatePayProof
 * instead send a RequestBody that the caller builds. Paths are relative, so they resolve against
 * the base URL of the Retrofit instance that creates the service. No request is made until the
 * returned Observable is subscribed.
 */
package com.velvilin.library_user.net;

import com.example.library_comment.bean.UpgradeLeverListBean;
import com.example.library_comment.bean.UserBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.library_user.bean.AuditDetails;
import com.velvilin.library_user.bean.AuditPageBean;
import com.velvilin.library_user.bean.CertificateBean;
import com.velvilin.library_user.bean.CheckStockBean;
import com.velvilin.library_user.bean.LogistDetaiBean;
import com.velvilin.library_user.bean.LogistListRespose;
import com.velvilin.library_user.bean.OrderDetailRespose;
import com.velvilin.library_user.bean.OrderListRespose;
import com.velvilin.library_user.bean.RetailBean;
import com.velvilin.library_user.bean.RetailClientListBean;
import com.velvilin.library_user.bean.TeamClientRespose;
import com.velvilin.library_user.bean.TeamDetailBean;
import com.velvilin.library_user.bean.TeamNumBean;
import com.velvilin.library_user.bean.UpgradeBrandListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {


    @POST("order/createApply")
    Observable<BaseAppEntity<UserBean>> createApply(@Body RequestBody build);

    /**
     * Lists logistics records for one order; the response wraps the ListBean list that
     * LogistContract's view consumes.
     */
    @FormUrlEncoded
    @POST("order/logisticsList")
    Observable<BaseAppEntity<LogistListRespose>> logisticsList(@Field("sessionId") String sessionId,
                                                               @Field("orderId") int orderId);

    /**
     * Pages orders by pageNumber and pageSize with two int filters. For example, page 2 of size 10
     * sends pageNumber=2&pageSize=10 plus state, sonState and the session. Int fields cannot be
     * null, so a zero is sent as 0 and never left out.
     */
    @FormUrlEncoded
    @POST("order/juniorPage")
    Observable<BaseAppEntity<OrderListRespose>> juniorPage(@Field("sessionId") String sessionId,
                                                           @Field("pageNumber") int pageNumber,
                                                           @Field("pageSize") int pageSize,
                                                           @Field("state") int state,
                                                           @Field("sonState") int sonState);

   /**
    * Shares the order/confirm path with confirmGoods; the two differ only in the bean type the
    * envelope is parsed into.
    */
   @FormUrlEncoded
    @POST("order/confirm")
    Observable<BaseAppEntity<UserBean>> confirm(@Field("sessionId") String sessionId,
                                              @Field("orderId") int orderId);

    /**
     * Goods are sent as one JSON array string under orderGoodsJsonArr. Retrofit URL-encodes form
     * values itself, so callers pass the raw JSON text.
     */
    @FormUrlEncoded
    @POST("order/offlineStockDeliver")
    Observable<BaseAppEntity<UserBean>> offlineStockDeliver(@Field("sessionId") String sessionId,
                                               @Field("orderId") int orderId,
                                               @Field("orderGoodsJsonArr") String orderGoodsJsonArr);


    /**
     * Posts to order/exception for one order, sending only the session and the order id.
     */
    @FormUrlEncoded
    @POST("order/exception")
    Observable<BaseAppEntity<UserBean>> exception(@Field("sessionId") String sessionId,
                                                  @Field("orderId") int orderId);


    /**
     * Fetches one logistics record by logisticsId, which is a separate key from the orderId that
     * logisticsList uses.
     */
    @FormUrlEncoded
    @POST("order/logisticsDetail")
    Observable<BaseAppEntity<LogistDetaiBean>> logisticsDetail(@Field("sessionId") String sessionId,
                                                @Field("logisticsId") int logisticsId);

    /**
     * Sends an audit decision for one order as an int state; the envelope is parsed as
     * CheckStockBean.
     */
    @FormUrlEncoded
    @POST("order/audit")
    Observable<BaseAppEntity<CheckStockBean>> audit(@Field("sessionId") String sessionId,
                                      @Field("orderId") int orderId,
                                      @Field("state") int state);



    /**
     * Checks stock for one order and parses a CheckStockBean, the same envelope type that audit,
     * offlineDeliver and bathAudit return.
     */
    @FormUrlEncoded
    @POST("order/checkStock")
    Observable<BaseAppEntity<CheckStockBean>> checkStock(@Field("sessionId") String sessionId,
                                        @Field("orderId") int orderId);


    /**
     * Marks one order for offline delivery using only the session and order id; unlike
     * offlineStockDeliver, it carries no goods list.
     */
    @FormUrlEncoded
    @POST("order/offlineDeliver")
    Observable<BaseAppEntity<CheckStockBean>> offlineDeliver(@Field("sessionId") String sessionId,
                                            @Field("orderId") int orderId);

    /**
     * Audits several orders at once; orderIds is a single string, so the caller must join the ids
     * before the call.
     */
    @FormUrlEncoded
    @POST("order/bathAudit")
    Observable<BaseAppEntity<CheckStockBean>> bathAudit(@Field("sessionId") String sessionId,
                                          @Field("orderIds") String orderIds);



    /**
     * Creates a resale client from twelve form fields, with sheng, shi and qu names sent alongside
     * their int ids. The four int fields are always present, while Retrofit leaves out any String
     * field whose value is null.
     */
    @FormUrlEncoded
    @POST("order/addResaleUser")
    Observable<BaseAppEntity<UpgradeLeverListBean>> addResaleUser(@Field("sessionId") String sessionId,
                                                                  @Field("realName") String realName,
                                                                  @Field("mobile") String mobile,
                                                                  @Field("sex") int sex,
                                                                  @Field("birth") String birth,
                                                                  @Field("sheng") String sheng,
                                                                  @Field("shi") String shi,
                                                                  @Field("qu") String qu,
                                                                  @Field("shengId") int shengId,
                                                                  @Field("shiId") int shiId,
                                                                  @Field("quId") int quId,
                                                                  @Field("address") String address);
    /**
     * Searches resale clients by keyword and returns a RetailClientListBean envelope.
     */
    @FormUrlEncoded
    @POST("order/resaleUser")
    Observable<BaseAppEntity<RetailClientListBean>> resaleUser(@Field("sessionId") String sessionId,
                                                                @Field("keyword") String keyword);

    /**
     * Creates a resale order for userId, with the goods as a JSON array string in the same shape
     * that creatrOwn takes.
     */
    @FormUrlEncoded
    @POST("order/createResale")
    Observable<BaseAppEntity<UpgradeLeverListBean>> createResale(@Field("sessionId") String sessionId,
                                                                 @Field("userId") int userId,
                                                                 @Field("goodsJsonArr") String goodsJsonArr);

    /**
     * Creates an order from a goods JSON array with no user id; like createResale, it parses the
     * reply as UpgradeLeverListBean.
     */
    @FormUrlEncoded
    @POST("order/creatrOwn")
    Observable<BaseAppEntity<UpgradeLeverListBean>> creatrOwn(@Field("sessionId") String sessionId,
                                                               @Field("goodsJsonArr") String goodsJsonArr);



    /**
     * Second binding of order/confirm; choose the one whose envelope type the caller reads.
     */
    @FormUrlEncoded
    @POST("order/confirm")
    Observable<BaseAppEntity<UpgradeLeverListBean>> confirmGoods(@Field("sessionId") String sessionId,
                                                               @Field("orderId") int orderId);
    /**
     * Pages resale orders with the same five fields as juniorPage, but against order/resalePage.
     */
    @FormUrlEncoded
    @POST("order/resalePage")
    Observable<BaseAppEntity<OrderListRespose>> resalePager(@Field("sessionId") String sessionId,
                                                            @Field("pageNumber") int pageNumber,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("state") int state,
                                                            @Field("sonState") int sonState);


    /**
     * Loads one resale order by orderId into a RetailBean.
     */
    @FormUrlEncoded
    @POST("order/resaleDetail")
    Observable<BaseAppEntity<RetailBean>> resaleDetail(@Field("sessionId") String sessionId,
                                                            @Field("orderId") int orderId);


    /**
     * Loads one order's full detail into OrderDetailRespose, the type that OrderDetailsContract's
     * view receives.
     */
    @FormUrlEncoded
    @POST("order/detail")
    Observable<BaseAppEntity<OrderDetailRespose>> detail(@Field("sessionId") String sessionId,
                                                         @Field("orderId") int orderId);



    /**
     * Fetches one team member's detail by accountId.
     */
    @FormUrlEncoded
    @POST("team/teamDetail")
    Observable<BaseAppEntity<TeamDetailBean>> teamDetail(@Field("sessionId") String sessionId,
                                                         @Field("accountId") int accountId);

    /**
     * Team counts for one son brand; the Java parameter is sent under the form name sonBrandId.
     */
    @FormUrlEncoded
    @POST("team/teamStatBySonBrand")
    Observable<BaseAppEntity<TeamNumBean>> teamStatBySonBrand(@Field("sessionId") String sessionId,
                                                              @Field("sonBrandId") int sonBrandId);

    /**
     * Lists team members at one level, returning TeamClientRespose, the same envelope that
     * sonBrandMenerList uses.
     */
    @FormUrlEncoded
    @POST("team/memberList")
    Observable<BaseAppEntity<TeamClientRespose>> memberList(@Field("sessionId") String sessionId,
                                                            @Field("levelId") int levelId);
    /**
     * Team counts with no filter; the session id is its only field, and the request is still
     * form-encoded.
     */
    @FormUrlEncoded
    @POST("team/teamStat")
    Observable<BaseAppEntity<TeamNumBean>> teamStat(@Field("sessionId") String sessionId);



    /**
     * Lists team members under one son-brand id.
     */
    @FormUrlEncoded
    @POST("team/sonBrandMenerList")
    Observable<BaseAppEntity<TeamClientRespose>> sonBrandMenerList(@Field("sessionId") String sessionId,
                                                                   @Field("sonBrandId") int sonBrandId);

    /**
     * Posts a caller-built RequestBody without form encoding, like createApply, and parses a
     * UserBean envelope.
     */
    @POST("order/updatePayPoof")
    Observable<BaseAppEntity<UserBean>> updatePayProof(@Body RequestBody build);

    /**
     * Two myPage overloads share order/myPage. This one has no sonState parameter, so that field
     * is absent from the form rather than sent as zero.
     */
    @FormUrlEncoded
    @POST("order/myPage")
    Observable<BaseAppEntity<OrderListRespose>> myPage(@Field("sessionId") String sessionId,
                                                       @Field("pageNumber") int pageNumber,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("state") int state);
    /**
     * Overload that adds sonState; use it when that filter must reach the server.
     */
    @FormUrlEncoded
    @POST("order/myPage")
    Observable<BaseAppEntity<OrderListRespose>> myPage(@Field("sessionId") String sessionId,
                                                       @Field("pageNumber") int pageNumber,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("state") int state,
                                                       @Field("sonState") int sonState);

    /**
     * Lists the levels for an upgrade request, keyed only by the session.
     */
    @FormUrlEncoded
    @POST("upgrade/audit/levelList")
    Observable<BaseAppEntity<UpgradeLeverListBean>> upgradeLevelList(@Field("sessionId") String sessionId);


    /**
     * Lists superior son brands for an upgrade request, returned as UpgradeBrandListBean.
     */
    @FormUrlEncoded
    @POST("upgrade/audit/superiorSonBrand")
    Observable<BaseAppEntity<UpgradeBrandListBean>> superiorSonBrand(@Field("sessionId") String sessionId);

    /**
     * Submits an upgrade request. sonBrandIds is one string, so several brand ids must already be
     * joined, while levelId is sent as an int.
     */
    @FormUrlEncoded
    @POST("upgrade/audit/create")
    Observable<BaseAppEntity<TeamClientRespose>> upgradeCreate(@Field("sessionId") String sessionId,
                                                               @Field("sonBrandIds") String sonBrandIds,

                                                               @Field("levelId") int levelId);




    /**
     * Loads one upgrade audit by auditId into AuditDetails.
     */
    @FormUrlEncoded
    @POST("upgrade/audit/detail")
    Observable<BaseAppEntity<AuditDetails>> upgradeDetail(@Field("sessionId") String sessionId,
                                                          @Field("auditId") int auditId);

    /**
     * Posts a recommendation for one audit, sending only the session and the audit id.
     */
    @FormUrlEncoded
    @POST("upgrade/audit/createRecommend")
    Observable<BaseAppEntity<TeamClientRespose>> createRecommend(@Field("sessionId") String sessionId,
                                                                 @Field("auditId") int auditId);

    /**
     * Sends an upgrade audit decision with an amount. Retrofit turns the double into text with
     * toString, so 100 is sent as money=100.0.
     */
    @FormUrlEncoded
    @POST("upgrade/audit/audit")
    Observable<BaseAppEntity<TeamClientRespose>> upgradeAudit(@Field("sessionId") String sessionId,
                                                              @Field("auditId") int auditId,
                                                              @Field("state") int state,
                                                              @Field("money") double money);
    /**
     * Overload on the same path without money, so no amount field appears in the form at all.
     */
    @FormUrlEncoded
    @POST("upgrade/audit/audit")
    Observable<BaseAppEntity<TeamClientRespose>> upgradeAudit(@Field("sessionId") String sessionId,
                                                              @Field("auditId") int auditId,
                                                              @Field("state") int state);

    /**
     * Pages upgrade audits filtered by two ints; for example, the body carries
     * pageNumber=1&pageSize=20&type=…&state=… along with the session.
     */
    @FormUrlEncoded
    @POST("upgrade/audit/page")
    Observable<BaseAppEntity<AuditPageBean>> upgradePage(@Field("sessionId") String sessionId,
                                                         @Field("pageNumber") int pageNumber,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("type") int type,
                                                         @Field("state") int state);

    /**
     * The certificate lookup of the home page's authorization query, by mobile alone: the user's
     * own certificate.
     */
    @FormUrlEncoded
    @POST("account/cert/detail")
    Observable<BaseAppEntity<CertificateBean>> certDetail(@Field("sessionId") String sessionId,
                                                          @Field("mobile") String mobile);
}
