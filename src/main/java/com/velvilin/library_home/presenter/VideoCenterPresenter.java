/*
 * Loads the video center's data: a list of time options, a paged video list and a recommended top
 * video, each fetched for a session and handed to the view, with failures shown as messages.
 * Paging keeps its own page counter, and the brand and time filters set through the setters travel
 * with every page request, so changing them only affects later calls.
 */
package com.velvilin.library_home.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.bean.TopVideoBean;
import com.velvilin.library_home.bean.VideoBean;
import com.velvilin.library_home.bean.VideoTimeBean;
import com.velvilin.library_home.contract.VideoCenterContact;
import com.velvilin.library_home.net.VideoNetUtils;

import io.reactivex.functions.Consumer;

public class VideoCenterPresenter extends BasePresenter<VideoCenterContact.View> implements VideoCenterContact.Presnter {

    /**
     * Last page that loaded successfully; it starts at 1 and is only moved inside the success
     * callback of page.
     */
    private int pageNumber = 1;
    /**
     * Filters sent with each page request; they can be changed between calls, and the next page
     * call picks up the new values.
     */
    private int brand = 5;
    private String time = "";

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void timeList(String sessionId) {
        VideoNetUtils.getVideoApi().timeList(sessionId)
                .compose(this.<BaseAppEntity<VideoTimeBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<VideoTimeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<VideoTimeBean> r) throws Exception {
                        getView().timeList(r.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void page(String sessionId, int pageSize, final boolean isRefresh) {
        // A refresh always asks for page 1, otherwise for the page after the last one loaded: with
        // pageNumber 3, a load-more requests 4.
        final int number = isRefresh ? 1 : pageNumber + 1;
        VideoNetUtils.getVideoApi().page(sessionId, number, pageSize, brand, time)
                .compose(this.<BaseAppEntity<VideoBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<VideoBean>>() {
                    @Override
                    public void accept(BaseAppEntity<VideoBean> r) throws Exception {
                        // The counter moves only on success, so if page 4 fails pageNumber stays 3
                        // and the next load-more asks for 4 again; a successful refresh resets it
                        // to 1.
                        pageNumber = number;
                        getView().getVideo(r.getData(), isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void recommend(String sessionId) {
        VideoNetUtils.getVideoApi().recommend(sessionId)
                .compose(this.<BaseAppEntity<TopVideoBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<TopVideoBean>>() {
                    @Override
                    public void accept(BaseAppEntity<TopVideoBean> r) throws Exception {
                        getView().getTopVideo(r.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getLocalizedMessage());
                    }
                });
    }
}
