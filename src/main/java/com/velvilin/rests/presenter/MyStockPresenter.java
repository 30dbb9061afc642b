/*
 * Drives two independently paged lists, stock records and stock pages, each with its own page
 * counter held in this presenter. Each method resets its counter to 1 on refresh or advances it on
 * load-more. It then requests that page with the caller's session id and page size, and passes the
 * list and the isRefresh flag to the view. On a load-more failure it rolls the counter back.
 */
package com.velvilin.rests.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.rests.bean.StockPageRespose;
import com.velvilin.rests.bean.StockRecordRespose;
import com.velvilin.rests.contract.MyStockContact;
import com.velvilin.rests.net.RestsNetUtils;

import io.reactivex.functions.Consumer;

public class MyStockPresenter extends BasePresenter<MyStockContact.View> implements MyStockContact.Presnter {
    /**
     * Page counter for stockPage only; it starts at 1 so the first request asks for page 1.
     */
    private int pageNum = 1;
    /**
     * Page counter for stockRecord, kept apart from pageNum so paging one list never shifts the
     * other.
     */
    private int recordNum = 1;

    @Override
    public void stockRecord(String sesstionID, int pageSize, int type, boolean isRefresh) {

        // Refresh restarts at page 1, and otherwise the counter advances before the request: 1,
        // then 2 and 3 on load-more. If a load-more request fails, the counter is moved back so
        // a retry asks for the same page.
        if (isRefresh) {
            recordNum = 1;
        } else {
            recordNum++;
        }
        // type is forwarded unchanged, and recordNum is read here after the increment or reset
        // above.
        RestsNetUtils.getMallApi().stockRecord(sesstionID, recordNum, pageSize, type)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockRecordRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockRecordRespose> stockRecordResposeBaseAppEntity) throws Exception {
                        // isRefresh goes back to the view unchanged, so the view receives the same
                        // flag it was called with.
                        getView().setStockRecordList(stockRecordResposeBaseAppEntity.getData().getList(), isRefresh);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isRefresh) {
                            recordNum--;
                        }
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void stockPage(String sesstionID, int pageSize, boolean isRefresh) {


        // Same counter scheme as stockRecord but on pageNum: with pageNum at 3, a load-more
        // requests page 4, and a failure returns pageNum to 3.
        if (isRefresh) {
            pageNum = 1;
        } else {
            // The counter moves before any response arrives, so a second load-more sent while one
            // is pending asks for the page after it.
            pageNum++;
        }
        RestsNetUtils.getMallApi().stockPage(sesstionID, pageNum, pageSize)
                .compose(this.handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<StockPageRespose>>() {
                    @Override
                    public void accept(BaseAppEntity<StockPageRespose> stockPageResposeBaseAppEntity) throws Exception {

                        // The list and the original isRefresh flag are passed to setStockPageList.
                        getView().setStockPageList(stockPageResposeBaseAppEntity.getData().getList(), isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed refresh leaves pageNum at 1, since only load-more advanced it.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
