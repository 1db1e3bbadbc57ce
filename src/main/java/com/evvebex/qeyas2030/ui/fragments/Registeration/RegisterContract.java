/*
 * Defines the two sides of the registration screen: the view fills the city, education and gender
 * spinners, checks input, shows messages and a progress bar, and opens the home screen, while the
 * presenter loads the lists, sends the sign-up and caches the returned user.
 */
package com.evvebex.qeyas2030.ui.fragments.Registeration;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.Registermodel;
import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.ArrayList;

public interface RegisterContract {

    interface Registerview extends BaseView {
        void intializeCity(ArrayList<SpinnerModel> cities);
        void intializeEducation(ArrayList<SpinnerModel> educations);
        void intializeGenderSpinner();
        void Toast(String message);
        void OpenHomeActivity();
        boolean CheckUserInput();
        String RetrunGender();
        void HideProgressbar(boolean isHided);

        Context getContext();
    }
    interface RegisterPresenter extends BasePresenter<Registerview> {
        void GetCities();
        void GetEducation();
        void CashData(Registermodel model);
        /**
         * Gender arrives as a code and city and education as ids in string form.
         */
        void Register(String Name,String Phone,String password ,String gender,
                 String city, String Educationlevel);

    }
  }
