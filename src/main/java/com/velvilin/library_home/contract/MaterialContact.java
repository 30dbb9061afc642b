/*
 * Declares the brand material feed contract. The presenter lists sub-brand entries, saves and
 * deletes interactions, files reports, deletes comments, and pages MaterialPageBean results. The
 * view extends BaseTypeRecyclerRefreshContact.View and adds callbacks for the sub-brand list, a
 * page of results, delete success and report success.
 */
package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseTypeRecyclerRefreshContact;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_home.bean.MaterialPageBean;
import com.velvilin.library_home.bean.SonMaterialBean;

import java.util.List;

public class MaterialContact {


    /**
     * The two page overloads hand results to a RequestCallback instead of a view method. One
     * filters by brandId and reportType and the other takes only the session. interactionSave's
     * isZan flag lets one method both save and undo an interaction.
     */
    public interface Presnter {

        /*询问子品牌列表*/
        void sonMaterialList(String brandId,int parentId);

        /*评论，点赞，取消点赞*/
        void interactionSave(String sessionId, int clusterId, int pointType, int pointId, boolean isZan);

        /*举报*/
        void reportSave(String sessionId, int brandId, int pointId, String remark);

        /*分页查询*/
        void page(String sessionId, int brandId, int reportType, RequestCallback<MaterialPageBean> callback);

        /*分页查询*/
        void page(String sessionId, RequestCallback<MaterialPageBean> callback);

        /*删除评论*/
        void delete(String sessionId,int  pointId);
        /*点踩，收藏*/
        void interactionDelete(String sessionId, int parentId, int brandId,int pointId);

    }


    /**
     * getPage also receives a MaterialPageBean list, alongside the callback path used by page.
     */
    public interface View extends BaseTypeRecyclerRefreshContact.View {

        /*获取子品牌列表*/
        void getSonMaterialList(List<SonMaterialBean> bean);

        /*获取信息(品牌列表)*/
        void getPage(List<MaterialPageBean> bean);



        /*删除成功*/
        void deleteSucess();


        /*举报成功*/
        void resportSaveSucess();


    }
}
