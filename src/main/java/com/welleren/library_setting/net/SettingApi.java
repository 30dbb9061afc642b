/*
 * Declares the Retrofit endpoints the settings module calls: account binding, unbinding and
 * freezing; address paging, saving, updating, deleting and selecting; and feedback. Every method
 * is a form-encoded POST whose @Field names are the exact keys the server reads. Each method
 * returns an RxJava Observable of BaseAppEntity wrapping the parsed data. Presenters obtain the
 * implementation through SettingNetUtils.
 */
package com.welleren.library_setting.net;

import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.bean.AdressListRespose;
import com.example.library_comment.bean.UserBean;
import com.velvilin.base.net.bean.BaseAppEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints that only confirm an action, such as delete, freeze, cancel, authorizedBinding and
 * feedback, still declare UserBean as their data type, but SettingPresenter, MyAddressPresenter
 * and FeedBackPresenter ignore it. Retrofit leaves null String arguments out of the form, while
 * int fields are always sent, so an id of 0 still reaches the server as "0". saveAddress and
 * updateAddress differ only by the leading id field.
 */
public interface SettingApi {
    /**
     * 授权绑定
     * @param sessionId
     * @param type
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("account/authorizedBinding")
    Observable<BaseAppEntity<UserBean>> authorizedBinding(@Field("sessionId") String sessionId, @Field("type") int type, @Field("ids") String ids, @Field("openId") String openId, @Field("nick") String nick, @Field("avatar") String avatar);

    /**
     * 解绑
     * @param sessionId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("account/cancel")
    Observable<BaseAppEntity<UserBean>> cancel(@Field("sessionId") String sessionId, @Field("type") int type);


    /**
     * 我的地址列表
     * @return
     */
    @FormUrlEncoded
    @POST("address/page")
    Observable<BaseAppEntity<AdressListRespose>> getAddressList(@Field("sessionId") String sessionId, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * 新增地址
     * @return
     */
    @FormUrlEncoded
    @POST("address/save")
    Observable<BaseAppEntity<AddressBean>> saveAddress(@Field("sessionId") String sessionId, @Field("name") String name, @Field("mobile") String mobile, @Field("sheng") String sheng, @Field("shi") String shi, @Field("qu") String qu,@Field("shengId") int shengId,@Field("shiId") int shiId,@Field("quId") int quId,@Field("address") String address, @Field("isChoice") String isChoice);

    /**
     * 删除地址
     * @return
     */
    @FormUrlEncoded
    @POST("address/delete")
    Observable<BaseAppEntity<UserBean>> deleteAddress(@Field("sessionId") String sessionId, @Field("ids") String ids);

    /**
     * 更新地址
     * @return
     */
    @FormUrlEncoded
    @POST("address/update")
    Observable<BaseAppEntity<AddressBean>> updateAddress(@Field("sessionId") String sessionId, @Field("id") int id,@Field("name") String name, @Field("mobile") String mobile, @Field("sheng") String sheng, @Field("shi") String shi, @Field("qu") String qu,@Field("shengId") int shengId,@Field("shiId") int shiId,@Field("quId") int quId,@Field("address") String address, @Field("isChoice") String isChoice);

    /**
     * 选择地址
     * @return
     */
    @FormUrlEncoded
    @POST("address/change")
    Observable<BaseAppEntity<AddressBean>> changeAddress(@Field("sessionId") String sessionId, @Field("addressId") int addressId);

    /**
     * 注销
     * @return
     */
    @FormUrlEncoded
    @POST("account/freeze")
    Observable<BaseAppEntity<UserBean>> freeze(@Field("sessionId") String sessionId);

    /**
     * 保存留言
     * @return
     */
    @FormUrlEncoded
    @POST("leaveMessage/save")
    Observable<BaseAppEntity<UserBean>> saveFeedBack(@Field("sessionId") String sessionId, @Field("content") String content, @Field("contact") String contact);

}
