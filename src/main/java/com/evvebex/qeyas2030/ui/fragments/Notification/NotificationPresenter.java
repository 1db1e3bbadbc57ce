/*
 * Fetches the user's notifications through the shared Retrofit API and routes the result to the
 * view. Attaching, which the constructor does, reads the stored user id and starts the first load
 * at once. Callbacks check for a detached view before touching it.
 */
package com.evvebex.qeyas2030.ui.fragments.Notification;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.NotificationsModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenter implements NotificationContract.Presenter {

    private NotificationContract.NotificationView notifyView;
    private int userId;

    public NotificationPresenter(NotificationContract.NotificationView view) {
        onAttach(view);
    }

    @Override
    public void onAttach(NotificationContract.NotificationView view) {
        this.notifyView = view;
        // Falls back to 0 when no user id is stored under pref_user_id.
        userId = AppPreferenceHelper.getInstance(notifyView.getContext()).getInt("pref_user_id", 0);
        loadNotifications(1);
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes any pending callback return early instead of calling into a
        // destroyed fragment.
        notifyView = null;
    }

    @Override
    public void loadNotifications(final int page) {
        notifyView.progressDialog(true);
        BaseActivity.mBaseApi.getNotifications(userId).enqueue(new Callback<NotificationsModel>() {
            @Override
            public void onResponse(Call<NotificationsModel> call, Response<NotificationsModel> response) {
                if (notifyView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The total count, not the list size, decides between showing the list and the
                    // empty state; a null body, as on an error status, only hides the spinner.
                    if (response.body().getTotal() > 0) {
                        notifyView.initNotifications(response.body());
                    } else {
                        notifyView.noNotifications();
                    }
                }
                notifyView.progressDialog(false);
            }

            @Override
            public void onFailure(Call<NotificationsModel> call, Throwable t) {
                if (notifyView == null) {
                    return;
                }
                notifyView.progressDialog(false);
                notifyView.createToast(R.string.connection_error_try_again, notifyView.getContext());
            }
        });
    }

}
