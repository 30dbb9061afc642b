/*
 * The presenter searches guests by keyword within one class, and the view receives the found users
 * as a list.
 */
package com.velvilin.library_translation.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_translation.bean.SearchUser;

import java.util.List;

public class SearchUserContract {
    public interface Presnter {
        void searchGuest(String keyword, String classId);
    }

    public interface View extends BaseView {
        void setList(List<SearchUser> datas);
    }
}
