/*
 * Drives the contact screen's data. The constructor attaches the view and immediately loads
 * contact settings. If the local settings table is empty, they are fetched from the API, stored,
 * and then read back. Otherwise they are read straight from the table. Five keys are passed to the
 * view's initContactData. Contactus posts the form and reports the outcome through the view.
 * Callbacks check contactusView for null, so after onDestroy the results are dropped.
 */
package com.evvebex.qeyas2030.ui.fragments.Contactus;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.data.db.entities.SettingsEntity;
import com.evvebex.qeyas2030.data.model.ContactusModel;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactusPresenter implements ContactusContract.ContactusPresenter {

    /**
     * Null after onDestroy, and each network callback checks it before touching the view.
     */
    private ContactusContract.ContactusView contactusView;


    /**
     * Set in loadContactUsData and reused by loadData and the fetch callback, so loadData must not
     * run before it.
     */
    private AppDatabase mDb_OBJ;


    public ContactusPresenter(ContactusContract.ContactusView view) {
        // Must come before loading, because loadContactUsData reads the view's context.
        onAttach(view);
        loadContactUsData();
    }

    @Override
    public void onAttach(ContactusContract.ContactusView view) {

        this.contactusView = view;

    }

    @Override
    public void onDestroy() {

        contactusView = null;
    }

    @Override
    public void loadContactUsData() {

        mDb_OBJ = AppDatabase.getsInstance(contactusView.getContext());
        // A count of zero means nothing is cached yet, so the settings are fetched once and
        // stored.
        if (mDb_OBJ.settingsDao().getSettingsCount() == 0) {
            BaseActivity.mBaseApi.getSettings().enqueue(new Callback<List<SettingsEntity>>() {
                @Override
                public void onResponse(Call<List<SettingsEntity>> call, Response<List<SettingsEntity>> response) {
                    // If the view is gone, the response is not stored either, so the next load
                    // fetches again.
                    if (contactusView == null)
                        return;
                    // A null body, such as on an HTTP error, leaves the screen without contact
                    // data.
                    if (response.body() != null) {
                        mDb_OBJ.settingsDao().insertAll(response.body());
                        loadData();
                    }
                }

                @Override
                public void onFailure(Call<List<SettingsEntity>> call, Throwable t) {

                }
            });

        } else {
            loadData();
        }


    }

    /**
     * Reads the five values from the local settings table and hands them to the view.
     */
    private void loadData() {

        String email = mDb_OBJ.settingsDao().getSettingByKey("site.email").getValue();
        String phone = mDb_OBJ.settingsDao().getSettingByKey("site.phone").getValue();
        String facebook = mDb_OBJ.settingsDao().getSettingByKey("site.facebook").getValue();
        String twitter = mDb_OBJ.settingsDao().getSettingByKey("site.twitter").getValue();
        String instagram = mDb_OBJ.settingsDao().getSettingByKey("site.instagram").getValue();
        // Arguments follow the view's order: phone, email, instagram, facebook, twitter.
        contactusView.initContactData(phone, email, instagram, facebook, twitter);
    }

    @Override
    public void Contactus(String Name, String phone, String reasons, String Message) {
        // false shows the progress bar while the request runs.
        contactusView.HideProgressbar(false);
        BaseActivity.mBaseApi.Contactus(Name, phone, reasons, Message).enqueue(new Callback<ContactusModel>() {
            @Override
            public void onResponse(Call<ContactusModel> call, Response<ContactusModel> response) {
                // Any exception thrown while updating the view is swallowed.
                try {
                    if (contactusView == null)
                        return;
                    contactusView.HideProgressbar(true);
                    // A non-2xx status shows the generic connection error string instead of the
                    // success text.
                    if (response.isSuccessful()) {

                        contactusView.ShowMessage("تم ارسال رسالتك بنجاح");
                    } else {
                        contactusView.ShowMessage(contactusView.getContext().getString(R.string.connection_error_try_again));
                    }

                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call<ContactusModel> call, Throwable t) {
                if (contactusView == null)
                    return;
                contactusView.HideProgressbar(true);

                // IOException means no response arrived, so a no-internet message is shown. Other
                // errors show their own message.
                if (t instanceof IOException) {
                    contactusView.ShowMessage("لا يوجد اتصال بالانترنت");
                } else
                    contactusView.ShowMessage(t.getLocalizedMessage());

            }
        });
    }


}
