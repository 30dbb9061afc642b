/*
 * MVP contract for a paged goods list filtered by label id. Its view extends the recycler refresh
 * contract, so it inherits that contract's view methods as well as setGoodList.
 */
package com.velvilin.library_purchase_mall.contract;

import com.example.library_comment.bean.MallGoodsBean;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

import java.util.List;

public class MallGoodsContact {

    public interface Presnter {
        /**
         * lebid is sent as the labelId form field by MallApi.getGoodsType.
         */
        void getGoodsType(String session, int pageNumber, int pageSize, int lebid);

    }

    public interface View extends BaseRecyclerRefreshContact.View {
        void setGoodList(List<MallGoodsBean> goodList);
    }

}
