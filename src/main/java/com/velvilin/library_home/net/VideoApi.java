/*
 * Declares the video endpoints: detail with paged content, time grouping, paged lists, top
 * recommendations, publishing and updating. Form calls send sessionId with their filters. Publish
 * and update take a prebuilt RequestBody, so the caller decides its encoding. Each call runs only
 * when its Observable is subscribed, and the service instance comes from VideoNetUtils.
 */
package com.velvilin.library_home.net;

import com.example.library_comment.bean.UserBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.library_home.bean.TopVideoBean;
import com.velvilin.library_home.bean.VideoBean;
import com.velvilin.library_home.bean.VideoDetailBean;
import com.velvilin.library_home.bean.VideoTimeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * theTime is a String on both page overloads. If the caller passes null, Retrofit leaves the field
 * out of the form instead of sending an empty value.
 */
public interface VideoApi {
    /**
     * 视频详情接口
     * 地址:video/detail
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("video/detail")
    Observable<BaseAppEntity<VideoDetailBean>> detail(@Field("sessionId") String sessionId,
                                                      @Field("videoId") int videoId,
                                                      @Field("pageNumber") int pageNumber);

    /**
     * 视频列表时间分组接口
     * 地址:video/timeList
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("video/timeList")
    Observable<BaseAppEntity<VideoTimeBean>> timeList(@Field("sessionId") String sessionId);

    /**
     * 视频列表接口
     * 地址:video/page
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("video/page")
    Observable<BaseAppEntity<VideoBean>> page(@Field("sessionId") String sessionId,
                                              @Field("pageNumber") int pageNumber,
                                              @Field("pageSize") int pageSize,
                                              @Field("theTime") String theTime);

    /**
     * This overload adds brandType and is chosen by its five arguments instead of four. Both
     * overloads post to video/page, so the server tells them apart only by whether a brandType
     * field is present.
     */
    @FormUrlEncoded
    @POST("video/page")
    Observable<BaseAppEntity<VideoBean>> page(@Field("sessionId") String sessionId,
                                              @Field("pageNumber") int pageNumber,
                                              @Field("pageSize") int pageSize,
                                              @Field("brandType") int brandType,
                                              @Field("theTime") String theTime);

    /**
     * 获取顶部推荐视频接口
     * 地址:video/recommend
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("video/recommend")
    Observable<BaseAppEntity<TopVideoBean>> recommend(@Field("sessionId") String sessionId);


    /**
     * 视频发布接口
     * 地址:video/publish
     * 方式:POST
     */
    @POST("video/publish")
    Observable<BaseAppEntity<UserBean>> videoSend(@Body RequestBody body);

    /**
     * 视频更新接口
     * 地址:video/update
     * 方式:POST
     */
    @POST("video/update")
    Observable<BaseAppEntity<UserBean>> videoUpdate(@Body RequestBody body);


}
