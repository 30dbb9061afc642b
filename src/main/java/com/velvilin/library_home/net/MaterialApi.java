/*
 * Declares the material endpoints for paging, deleting, listing categories and sub-categories,
 * sending material, and listing the user's own materials, plus one interaction delete. Most calls
 * post form fields that include sessionId. materialMsend instead takes a RequestBody built by the
 * caller, so the caller chooses its content type and layout. Each call returns a cold Observable
 * of BaseAppEntity, and the service is obtained through MaterialNetUtils.
 */
package com.velvilin.library_home.net;

import com.example.library_comment.bean.UserBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.library_home.bean.MaterialListRespoesBean;
import com.velvilin.library_home.bean.MaterialPageRespoesBean;
import com.velvilin.library_home.bean.SonMaterialListRespoesBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe:物料推广相关接口
 */

public interface MaterialApi {

    /**
     * 地址:material/page
     * 方式:POST
     */
    @FormUrlEncoded
    @POST("material/page")
    Observable<BaseAppEntity<MaterialPageRespoesBean>> page(@Field("sessionId") String sessionId,
                                                            @Field("pageNumber") int pageNumber,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("materialId") int materialId,
                                                            @Field("secondMaterialId") int secondMaterialId);
    /**
     * This shorter page overload omits materialId and secondMaterialId, so neither filter field
     * reaches the server. The five-argument form always sends both, because int fields cannot be
     * null and Retrofit only skips null fields. For example, page(id, 1, 20) posts just sessionId,
     * pageNumber and pageSize.
     */
    @FormUrlEncoded
    @POST("material/page")
    Observable<BaseAppEntity<MaterialPageRespoesBean>> page(@Field("sessionId") String sessionId,
                                                            @Field("pageNumber") int pageNumber,
                                                            @Field("pageSize") int pageSize);
    /**
     *     删除物料
     地址:material/delete
     方式:POST
     */
    @FormUrlEncoded
    @POST("material/delete")
    Observable<BaseAppEntity<UserBean>> delete(@Field("sessionId") String sessionId,
                                                  @Field("id") int id);

    /**
     * Posts to interaction/delete, not material/delete. ids is a single int, so each call carries
     * exactly one value in that field alongside interactionType and type.
     */
    @FormUrlEncoded
    @POST("interaction/delete")
    Observable<BaseAppEntity<UserBean>> interactionDelete(@Field("sessionId") String sessionId,
                                                  @Field("interactionType") int interactionType,
                                                  @Field("type") int type,
                                                          @Field("ids") int ids);


    /**
     *     子类物料查询
     地址:material/sonMaterialList
     方式:POST
     */
    @FormUrlEncoded
    @POST("material/sonMaterialList")
    Observable<BaseAppEntity<SonMaterialListRespoesBean>> sonMaterialList(@Field("sessionId") String sessionId,
                                                                          @Field("materialId") int materialId);
    /**
     *     发送物料
     地址:material/send
     方式:POST
     */
    @POST("material/send")
    Observable<BaseAppEntity<UserBean>> materialMsend(@Body RequestBody body);

    /**
     *     物料分类查询
     地址:material/materialList
     方式:POST
     */
    @FormUrlEncoded
    @POST("material/materialList")
    Observable<BaseAppEntity<MaterialListRespoesBean>> materialList(@Field("sessionId") String sessionId);

    /**
     *     我的物料列表
     地址:material/myPage
     方式:POST
     */
    @FormUrlEncoded
    @POST("material/myPage")
    Observable<BaseAppEntity<MaterialPageRespoesBean>> myPage(@Field("sessionId") String sessionId,
                                                              @Field("pageNumber") int pageNumber,
                                                              @Field("pageSize") int pageSize);

}
