/*
 * Runs the registration screen's network work and caching. Attaching a view stores it, fetches the
 * preference helper once and starts the city and education requests, whose results fill the view's
 * spinners. onDestroy drops the view, and each callback returns early when it is null, so
 * responses arriving after that do nothing. Register shows the progress bar, posts the form and
 * hides the bar on any answer. On a "success" status it caches the returned user before opening
 * the home screen.
 */
package com.evvebex.qeyas2030.ui.fragments.Registeration;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.Registermodel;
import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter implements RegisterContract.RegisterPresenter {

    private RegisterContract.Registerview registerview;
    /**
     * Fetched from the first attached view's context and kept across later attaches.
     */
    private PreferenceHelper preferenceHelper;

    public RegisterPresenter(RegisterContract.Registerview registerview){
        // Because attaching happens here, the view's getContext must already return a context at
        // construction time.
        onAttach(registerview);
    }

    @Override
    public void onAttach(RegisterContract.Registerview view) {
        this.registerview = view;

        if (preferenceHelper == null){
            preferenceHelper = AppPreferenceHelper.getInstance(this.registerview.getContext());
        }

        // The two requests run side by side and either may finish first; each one fills only its
        // own spinner.
        GetCities();
        GetEducation();
    }

    @Override
    public void onDestroy() {
        // Requests in flight are not cancelled; their callbacks find the null view and stop.
        registerview = null;
    }

    @Override
    public void GetCities() {
       BaseActivity.mBaseApi.GetCitites().enqueue(new Callback<ArrayList<SpinnerModel>>() {
           @Override
           public void onResponse(Call<ArrayList<SpinnerModel>> call, Response<ArrayList<SpinnerModel>> response) {
               if (registerview == null){
                   return;
               }
               try {
                   // An unsuccessful HTTP response, or a list that cannot be shown, is told as a
                   // failure.
                   if (response.isSuccessful()){
                       registerview.intializeCity(response.body());
                   }
                   else registerview.Toast(registerview.getContext().getString(R.string.connection_error_try_again));
               }
               catch (Exception e){
                   registerview.Toast(registerview.getContext().getString(R.string.connection_error_try_again));
               }
           }

           @Override
           public void onFailure(Call<ArrayList<SpinnerModel>> call, Throwable t) {
               if (registerview == null){
                   return;
               }
               // Transport failures show the throwable's own message rather than the generic
               // connection string.
               registerview.Toast(t.getLocalizedMessage());
           }
       });
    }

    @Override
    public void GetEducation() {
        // Same flow as GetCities, but it fills the education spinner.
        BaseActivity.mBaseApi.GetEducation().enqueue(new Callback<ArrayList<SpinnerModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SpinnerModel>> call, Response<ArrayList<SpinnerModel>> response) {
                if (registerview == null){
                    return;
                }
                try {
                    if (response.isSuccessful()){
                        registerview.intializeEducation(response.body());
                    }
                    else registerview.Toast(registerview.getContext().getString(R.string.connection_error_try_again));
                }
                catch (Exception e){
                    registerview.Toast(registerview.getContext().getString(R.string.connection_error_try_again));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SpinnerModel>> call, Throwable t) {
                if (registerview == null){
                    return;
                }
                registerview.Toast(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void CashData(Registermodel model) {
        // Every value comes from the user object, so a body without a user throws here; in
        // Register that is caught and shown as the connection error.
        preferenceHelper.cashBoolean("have_access",true);
        preferenceHelper.cashString("pref_username",model.getUser().getName());
        preferenceHelper.cashString("pref_user_MOBILE",model.getUser().getPhone());
        preferenceHelper.cashString("pref_user_img_url",model.getUser().getAvatar());
        preferenceHelper.cashString("pref_user_gender",model.getUser().getGender());
        preferenceHelper.cashString("pref_user_city_ID",model.getUser().getCity());
        preferenceHelper.cashString("pref_user_educational_levelid",model.getUser().getEducationLevel());
        // The user id is stored as an int, while city and education ids are stored as strings next
        // to their names.
        preferenceHelper.cashInt("pref_user_id",model.getUser().getId());
        preferenceHelper.cashString("pref_user_city_name",model.getUser().getCityName());
        preferenceHelper.cashString("pref_user_educational_levelname",model.getUser().getEducationName());
    }

    @Override
    public void Register(String Name,String Phone,String password,String gender,
                         String city,String Educationlevel) {
        // Progress is shown before the request; both callbacks hide it again while the view is
        // still attached.
        registerview.HideProgressbar(false);
        BaseActivity.mBaseApi.Register(Name,Phone,password,gender,city,Educationlevel).enqueue(new Callback<Registermodel>() {
            @Override
            public void onResponse(Call<Registermodel> call, Response<Registermodel> response) {
                if (registerview == null){
                    return;
                }
                registerview.HideProgressbar(true);
                try {

                    // The status must equal "success" exactly. A null body (an error status) or
                    // status throws, and the error message is shown.
                    if (response.body().getStatus().equals("success")){

                        // The toast comes first, then the cache, then home, so the user is stored
                        // before the main activity starts.
                        registerview.Toast("تم انشاء الحساب بنجاح");
                        CashData(response.body());
                        registerview.OpenHomeActivity();
                    }
                    else {
                        // Any other status shows the message field from the server.
                        registerview.Toast(response.body().getMsg());
                    }
                }
                catch (Exception e){
                    registerview.Toast(registerview.getContext().getString(R.string.connection_error_try_again));
                }
            }

            @Override
            public void onFailure(Call<Registermodel> call, Throwable t) {
                if (registerview == null){
                    return;
                }
                registerview.HideProgressbar(true);
                // IOException covers transport problems such as no network and gets a fixed
                // message; other throwables show their own message.
                if (t instanceof IOException) {
                    registerview.Toast("لا يوجد اتصال بالانترنت");
                }
                else {
                    registerview.Toast(t.getLocalizedMessage());
                }
            }
        });
    }
}
