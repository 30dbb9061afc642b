/*
 * Retrofit service for the mall backend, where each endpoint is a POST returning an RxJava
 * Observable of BaseAppEntity wrapping the payload. Form-encoded methods send their parameters as
 * form fields named by @Field, and the session id travels as the sessionId field on each call that
 * takes one. Payload types differ per call: response beans for lists, GoodsDetailBean for cart
 * edits and deletes, and Integer for saveOrUpdate.
 */
package com.velvilin.library_purchase_mall.net;

import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.bean.MallMenuResposBean;
import com.example.library_comment.bean.MallResposebean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.library_purchase_mall.bean.CarResponseBean;
import com.velvilin.library_purchase_mall.bean.KeyWordBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MallApi {


    @POST("goods/label/list")
    Observable<BaseAppEntity<MallMenuResposBean>> getTypeList();


    @FormUrlEncoded
    @POST("goods/pageByLabel")
    Observable<BaseAppEntity<MallResposebean>> getGoodsType(@Field("sessionId") String session, @Field("pageNumber") int pageNumber
            , @Field("pageSize") int pageSize, @Field("labelId") int lebid);

    @FormUrlEncoded
    @POST("goods/keyword")
    Observable<BaseAppEntity<KeyWordBean>> keyword(@Field("sessionId") String session);

    @FormUrlEncoded
    @POST("goods/searchPage")
    Observable<BaseAppEntity<MallResposebean>> searchPage(@Field("sessionId") String session, @Field("keyword") String keyword
            , @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize, @Field("sort") int sort);


    @FormUrlEncoded
    @POST("goods/cart/goodsList")
    Observable<BaseAppEntity<CarResponseBean>> getCarList(@Field("sessionId") String session);

    /**
     * edirNum and getDeleteCar both declare GoodsDetailBean as the payload, so any data in those
     * responses is parsed into that bean.
     */
    @FormUrlEncoded
    @POST("goods/cart/edirNum")
    Observable<BaseAppEntity<GoodsDetailBean>> edirNum(@Field("sessionId") String session, @Field("specId") int specId, @Field("goodsId") int goodsId, @Field("num") int num, @Field("type") int type);


    /**
     * goodsCardIds is a single string, so several ids have to be joined into one value before the
     * call.
     */
    @FormUrlEncoded
    @POST("goods/cart/del")
    Observable<BaseAppEntity<GoodsDetailBean>> getDeleteCar(@Field("sessionId") String session, @Field("goodsCardIds") String goodsCardIds);


    /**
     * This returns an Integer payload and takes a type field that GoodsDetailContact.saveOrUpdate
     * does not have, so whoever calls it supplies type separately.
     */
    @FormUrlEncoded
    @POST("goods/cart/saveOrUpdate1")
    Observable<BaseAppEntity<Integer>> saveOrUpdate(@Field("sessionId") String session, @Field("goodsJsonArr") String goodsJsonArr, @Field("type") int type);


}
