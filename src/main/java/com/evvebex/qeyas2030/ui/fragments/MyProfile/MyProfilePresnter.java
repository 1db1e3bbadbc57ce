/*
 * Reads the signed-in user's name, phone, city name, image URL and education level name from
 * preferences and hands them to the profile view as a map. The data is loaded on attach and again
 * whenever the view calls LoadUserData.
 */
package com.evvebex.qeyas2030.ui.fragments.MyProfile;

import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;

import java.util.HashMap;

public class MyProfilePresnter implements MyProfileContract.MyProfilePresenter {

    private MyProfileContract.MyProfileView myProfileView;
    /**
     * Resolved on the first attach only and reused afterwards.
     */
    private PreferenceHelper preferenceHelper;

    public MyProfilePresnter(MyProfileContract.MyProfileView myProfileView) {
        onAttach(myProfileView);
    }

    @Override
    public void onAttach(MyProfileContract.MyProfileView mvpView) {
        this.myProfileView=mvpView;
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(myProfileView.getContext());}
        // Loading here means the view receives data as soon as the presenter is built, before any
        // onResume call.
        LoadUserData();
    }

    @Override
    public void onDestroy() {
    myProfileView=null;
    }

    @Override
    public void LoadUserData() {
        // Missing keys default to empty strings, so the view gets no null from these five lookups.
        String UserName = preferenceHelper.getString("pref_username","");
        String UserPhone = preferenceHelper.getString("pref_user_MOBILE","");
        String UserCity=preferenceHelper.getString("pref_user_city_name","");
        String UserimageUrl = preferenceHelper.getString("pref_user_img_url","");
        String UserEducationalLevel= preferenceHelper.getString("pref_user_educational_levelname","");
        HashMap<String,String> myDataMap=new HashMap<>();
        myDataMap.put("name",UserName);
        myDataMap.put("phone",UserPhone);
        myDataMap.put("url",UserimageUrl);
        myDataMap.put("education_level",UserEducationalLevel);
        myDataMap.put("city",UserCity);
        // Requires an attached view, since onDestroy sets this reference to null.
        myProfileView.PrintUserData(myDataMap);
    }
}
