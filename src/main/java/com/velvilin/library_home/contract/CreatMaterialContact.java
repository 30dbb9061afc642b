package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.MaterialBean;
import com.velvilin.library_home.bean.SonMaterialBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Declares the contract for creating brand material. The presenter posts material as a prebuilt
 * okhttp RequestBody, lists parent brands by an editType string, and lists sub-brand entries by
 * brandId and parentId. The view has a no-argument success callback and receives the MaterialBean
 * and SonMaterialBean lists.
 */
public class CreatMaterialContact {

    public interface Presnter {
        /*发布品牌素材*/
        void sendMaterial(RequestBody body);

        /*过人编辑品牌获取子品牌资料*/
        void sonMaterialList(String brandId,int parentId);

        /*母品牌列表*/
        void materialList(String editType);


    }


    /**
     * sendSucessful carries no data, so the view cannot see the server's reply to the posted body.
     */
    public interface View extends BaseView {

        /*发布成功*/
        void sendSucessful();

        /*获取品牌列表*/
        void getMaterialList(List<MaterialBean> result);

        /*获取子品牌数据*/
        void getSonMaterialList(List<SonMaterialBean> bean);

    }

}
