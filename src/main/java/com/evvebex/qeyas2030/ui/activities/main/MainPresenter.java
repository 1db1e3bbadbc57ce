/*
 * Reads the signed-in user's data from preferences and pushes it into the main view; it also
 * answers login state and performs logout for the drawer menu. Construction attaches the view and
 * immediately calls getUserData, which lazily creates the PreferenceHelper from the view cast to
 * Context. The view must therefore be a Context, and isLogin can be used only after construction.
 */
package com.evvebex.qeyas2030.ui.activities.main;

import android.content.Context;

import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;

public class MainPresenter implements MainContract.MainPresenter {

    private MainContract.MainView mainView;
    private PreferenceHelper mPreferenceHelper;


    public MainPresenter(MainContract.MainView mainView) {
        onAttach(mainView);
    }

    @Override
    public void onAttach(MainContract.MainView view) {
        mainView = view;
        getUserData();
    }

    @Override
    public void onDestroy() {
        mainView = null;
    }

    @Override
    public void logOut() {
        if (mPreferenceHelper == null) {
            mPreferenceHelper = AppPreferenceHelper.getInstance((Context) mainView);
        }
        mPreferenceHelper.clearSharedPreferences();
    }

    @Override
    public boolean isLogin() {
        // The "have_access" flag reads as false when it has not been stored.
        return mPreferenceHelper.getBoolean("have_access",false);
    }

    @Override
    public void getUserData() {
        int uid;
        if (mPreferenceHelper == null) {
            mPreferenceHelper = AppPreferenceHelper.getInstance((Context) mainView);
        }
        // The defaults of 0 and empty strings stand for no stored user; an empty name makes
        // setNavBar show the welcome text.
        uid = mPreferenceHelper.getInt("pref_user_id", 0);
        String name = mPreferenceHelper.getString("pref_username", "");
        String img_url = mPreferenceHelper.getString("pref_user_img_url", "");
        mainView.setNavBar(img_url, name, uid);
    }
}
