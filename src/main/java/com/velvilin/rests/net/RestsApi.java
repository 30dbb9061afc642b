/*
 * Declares the stock endpoints as a Retrofit service. Each method is a form-encoded POST under
 * account/stock/ that sends the session id as a form field. Each returns an RxJava Observable of a
 * BaseAppEntity wrapping the typed data, which the presenters compose and subscribe to. Retrofit
 * accepts @Field parameters only on form-encoded requests, so each method needs @FormUrlEncoded.
 */
package com.velvilin.rests.net;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.rests.bean.CheckAddBean;
import com.velvilin.rests.bean.MyStockBean;
import com.velvilin.rests.bean.StockDetailBean;
import com.velvilin.rests.bean.StockPageRespose;
import com.velvilin.rests.bean.StockRecordRespose;
import com.velvilin.rests.bean.StockTeamDetailBean;
import com.velvilin.rests.bean.StockTeamListRespose;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RestsApi {

    /**
     * Detail for one goods item, selected by its int goodsId.
     */
    @FormUrlEncoded
    @POST("account/stock/detail")
    Observable<BaseAppEntity<StockDetailBean>> stockDetail(@Field("sessionId") String sessionId,
                                                           @Field("goodsId") int goodsId);

    /**
     * Team rows for one level; it sends no page fields, so paging is not requested here.
     */
    @FormUrlEncoded
    @POST("account/stock/teamList")
    Observable<BaseAppEntity<StockTeamListRespose>> teamList(@Field("sessionId") String sessionId,
                                                            @Field("levelId") int levelId);

    /**
     * Paged lower-stock list; pageNumber and pageSize go to the server exactly as the caller gives
     * them.
     */
    @FormUrlEncoded
    @POST("account/stock/lowerStock")
    Observable<BaseAppEntity<StockPageRespose>> lowerStock(@Field("sessionId") String sessionId,
                                                           @Field("pageNumber") int pageNumber,
                                                           @Field("pageSize") int pageSize);

    /**
     * Detail for one team member, selected by accountId.
     */
    @FormUrlEncoded
    @POST("account/stock/teamDetail")
    Observable<BaseAppEntity<StockTeamDetailBean>> teamDetail(@Field("sessionId") String sessionId,
                                                              @Field("accountId") int accountId);

    /**
     * Paged stock records; type is passed through unchanged to pick the record kind.
     */
    @FormUrlEncoded
    @POST("account/stock/record")
    Observable<BaseAppEntity<StockRecordRespose>> stockRecord(@Field("sessionId") String sessionId,
                                                              @Field("pageNumber") int pageNumber,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("type") int type);

    /**
     * Paged stock list, using the same StockPageRespose type as lowerStock.
     */
    @FormUrlEncoded
    @POST("account/stock/page")
    Observable<BaseAppEntity<StockPageRespose>> stockPage(@Field("sessionId") String sessionId,
                                                          @Field("pageNumber") int pageNumber,
                                                          @Field("pageSize") int pageSize);


    /**
     * Takes only the session id; the CheckAddBean result is what StockControlPresenter forwards to
     * the next screen.
     */
    @FormUrlEncoded
    @POST("account/stock/checkAdd")
    Observable<BaseAppEntity<CheckAddBean>> checkAdd(@Field("sessionId") String sessionId);

    /**
     * The whole goods payload travels as one string in the goodsJsonArr field, and the response
     * data is a MyStockBean.
     */
    @FormUrlEncoded
    @POST("account/stock/addStock")
    Observable<BaseAppEntity<MyStockBean>> addStock(@Field("sessionId") String sessionId, @Field("goodsJsonArr") String str);
}
