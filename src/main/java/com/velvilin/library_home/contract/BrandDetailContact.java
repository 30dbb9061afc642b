/*
 * Declares the presenter and view contract for a brand detail screen. The presenter loads
 * sub-brand detail and sends account, comment, comment-delete and interaction requests, mostly
 * keyed by a session id and int ids. The view receives the loaded BrandBean, a refresh signal
 * after comments change, and the posted SendDiscuss.
 */
package com.velvilin.library_home.contract;

import com.example.library_comment.bean.SendDiscuss;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.BrandBean;

public class BrandDetailContact {


    public interface Presnter {
        /*子品牌详情*/
        void sonBrandDetail(String brandId, int parentId);

        /*添加速查账户*/
        void sendToAccount(String sessionId, int accountType, int merchantId, String account,int focusType);

        /*评论、回复*/
        void sendDiscuss(String sessionId, int clusterId, int partakeType, String replyPartakeId, String content);

        /*删除评论*/
        void deleteDiscuss(String sessionId, int partakeId);

        /*点赞、点踩、收藏、取消*/
        void interactionSave(String sessionId, int interactionType, int pointId, int type);
    }


    /**
     * Only sendSuccess carries the result of a post; refreshDicuss takes no data, so the view has
     * to reload comments itself.
     */
    public interface View extends BaseView {

        /*设置顶部数据详情*/
        void setDetial(BrandBean bean);

        /*删除或者发布评论后刷新*/
        void refreshDicuss();

        /*发布成功*/
        void sendSuccess(SendDiscuss discuss);
    }
}
