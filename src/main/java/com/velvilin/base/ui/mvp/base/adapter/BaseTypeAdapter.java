package com.velvilin.base.ui.mvp.base.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A BRVAH adapter with one layout per item type; subclasses register them with addItemType.
 */
public abstract class BaseTypeAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public BaseTypeAdapter(List<T> data) {
        super(data);
    }
}
