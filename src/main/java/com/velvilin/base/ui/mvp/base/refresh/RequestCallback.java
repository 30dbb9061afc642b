package com.velvilin.base.ui.mvp.base.refresh;

import java.util.List;

/**
 * How a refresh presenter hands one page back to its base class.
 */
public interface RequestCallback<T> {

    void onSuccess(List<T> list);

    void onFail(String msg);
}
