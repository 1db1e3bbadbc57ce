/*
 * Contract for the profile screen: the presenter loads the cached user, and the view receives it
 * as a string map and can show messages.
 */
package com.evvebex.qeyas2030.ui.fragments.MyProfile;

import android.content.Context;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.HashMap;

public interface MyProfileContract {

    interface MyProfilePresenter extends BasePresenter<MyProfileView>{

        void LoadUserData();
    }
    interface MyProfileView extends BaseView {
        void PrintUserData(HashMap<String,String> myDataMap);

        void ShowMessage(String msg);

        /**
         * The presenter needs this context to reach the preference store when it attaches.
         */
        Context getContext();
    }
}
