/*
 * Carries the social login logic behind the signup view. Each provider path gets the user's
 * profile in its own way: Facebook through LoginManager plus a Graph request or profile tracker,
 * Twitter through the active session and a credentials call, and Snapchat through fetchUserData.
 * Each builds a map with social_id, name, avatar and platform and sends it to SocialService.
 * SocialService posts the map to the backend. A user whose city is filled in is cached and logged
 * in, while every other response, or any error reading it, leads to the registration screen. The
 * view reference is shared across these async callbacks and is set to null by onDestroy, which the
 * response handlers check.
 */
package com.evvebex.qeyas2030.ui.fragments.HomeSignup;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.SocialLoginModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.activities.JoinActivity.JoinActivity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.snapchat.kit.sdk.SnapLogin;
import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also implements the Snapchat login-state listener, but all three of its callbacks are empty.
 */
public class HomeSignupPresenter implements HomeSignupContract.HomeSignupPresenter, LoginStateController.OnLoginStateChangedListener {
    HomeSignupContract.HomeSignupView homeSignupView;
    PreferenceHelper preferenceHelper;

    public HomeSignupPresenter(HomeSignupContract.HomeSignupView homeSignupView) {
        // Attaches the view at construction, so the presenter can be used right away.
        onAttach(homeSignupView);
    }

    @Override
    public void onAttach(HomeSignupContract.HomeSignupView v) {
        this.homeSignupView = v;
        // The helper is looked up only once per presenter instance, from the attached view's
        // context.
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(this.homeSignupView.getcontext());
    }

    @Override
    public void onDestroy() {
        this.homeSignupView = null;
    }

