/*
 * Drives the completion screen from the network side. Attaching a view caches the preference store
 * and at once requests the city and education lists, and CompleteSocialLogin posts the form for a
 * user id. Each Retrofit callback first checks the view field, which onDestroy clears, so replies
 * arriving after detach are dropped. A success reply is written to preferences by CashUser before
 * the view is told to move on; failures become toast messages.
 */
package com.evvebex.qeyas2030.ui.fragments.CompleteSocialAcc;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.data.model.UpdateProfileModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteSocialAccPresenter implements CompleteSocialAccContract.CompleteSocialAccPresenter {

    /**
     * Null after onDestroy; the callbacks test it, but CompleteSocialLogin uses it at once, so
     * call that only while attached.
     */
    private CompleteSocialAccContract.CompleteSocialAccView completeSocialAccView;
    /**
     * Fetched on the first attach only; later onAttach calls keep it.
     */
    private PreferenceHelper preferenceHelper;


    //Constructor
    public CompleteSocialAccPresenter(CompleteSocialAccContract.CompleteSocialAccView completeSocialAccView) {
        onAttach(completeSocialAccView);
    }

    @Override
    public void onAttach(CompleteSocialAccContract.CompleteSocialAccView completeSocialAccView) {
        this.completeSocialAccView = completeSocialAccView;
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(this.completeSocialAccView.getContext());
        // Both requests are sent on every attach and may complete in either order.
        GetCities();
        GetEducation();

    }

    @Override
    public void onDestroy() {
        // Pending requests are not cancelled; their callbacks return when they see the null view.
        completeSocialAccView = null;
    }

    @Override
    public void GetCities() {


        BaseActivity.mBaseApi.GetCitites().enqueue(new Callback<ArrayList<SpinnerModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SpinnerModel>> call, Response<ArrayList<SpinnerModel>> response) {
                if (completeSocialAccView == null) {
                    return;
                }
                try {
                    completeSocialAccView.ShowProgressBar(false);
                    // Only exactly 200 fills the spinner. Other codes, other 2xx codes included,
                    // change nothing and show no message, and a null body throws into the empty
                    // catch.
                    if (response.code() == 200) {
                        ArrayList<SpinnerModel> cities = new ArrayList<>();
                        for (int i = 0; i < response.body().size(); i++) {

                            cities.add(response.body().get(i));
                        }
                        completeSocialAccView.intializeCity(cities);
                    }

                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(Call<ArrayList<SpinnerModel>> call, Throwable t) {
                if (completeSocialAccView == null) {
                    return;
                }

                completeSocialAccView.ShowProgressBar(false);
                // IOException covers network-level failures such as no connection, which get a
                // fixed message. Anything else shows the throwable's localized message.
                if (t instanceof IOException) {
                    completeSocialAccView.ShowMessage("لا يوجد اتصال بالانترنت");

                } else {
                    completeSocialAccView.ShowMessage(t.getLocalizedMessage());
                }

            }
        });
    }

    @Override
    public void CashUser(UpdateProfileModel user) {
        // Marks the user as signed in and stores each profile field under its own key.
        // user.getUser() must be non-null; otherwise this throws inside onResponse's try and the
        // connection error is shown.
        preferenceHelper.cashBoolean("have_access", true);
        preferenceHelper.cashString("pref_username", user.getUser().getName());
        preferenceHelper.cashString("pref_user_MOBILE", user.getUser().getPhone());
        preferenceHelper.cashString("pref_user_img_url", user.getUser().getAvatar());
        preferenceHelper.cashString("pref_user_city_ID", user.getUser().getCity());
        preferenceHelper.cashString("pref_user_educational_levelid", user.getUser().getEducationLevel());
        preferenceHelper.cashInt("pref_user_id", user.getUser().getId());
        preferenceHelper.cashString("pref_user_city_name", user.getUser().getCityName());
        preferenceHelper.cashString("pref_user_educational_levelname",user.getUser().getEducationName());

    }

    @Override
    public void GetEducation() {

        BaseActivity.mBaseApi.GetEducation().enqueue(new Callback<ArrayList<SpinnerModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SpinnerModel>> call, Response<ArrayList<SpinnerModel>> response) {
                if (completeSocialAccView == null) {
                    return;
                }
                try {

                    // Unlike GetCities, any 2xx code passes and the body is handed over unchanged.
                    // This callback never hides the progress bar.
                    if (response.isSuccessful())
                    {
                        completeSocialAccView.intializeEducation(response.body());
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(Call<ArrayList<SpinnerModel>> call, Throwable t) {
                if (completeSocialAccView == null) {
                    return;
                }

                // Does not separate network errors from others and leaves the progress bar as it
                // is.
                completeSocialAccView.ShowMessage(t.getLocalizedMessage());

            }
        });

    }

    @Override
    public void CompleteSocialLogin(int userId, HashMap<String, String> params) {
        completeSocialAccView.ShowProgressBar(true);


        BaseActivity.mBaseApi.CompleteProfile(userId, params).enqueue(new Callback<UpdateProfileModel>() {
            @Override
            public void onResponse(Call<UpdateProfileModel> call, Response<UpdateProfileModel> response) {
                if (completeSocialAccView == null) {
                    return;
                }
                try {

                    completeSocialAccView.ShowProgressBar(false);
                    // The status must equal success exactly, case included; a null status throws
                    // and is reported by the catch below.
                    if (response.body().getStatus().equals("success")) {

                        //cash user data
                        CashUser(response.body());

                        // Runs after caching, so the preferences already hold the user when
                        // MainActivity is opened.
                        completeSocialAccView.CompleteSocialLogin();
                    } else
                        completeSocialAccView.ShowMessage(response.body().getMsg());

                } catch (Exception ex) {
                    // An error status has no body.
                    completeSocialAccView.ShowMessage(completeSocialAccView.getContext().getString(R.string.connection_error_try_again));
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                if (completeSocialAccView == null) {
                    return;
                }
                // Hidden on every failure; the form keeps its input, so pressing create again
                // resends the same data.
                completeSocialAccView.ShowProgressBar(false);
                if (t instanceof IOException) {
                    completeSocialAccView.ShowMessage("لا يوجد اتصال بالانترنت");

                } else {

                    completeSocialAccView.ShowMessage(t.getLocalizedMessage());

                }

            }
        });

    }
}
