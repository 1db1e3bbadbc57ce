/*
 * Defines how the login screen and its presenter talk to each other. The presenter side handles
 * phone-and-password login, the Facebook, Snapchat and Twitter sign-ins, and caching of user data.
 * The view side exposes toasts, the progress bar, the host activity and context, and navigation
 * either home or to registration with a social user's id, name and address.
 */
package com.evvebex.qeyas2030.ui.fragments.Login;

import android.app.Activity;
import android.content.Context;

import com.evvebex.qeyas2030.data.model.LoginModel;
import com.evvebex.qeyas2030.data.model.SocialLoginModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;
import com.facebook.Profile;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.util.HashMap;

public interface LoginContract {

    interface LoginPresenter extends BasePresenter<LoginView> {

        void SocialService(HashMap<String, String> param);

        void LoginFb();

        void CashUserData(SocialLoginModel.User data);
        void CachData(LoginModel.User user);

        void LoginSnapChat();

        void PassSnapChatData(UserDataResponse data);

        void loadTwitterDataFromAPI(TwitterSession session);

        TwitterSession getTwitterSession();

        void PassTwitterData(User data);

        void PassFaceBookData(Profile data);

        /**
         * Receives the phone and password exactly as typed; the fragment calls it only after both
         * fields pass the empty-field check.
         */
        void Loign(String Phone, String Password);
    }

    interface LoginView extends BaseView {

        void Toast(String msg);

        Activity getActivity();

        Context getContext();

        void OpenHomeActivity();

        void PasstoRegister(String user_id,String name,String address);

        void LoginTwitter();
        void HideProgressbar(boolean hide);

    }


}
