package com.velvilin.library_home.contract;

import com.example.library_comment.bean.LeverBean;
import com.example.library_comment.bean.UpgradeLeverListBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

/**
 * The presenter sends an invitation with a brand, phone, wechat number and level, queries levels,
 * and lists parent brands. The view receives the level list, the brand list as LeverBean, and the
 * invitation result.
 */
public class InviteFriendsContact {

    public interface Presnter {
        /*邀请伊人*/
        void invitationUser(String sessionId, int brandId, String phone, String wechatNo, int lowerLevel);

        /*查询等级*/
        void getLowLevel(String sessionId);

        /*母品牌列表*/
        void superiorSonBrand(String sessionId);

    }


    /**
     * onSuccess passes the raw code, message and data string through, so the view decides how to
     * treat each code.
     */
    public interface View extends BaseView {

        /*可提级等级*/
        void setLeverList(List<UpgradeLeverListBean.ListBean> list);

        /*品牌列表*/
        void setBrandList(List<LeverBean> list);

        /*添加伊人返回结果*/
        void onSuccess(int code, String msg, String data);

    }

}
