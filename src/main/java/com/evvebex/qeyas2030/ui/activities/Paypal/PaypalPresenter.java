/*
 * Fetches the payment link for the current user and an exam through the shared API and passes it
 * to the attached view. The user id is read from preferences once, in onAttach, and is 0 when
 * unset. onDestroy detaches the view, so responses that arrive later are dropped.
 */
package com.evvebex.qeyas2030.ui.activities.Paypal;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.PaypalModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaypalPresenter implements PaypalContract.PaypalPresenter{

    private PaypalContract.PaypalView paypalView;
    private int userId;

    public PaypalPresenter(PaypalContract.PaypalView paypalView) {
        onAttach(paypalView);
    }

    @Override
    public void onAttach(PaypalContract.PaypalView paypalView) {
        this.paypalView =paypalView;
        // The cast requires the view to also be a Context, as the activity is.
        userId = AppPreferenceHelper.getInstance((Context) this.paypalView).getInt("pref_user_id", 0);
    }

    @Override
    public void onDestroy() {
        this.paypalView = null;
    }

    @Override
    public void loadPaypalService(int examId) {

        BaseActivity.mBaseApi.paymentUrl(userId,examId).enqueue(new Callback<PaypalModel>() {
            @Override
            public void onResponse(Call<PaypalModel> call, Response<PaypalModel> response) {

                // A response that arrives after onDestroy finds the view null and is ignored. A
                // null body, as Retrofit gives for an error status, is reported as a failure.
                if(paypalView ==null){
                    return;
                }if(response.body() != null)
                paypalView.initPayPal(response.body().getLink());
                else paypalView.onFailure();
            }

            @Override
            public void onFailure(Call<PaypalModel> call, Throwable t) {
                if(paypalView==null){
                    return;
                }
                paypalView.onFailure();
            }
        });
    }
}
