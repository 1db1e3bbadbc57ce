/*
 * Supplies the privacy policy text from the locally stored settings. When the local table is
 * empty, it first fetches all settings from the API and stores them. Attaching, which the
 * constructor does, starts the load at once, so the view must be able to give a context by then.
 */
package com.evvebex.qeyas2030.ui.fragments.Privacy;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.data.db.entities.SettingsEntity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.evvebex.qeyas2030.utils.AppSettingsService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyPresenter implements PrivacyContract.PrivacyPresenter {

    private PrivacyContract.PrivacyView privacyView;

    public PrivacyPresenter(PrivacyContract.PrivacyView view) {
        onAttach(view);
    }

    @Override
    public void onAttach(PrivacyContract.PrivacyView view) {
        this.privacyView = view;
        loadPrivacy();
    }

    @Override
    public void onDestroy() {
        // Pending API callbacks see the null view and stop, so no result reaches a detached
        // fragment.
        privacyView = null;
    }


    @Override
    public void loadPrivacy() {
        final AppDatabase database = AppDatabase.getsInstance(privacyView.getContext());
        // An empty settings table is the only case that hits the network; once any setting is
        // stored, later loads read the database only.
        if (AppSettingsService.getSettingsCount(database) == 0) {
            BaseActivity.mBaseApi.getSettings().enqueue(new Callback<List<SettingsEntity>>() {
                @Override
                public void onResponse(Call<List<SettingsEntity>> call, Response<List<SettingsEntity>> response) {
                    if (privacyView == null) {
                        return;
                    }
                    // The response is stored before the lookup, so both paths read the policy
                    // through the same getSetting call. An error status has no body and is told as
                    // a failure.
                    if (response.body() != null) {
                        database.settingsDao().insertAll(response.body());
                        privacyView.initPrivacy(AppSettingsService.getSetting(database, "app.privacy_policy").getValue());
                    } else {
                        privacyView.createToast(R.string.connection_error_try_again, privacyView.getContext());
                    }
                }

                @Override
                public void onFailure(Call<List<SettingsEntity>> call, Throwable t) {
                    if (privacyView == null) {
                        return;
                    }
                    // A network or conversion failure shows the same retry toast as an empty body.
                    privacyView.createToast(R.string.connection_error_try_again, privacyView.getContext());
                }
            });
        } else {
            // With settings already stored, this branch runs synchronously, so the view is updated
            // within this call.
            privacyView.initPrivacy(AppSettingsService.getSetting(database, "app.privacy_policy").getValue());
        }
    }
}
