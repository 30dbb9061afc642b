/*
 * Pages through referral bonus records, ten per request, for the current user or for their lower
 * levels. The constructor's type is sent with every request, and the isLower flag, false unless
 * setLower changes it, chooses between data/recommendPage and data/lowerRecommendPage. The flag is
 * read as each request starts, so setLower should be called before the first refresh. Both
 * endpoints return BonusRespose; its list goes to the callback's onSuccess, and errors go to
 * onFail with their message.
 */
package com.velvilin.library_records_center.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_records_center.bean.BonusBean;
import com.velvilin.library_records_center.bean.BonusRespose;
import com.velvilin.library_records_center.contract.ReferralBonusContact;
import com.velvilin.library_records_center.net.RecordsNetUtils;

import io.reactivex.functions.Consumer;

/**
 * @Description: 推荐奖金
 */
public class ReferralBounsPresenter extends BaseRecyclerRefreshPresenter<ReferralBonusContact.View, BonusBean>implements ReferralBonusContact.Presnter{

    /**
     * Sent as the type form field to both endpoints, unlike in PerformanceListPresenter, where
     * type selects the endpoint.
     */
    private int type;
    /**
     * Defaults to the user's own recommendations. The presenter never changes it itself; only
     * setLower does.
     */
    private boolean isLower=false;

    public ReferralBounsPresenter(int type) {
        this.type=type;
    }

    /**
     * Has no effect on requests already in flight; it only changes which endpoint the next
     * onRefresh or onLoadMore calls.
     */
    public void setLower(boolean isLower){
        this.isLower=isLower;
    }

    @Override
    public void onRefresh(final RequestCallback<BonusBean> callback) {
        // Example: with the constructor's type t, after setLower(true) a refresh posts type=t to
        // data/lowerRecommendPage; without that call, the same refresh goes to data/recommendPage.
        if(!isLower){
            RecordsNetUtils.getHomeApi().recommendPage(CommentUtils.getInstance().getUserBean().getSessionId(),type,getCurrentPage(),10).compose(this.<BaseAppEntity<BonusRespose>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<BonusRespose>>() {
                @Override
                public void accept(BaseAppEntity<BonusRespose> incomeBeanBaseAppEntity) throws Exception {
                    callback.onSuccess(incomeBeanBaseAppEntity.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFail(throwable.getMessage());
                }
            });
        }else {
            // Same argument order as recommendPage: session id, type, page number, page size.
            RecordsNetUtils.getHomeApi().lowerRecommendPage(CommentUtils.getInstance().getUserBean().getSessionId(),type,getCurrentPage(),10).compose(this.<BaseAppEntity<BonusRespose>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<BonusRespose>>() {
                @Override
                public void accept(BaseAppEntity<BonusRespose> incomeBeanBaseAppEntity) throws Exception {
                    callback.onSuccess(incomeBeanBaseAppEntity.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFail(throwable.getMessage());
                }
            });
        }


    }

    @Override
    public void onLoadMore(final RequestCallback<BonusBean> callback) {

        // Changing isLower between a refresh and a load-more would make the next page come from
        // the other endpoint, so keep it fixed while a list is shown.
        if(!isLower){
            RecordsNetUtils.getHomeApi().recommendPage(CommentUtils.getInstance().getUserBean().getSessionId(),type,getCurrentPage(),10).compose(this.<BaseAppEntity<BonusRespose>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<BonusRespose>>() {
                @Override
                public void accept(BaseAppEntity<BonusRespose> incomeBeanBaseAppEntity) throws Exception {
                    callback.onSuccess(incomeBeanBaseAppEntity.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFail(throwable.getMessage());
                }
            });
        }else {
            RecordsNetUtils.getHomeApi().lowerRecommendPage(CommentUtils.getInstance().getUserBean().getSessionId(),type,getCurrentPage(),10).compose(this.<BaseAppEntity<BonusRespose>>handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<BonusRespose>>() {
                @Override
                public void accept(BaseAppEntity<BonusRespose> incomeBeanBaseAppEntity) throws Exception {
                    callback.onSuccess(incomeBeanBaseAppEntity.getData().getList());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFail(throwable.getMessage());
                }
            });
        }




    }
}
