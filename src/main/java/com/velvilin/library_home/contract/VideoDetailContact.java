package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.VideoDetailBean;

/**
 * The presenter saves or deletes comment interactions by type and pointId, posts a comment, and
 * loads detail by clusterId and partakeId. The view receives a plain success signal, the
 * VideoDetailBean, and an int count from newInfo.
 */
public class VideoDetailContact {

    public interface Presnter {
        /*评论点赞，取消*/
        void  interactionSave(String sessionId,int clusterId,int type,int pointId);

        /*评论点踩,收藏取消*/
        void  interactionDelete(String sessionId,int clusterId,int type,int pointId);

        /*发布评论*/
        void  sendComment(String sessionId,int clusterId,int partakeId,String content);

        /*视频详情*/
        void  detail(String sessionId,int clusterId,int partakeId);
    }


    /**
     * sendSucess takes no arguments, so one callback serves every presenter request that reports
     * success.
     */
    public interface View extends BaseView{

        /*成功*/
         void sendSucess();

         /*设置视频数据*/
         void getDetailInfo(VideoDetailBean bean);

         /*获取未读消息条数*/
        void newInfo(int count);
    }

}
