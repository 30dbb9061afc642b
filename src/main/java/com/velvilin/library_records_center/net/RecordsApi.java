package com.velvilin.library_records_center.net;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.library_records_center.bean.BonusRespose;
import com.velvilin.library_records_center.bean.IncomeRespose;
import com.velvilin.library_records_center.bean.MyPaymentBean;
import com.velvilin.library_records_center.bean.PerformanceDetailRespose;
import com.velvilin.library_records_center.bean.PerformanceRespose;
import com.velvilin.library_records_center.bean.TotalBonusBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 业绩奖金内部网络请求
 */
public interface RecordsApi {

    /**
     * 收益明细
     *
     * @param sessionId
     * @param type
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("data/orderPage")
    Observable<BaseAppEntity<IncomeRespose>> orderPage(@Field("sessionId") String sessionId, @Field("type") int type, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * 我的收益
     *
     * @param sessionId
     * @return
     */
    @FormUrlEncoded
    @POST("data/myPayment")
    Observable<BaseAppEntity<MyPaymentBean>> myPayment(@Field("sessionId") String sessionId);

    /**
     * 我的业绩
     *
     * @param sessionId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("data/performancePage")
    Observable<BaseAppEntity<PerformanceRespose>> performancePage(@Field("sessionId") String sessionId, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * 下级业绩
     * @param sessionId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("data/lowerPerformancePage")
    Observable<BaseAppEntity<PerformanceRespose>> lowerPerformancePage(@Field("sessionId") String sessionId, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * 业绩列表
     * @param sessionId
     * @param pageNumber
     * @param pageSize
     * @param month 月份
     * @return
     */
    @FormUrlEncoded
    @POST("data/lowerDetailPage")
    Observable<BaseAppEntity<PerformanceDetailRespose>> lowerDetailPage(@Field("sessionId") String sessionId, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize,@Field("month") String month);

    /**
     * 我的推荐奖金
     * @param sessionId
     * @return
     */
    @FormUrlEncoded
    @POST("data/myRecommendStat")
    Observable<BaseAppEntity<TotalBonusBean>> myRecommendStat(@Field("sessionId") String sessionId);

    /**
     * 我的推荐
     * @param sessionId
     * @param type
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("data/recommendPage")
    Observable<BaseAppEntity<BonusRespose>> recommendPage(@Field("sessionId") String sessionId,@Field("type") int type, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * 下级推荐列表
     * @param sessionId
     * @param type
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("data/lowerRecommendPage")
    Observable<BaseAppEntity<BonusRespose>> lowerRecommendPage(@Field("sessionId") String sessionId,@Field("type") int type, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);
}
