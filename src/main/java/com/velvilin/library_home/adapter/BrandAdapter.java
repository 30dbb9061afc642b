/*
 * Binds brand rows in a multi-type list: view type 0 shows a fixed demo image in the picture
 * layout, and any other type shows one fixed paragraph in the text layout.
 */
package com.velvilin.library_home.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.BrandBean;

import java.util.List;

/**
 * @des 品牌
 */
public class BrandAdapter  extends BaseMultiItemQuickAdapter<BrandBean, BaseViewHolder> {

    public BrandAdapter(List<BrandBean> data) {
        super(data);
        // Keys 0 and 1 must match the item type that each BrandBean reports, or the row has no
        // layout here.
        addItemType(0, R.layout.home_item_news_pic);
        addItemType(1, R.layout.home_item_news_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {

        if (helper.getItemViewType() == 0){
            helper.setImageResource(R.id.iv_pic, R.mipmap.demo);
        }else {
            helper.setText(R.id.tv_text, "雅诗兰黛的产品风格是精于研发和精致优雅，它的主题产品有护肤品、彩妆和香氛产品。这些化妆品、护肤品和香氛产品适合东方人士。雅诗兰黛的产品在中国大陆各大城市的雅诗兰黛专柜销售，包括北京、上海、深圳、广州、哈尔滨、长春和南京等。");
        }
    }
}
