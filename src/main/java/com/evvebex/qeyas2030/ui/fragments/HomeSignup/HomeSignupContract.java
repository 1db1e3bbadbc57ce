/*
 * Defines the contract between the social signup screen and its presenter. The presenter runs
 * Facebook, Twitter and Snapchat logins, turns each profile into a parameter map for
 * SocialService, and caches the returned user. The view reports back through progress, message,
 * registration and success callbacks.
 */
package com.evvebex.qeyas2030.ui.fragments.HomeSignup;

import android.app.Activity;
import android.content.Context;

import com.evvebex.qeyas2030.data.model.SocialLoginModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;
import com.facebook.Profile;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.util.HashMap;

public interface HomeSignupContract {
    interface HomeSignupView extends BaseView{

        void ShowMessage(String message);

        /**
         * The implementation puts these three values into a Bundle under user_id, name and url
         * before it navigates.
         */
        void PasstoRegister(String user_id,String name,String url);

        Context getcontext();

        Activity getActivity();

        void ShowProgessBar(boolean is_show);

        void SucessLogin();

        void LoginTwitter();

    }

    interface HomeSignupPresenter extends BasePresenter<HomeSignupView>{

        void loadTwitterDataFromAPI(TwitterSession twitterSession);

        void LoginFb();

        void LoginSnapChat();

        void PassTwitterData(User user);

        void PassSnapChatData(UserDataResponse response);

        void PassFaceBookData(Profile profile);

        /**
         * Returns null when no Twitter session is active, and callers branch on that.
         */
        TwitterSession getTwitterSession ();

        void CashUserData(SocialLoginModel.User user);

        void SocialService(HashMap<String,String> userMap);


    }
}