    @Override
    public void LoginFb() {
        // Creates a new callback manager on every login and stores it in JoinActivity. The
        // Facebook SDK hands the login result to the registered callback only when the host
        // activity forwards its activity result to this manager.
        JoinActivity.callbackManager = CallbackManager.Factory.create();

        // Asks for the public_profile and email read permissions for the host activity.
        LoginManager.getInstance().logInWithReadPermissions(this.homeSignupView.getActivity(), Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(JoinActivity.callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Once login succeeds, a Graph me request with the access token is still
                        // needed to read the profile fields.
                        GraphRequest fbGraphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                try {
                                    String name = object.getString("first_name") + " " + object.getString("last_name");
                                    // The SDK's current profile can still be null right after
                                    // login; in that case a tracker waits for the first change.
                                    Profile profile = Profile.getCurrentProfile();
                                    if (profile == null) {

                                        ProfileTracker mProfileTracker = new ProfileTracker() {
                                            @Override
                                            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                                                // Stops tracking on the first change, so the profile
                                                // is passed on only once.
                                                this.stopTracking();
                                                Profile.setCurrentProfile(currentProfile);
                                                PassFaceBookData(currentProfile);
                                                Toast.makeText(homeSignupView.getcontext(), currentProfile.getFirstName(), Toast.LENGTH_LONG).show();
                                            }
                                        };
                                        mProfileTracker.startTracking();
                                    } else {
                                        PassFaceBookData(profile);
                                    }

                                } catch (JSONException e) {
                                }
                            }
                        });

                        // Limits the Graph response to id, email, first_name and last_name.
                        Bundle bundle = new Bundle();
                        bundle.putString("fields", "id,email,first_name,last_name");
                        fbGraphRequest.setParameters(bundle);
                        fbGraphRequest.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        exception.printStackTrace();
                        homeSignupView.ShowMessage(homeSignupView.getcontext().getString(R.string.internet_error));
                    }
                });
    }

    @Override
    public void loadTwitterDataFromAPI(final TwitterSession twitterSession) {
        // Decides using the session manager's active session, not the argument, and shows the
        // verify_credential message when none exists.
        if (this.getTwitterSession() != null) {
            TwitterApiClient twitterApiClient = TwitterCore.getInstance().getApiClient();
            // Fetches the signed-in account with all three flags set to true; the User it returns
            // feeds PassTwitterData.
            Call<User> call = twitterApiClient.getAccountService().verifyCredentials(true, true, true);
            call.enqueue(new Callback<User>() {
                @Override
                public void success(Result<User> userResult) {
                    User user = userResult.data;
                    PassTwitterData(user);
                }

                @Override
                public void failure(TwitterException e) {
                    homeSignupView.ShowMessage(homeSignupView.getcontext().getString(R.string.failed_authentication));
                }
            });
        } else
            homeSignupView.ShowMessage(homeSignupView.getcontext().getString(R.string.verify_credential));

    }


    @Override
    public void LoginSnapChat() {
        // Asks for only the bitmoji avatar, display name and external id, with no variables.
        SnapLogin.fetchUserData(homeSignupView.getcontext(), "{me{bitmoji{avatar},displayName,externalId}}", null, new FetchUserDataCallback() {
            @Override
            public void onSuccess(@Nullable UserDataResponse userDataResponse) {
                // Any missing level of the response stops the flow silently, so PassSnapChatData
                // can count on data and me being present.
                if(userDataResponse==null||userDataResponse.getData()==null||userDataResponse.getData().getMe()==null)return;
                PassSnapChatData(userDataResponse);
            }

            @Override
            public void onFailure(boolean isNetworkError, int statusCode) {
            }
        });

    }

    @Override
    public void PassTwitterData(User user) {
        HashMap<String, String> params = new HashMap<>();
        // The numeric Twitter id is turned into a string, because the map holds only strings.
        params.put("social_id", String.valueOf(user.id));
        params.put("name", user.name);
        params.put("avatar", user.profileImageUrl);
        params.put("platform", "twitter");
        SocialService(params);
    }

    @Override
    public void PassSnapChatData(UserDataResponse userDataResponse) {
        HashMap<String, String> params = new HashMap<>();
        params.put("social_id", userDataResponse.getData().getMe().getExternalId());
        params.put("name", userDataResponse.getData().getMe().getDisplayName());
        // A null avatar is sent as an empty string, so the key is always present.
        if(userDataResponse.getData().getMe().getBitmojiData().getAvatar()==null)
            params.put("avatar", "");
        else
            params.put("avatar", userDataResponse.getData().getMe().getBitmojiData().getAvatar());

        params.put("platform", "snapchat");
        SocialService(params);
    }

    @Override
    public void PassFaceBookData(Profile currentProfile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("social_id", currentProfile.getId());
        params.put("name", currentProfile.getFirstName() + " " + currentProfile.getLastName());
        // Starts as an empty string, so a NullPointerException while building the picture URI
        // still sends an empty avatar.
        String url="";
        try {
            // Requests a 400 by 400 pixel picture URI.
            url=String.valueOf(currentProfile.getProfilePictureUri(400,400));
        } catch (NullPointerException e) {

        }
        params.put("avatar", url);
        params.put("platform", "facebook");
        SocialService(params);
    }

    @Override
    public TwitterSession getTwitterSession() {
        // Returns null when no user is signed in to Twitter.
        return TwitterCore.getInstance().getSessionManager().getActiveSession();

    }

    @Override
    public void CashUserData(SocialLoginModel.User user) {
        // Marks that the user has access and stores the profile under fixed preference keys. The
        // id goes in as an int; the other fields go in as strings.
        preferenceHelper.cashBoolean("have_access", true);
        preferenceHelper.cashString("pref_username", user.getName());
        preferenceHelper.cashString("pref_user_MOBILE", user.getPhone());
        preferenceHelper.cashString("pref_user_img_url", user.getAvatar());
        preferenceHelper.cashString("pref_user_city_ID", user.getCity());
        preferenceHelper.cashString("pref_user_educational_levelid", user.getEducationLevel());
        preferenceHelper.cashInt("pref_user_id",user.getId());
        preferenceHelper.cashString("pref_user_city_name",user.getCityName());
        preferenceHelper.cashString("pref_user_educational_levelname",user.getEducationName());
    }

    @Override
    public void SocialService(final HashMap<String, String> userMap) {
        // Shows progress before the request; both response callbacks hide it again unless the view
        // was detached first.
        homeSignupView.ShowProgessBar(true);
        BaseActivity.mBaseApi.Socialservice(userMap).enqueue(new retrofit2.Callback<SocialLoginModel>() {
            @Override
            public void onResponse(Call<SocialLoginModel> call, Response<SocialLoginModel> response) {
                // The view is null after onDestroy, so a late response is dropped and nothing is
                // changed.
                if(homeSignupView==null)return;
                try {
                    homeSignupView.ShowProgessBar(false);
                    // A non-empty city is what counts as a complete account. For example, a user
                    // with city set is cached and logged in, while city "" goes to registration
                    // with the server's user id.
                    if (!response.body().getUser().getCity().isEmpty()) {
                        CashUserData(response.body().getUser());
                        homeSignupView.SucessLogin();
                    } else
                        homeSignupView.PasstoRegister(String.valueOf(response.body().getUser().getId()), userMap.get("name"), userMap.get("avatar"));
                } catch (Exception e) {
                    // Any exception, such as a null body, user or city, lands here. It goes to
                    // registration with the provider's social_id instead of a server id.
                    homeSignupView.PasstoRegister(userMap.get("social_id"), userMap.get("name"), userMap.get("avatar"));
                }
            }

            @Override
            public void onFailure(Call<SocialLoginModel> call, Throwable t) {
                // Same detach check as in onResponse.
                if(homeSignupView==null)return;
                homeSignupView.ShowProgessBar(false);

                // An IOException means a network failure and shows a fixed message; any other
                // error shows the throwable's localized message.
                if (t instanceof IOException)
                    homeSignupView.ShowMessage("\u0644\u0627 \u064a\u0648\u062d\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0627\u0646\u062a\u0631\u0646\u062a");
                else
                    homeSignupView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onLoginSucceeded() {

    }

    @Override
    public void onLoginFailed() {
    }

    @Override
    public void onLogout() {
    }
}
