/*
 * Pairs the edit profile presenter with its view. The presenter loads cities, study levels and the
 * current profile and sends updates. The view fills spinners and fields, validates input, reports
 * messages and toggles the progress state.
 */
package com.evvebex.qeyas2030.ui.activities.EditProfile;

import android.app.Activity;

import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

public interface EditProfileContract {
    interface EditProfilePresenter extends BasePresenter<EditProfileView> {
        void GetCities();
        void GetEducationalLevel();
        void LoadData();
        /**
         * Wraps a plain string as a request part; the activity uses it for every field it sends.
         */
        RequestBody createRequestBody(String s);
        /**
         * imageurl is empty when no picture was picked; otherwise the activity passes the
         * compressed image path.
         */
        void UpdateProfile(HashMap<String, RequestBody> requestbody, String imageurl);
    }
    interface EditProfileView extends BaseView {
        void intializeCity(ArrayList<SpinnerModel> citiesList,String cityId);
        void intializeEducation(ArrayList<SpinnerModel> educationList,String educationLevelId);
        void intializeGenderSpinner();
        void LoadDataonUi(String name,String phone,String gender,String image);
        void Toast(String msg);
        void OpenHomeActivity();
        /**
         * Gives the presenter the activity for use as a Context.
         */
        Activity getActivity();
        boolean CheckUserInput();

        String RetrunGender();

        void HideProgressbar(boolean hide);

        void onFinishEdit();

        void pickImage();
    }
}
