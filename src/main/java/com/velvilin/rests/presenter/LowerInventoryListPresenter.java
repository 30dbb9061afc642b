/*
 * Feeds a refreshable list of team stock rows for one level. The level id is fixed when the
 * presenter is built. Each request sends it with the session id, read from the shared user holder
 * at call time, to the team list endpoint. Results and errors go to the RequestCallback supplied
 * by the base refresh presenter, and refresh and load-more both issue this same request.
 */
package com.velvilin.rests.presenter;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.rests.bean.StockTeamBean;
import com.velvilin.rests.bean.StockTeamListRespose;
import com.velvilin.rests.contract.LowerInventoryListContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

public class LowerInventoryListPresenter extends BaseRecyclerRefreshPresenter<LowerInventoryListContact.View, StockTeamBean> implements LowerInventoryListContact.Presnter {

    /**
     * Set only in the constructor, and every request this presenter makes sends it.
     */
    private int levelId;

    public LowerInventoryListPresenter(int levelId) {

        this.levelId = levelId;
    }

    @Override
    public void onRefresh(RequestCallback<StockTeamBean> callback) {

        // The session id is read when the request is built rather than cached, so a later refresh
        // uses whatever session is current then.
        RestsNetUtils.getMallApi().teamList(CommentUtils.getInstance().getUserBean().getSessionId(),levelId)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockTeamListRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockTeamListRespose> stockTeamListResposeBaseAppEntity) throws Exception {

                        // Only the list inside the response data reaches the callback; any other
                        // fields of StockTeamListRespose are not read here.
                        callback.onSuccess(stockTeamListResposeBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Failures reach the callback only as message text.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onLoadMore(RequestCallback<StockTeamBean> callback) {

        // Sends the same request as onRefresh, with the same session lookup, the same levelId and
        // no paging fields.
        RestsNetUtils.getMallApi().teamList(CommentUtils.getInstance().getUserBean().getSessionId(),levelId)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockTeamListRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockTeamListRespose> stockTeamListResposeBaseAppEntity) throws Exception {

                        // The returned list is handed to the load-more callback unchanged.
                        callback.onSuccess(stockTeamListResposeBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        callback.onFail(throwable.getMessage());
                    }
                });
    }
}
