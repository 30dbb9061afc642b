/*
 * Loads the courier company list for a logistics entry screen and submits an order's tracking
 * number. Before the view receives the company response, it is narrowed to entries whose name
 * matches one of three fixed names. Submitting shows the server's message and closes the screen on
 * success. Both methods report failures through the view's message display.
 */
package com.velvilin.library_home.presenter;

import com.example.library_comment.bean.LogistListCompanyBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.contract.InputLogisticsContact;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class InputLogisticsPresenter extends BasePresenter<InputLogisticsContact.View> implements InputLogisticsContact.Presnter {
    @Override
    public void logisticsConpany(String sessionId) {
        CommonNetUtils.getCommonApi().logisticsConpany(sessionId)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<LogistListCompanyBean>>() {
                    @Override
                    public void accept(BaseAppEntity<LogistListCompanyBean> logistListCompanyBeanBaseAppEntity) throws Exception {
                        // Builds a fresh result list for each response and keeps the server's
                        // order; a company repeated in the response is kept as many times as it
                        // appears.
                        List<LogistListCompanyBean.ListBean> list = new ArrayList<>();
                        // Names are compared with equals, so a name differing by even one
                        // character is dropped. An entry with a null name never matches, because
                        // the filter holds no null.
                        List<String> filter = new ArrayList<>();
                        filter.add("申通快递");
                        filter.add("圆通速递");
                        filter.add("中通快递");
                        // Reads the response list again on every iteration; an empty response list
                        // gives the view an empty list, not an error.
                        for (int i = 0; i < logistListCompanyBeanBaseAppEntity.getData().getList().size(); i++) {
                            if (filter.contains(logistListCompanyBeanBaseAppEntity.getData().getList().get(i).getName())) {
                                list.add(logistListCompanyBeanBaseAppEntity.getData().getList().get(i));
                            }
                        }
                        getView().setList(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void setLogistics(String sessionId, int orderId, int companyCode, String logisticsCode) {
        // companyCode is sent as an int, alongside the free-text tracking number logisticsCode.
        CommonNetUtils.getCommonApi().setLogistics(sessionId, orderId, companyCode, logisticsCode)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<LogistListCompanyBean>>() {
                    @Override
                    public void accept(BaseAppEntity<LogistListCompanyBean> logistListCompanyBeanBaseAppEntity) throws Exception {
                        // The success text comes from the server response and is shown before the
                        // screen is closed.
                        getView().showMessage(logistListCompanyBeanBaseAppEntity.getMessage());
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }
}
