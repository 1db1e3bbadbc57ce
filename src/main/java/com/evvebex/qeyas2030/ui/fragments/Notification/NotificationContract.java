/*
 * Pairs the notifications view with its presenter: the presenter loads pages and answers through
 * the view's callbacks for data, the spinner and the empty state.
 */
package com.evvebex.qeyas2030.ui.fragments.Notification;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.NotificationsModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface NotificationContract {


    interface NotificationView extends BaseView {
        void initNotifications(NotificationsModel notificationsModel);

        void progressDialog(boolean active);

        void noNotifications();

        /**
         * text is a string resource id, such as the connection error message, not literal text.
         */
        void createToast(int text, Context context);

        Context getContext();

    }

    interface Presenter extends BasePresenter<NotificationView> {
        void loadNotifications(int page);
    }

}
