/*
 * Defines both sides of the social-account completion screen. The view validates input and shows
 * spinners, messages and progress. The presenter loads the city and education lists, sends the
 * completion request and stores the returned user.
 */
package com.evvebex.qeyas2030.ui.fragments.CompleteSocialAcc;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.data.model.UpdateProfileModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

public interface CompleteSocialAccContract {

    interface CompleteSocialAccView extends BaseView{
        /**
         * Returns false when the form must not be submitted; the caller then sends nothing.
         */
        boolean CheckUserInput();
        String GetGender();
       void CompleteSocialLogin();
        void intializeCity(ArrayList<SpinnerModel> spinnerModels);
        void intializeEducation(ArrayList<SpinnerModel> spinnerModels);
        void intializeGenderSpinner();
        Context getContext();
        void ShowMessage(String message);
        void ShowProgressBar(boolean show);
    }

    interface CompleteSocialAccPresenter extends BasePresenter<CompleteSocialAccView>{
        void GetCities();
        void GetEducation();
        void CompleteSocialLogin(int UserId, HashMap<String,String> params);
        void CashUser(UpdateProfileModel user);
    }
}
