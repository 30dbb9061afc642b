package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.TopVideoBean;
import com.velvilin.library_home.bean.VideoBean;
import com.velvilin.library_home.bean.VideoTime;

import java.util.List;

/**
 * The presenter requests time periods, a page of videos for an activeinfoId, and recommended
 * videos. The view receives the VideoTime list, a VideoBean with the same isRefresh flag it was
 * requested with, and the top video as a TopVideoBean.
 */
public class VideoCenterContact {

    public interface Presnter {

        /*视频时间段列表*/
        void  timeList(String sessionId);

        /*视频中心分页*/
        void  page(String sessionId,int activeinfoId,boolean isRefresh);

        /*推荐视频*/
        void  recommend(String sessionId);
    }


    public interface View extends BaseView{

        /*设置时间段列表*/
        void timeList(List<VideoTime> list);

        /*设置视频数据*/
        void getVideo(VideoBean bean,boolean isRefresh);

        /*设置顶部视频*/
        void getTopVideo(TopVideoBean bean);

    }

}
