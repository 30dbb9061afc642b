/*
 * Presenter actions on a class's guests are keyed by class id, type and guest type, and the
 * refreshable list view is told the user type after a delete.
 */
package com.velvilin.library_translation.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

public class SchollDiscussContract {
    public interface Presnter {

        void reportSave(String classId, int type, int guestType, String guestId);

        void deleteDiscuss(String classId, int type, int guestType);

        void setGuest(String classId, int type, int guestType);
    }

    public interface View extends BaseRecyclerRefreshContact.View {

        void deleteSuccess(int userType);
    }
}
