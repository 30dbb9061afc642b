package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

import okhttp3.RequestBody;

/**
 * The presenter posts or updates a video, each from a prebuilt okhttp RequestBody. The view has a
 * single no-argument success callback for these requests.
 */
public class UploadVideoContact {
    public interface Presnter {

        /*发布视频*/
        void sendVideo(RequestBody body);

        /*修改功能*/
        void updateVideo(RequestBody body);


    }


    public interface View extends BaseView{

        /*发布成功*/
        void sendSucessful();

    }

}
