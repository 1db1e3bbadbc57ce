/*
 * Drives sign-in for the login screen. It offers a phone-and-password call to the app's API, plus
 * Facebook, Twitter and Snapchat flows. Each social flow reduces the signed-in account to a map of
 * social_id, name, avatar and platform, then posts it through SocialService. Successful results
 * are written into the shared PreferenceHelper, where other screens read the signed-in user under
 * the same keys. The view is then told to open the home screen, go on to registration or show a
 * toast. The Retrofit callbacks return early once onDestroy has cleared the view.
 */
package com.evvebex.qeyas2030.ui.fragments.Login;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.LoginModel;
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
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;
import com.twitter.sdk.android.core.Result;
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
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginContract.LoginPresenter {

    /**
     * Set by onAttach and cleared by onDestroy; the Retrofit callbacks check it for null before
     * touching the UI.
     */
    private LoginContract.LoginView loginView;
    /**
     * Fetched from the singleton on the first attach only, because onAttach assigns it just while
     * it is still null.
     */
    private PreferenceHelper preferenceHelper;

    /**
     * Attaching in the constructor means the view's getContext must already return a context,
     * since the preference helper is resolved from it here.
     */
    public LoginPresenter(LoginContract.LoginView loginViewt) {
        onAttach(loginViewt);
    }

    @Override
    public void onAttach(LoginContract.LoginView loginViewt) {
        this.loginView=loginViewt;
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(loginView.getContext());}
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped; nothing here cancels requests already enqueued, so their
        // callbacks still arrive and return early on the null view.
        loginView=null;
    }

    @Override
    public void Loign(String Phone, String Password) {
        // HideProgressbar(false) shows the progress bar; each callback passes true to hide it
        // again before showing any message.
        loginView.HideProgressbar(false);

        BaseActivity.mBaseApi.Login(Phone,Password).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {

                if (loginView == null) {
                    return;
                }

                try {
                    loginView.HideProgressbar(true);
                    // Any status other than the exact string success shows the server's msg, while
                    // a null body throws into the catch below.
                    if(response.body().getStatus().equals("success")){
                    // The user is cached before the home screen opens, so the next screen finds
                    // the keys already written.
                    CachData(response.body().getUser());
                    loginView.Toast("تم تسجيل الدخول بنجاح");
                    loginView.OpenHomeActivity();
                }else {
                        loginView.Toast(response.body().getMsg());
                    }
                }catch (Exception e){
                    // An error status has no body.
                    loginView.Toast(loginView.getContext().getString(R.string.connection_error_try_again));
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                if (loginView == null) {
                    return;
                }
                loginView.HideProgressbar(true);
                // Only I/O failures, such as having no network, get a toast here; other failures
                // just hide the progress bar.
                if (t instanceof IOException) {
                    loginView.Toast("لايوجد اتصال بالانترنت");
                }
            }
        });
    }

    @Override
    public void CachData(LoginModel.User user) {
        preferenceHelper.cashBoolean("have_access",true);
        preferenceHelper.cashString("pref_username",user.getName());
        preferenceHelper.cashString("pref_user_MOBILE",user.getPhone());
        preferenceHelper.cashString("pref_user_img_url",user.getAvatar());
        preferenceHelper.cashString("pref_user_gender", user.getGender());
        preferenceHelper.cashString("pref_user_city_ID",user.getCity());
        preferenceHelper.cashString("pref_user_educational_levelid", user.getEducationLevel());
        // The id is stored as an int, unlike the other fields, which are all stored as strings.
        preferenceHelper.cashInt("pref_user_id", user.getId());
        preferenceHelper.cashString("pref_user_city_name",user.getCityName());
        preferenceHelper.cashString("pref_user_educational_levelname",user.getEducationName());

    }

    @Override
    public void LoginFb() {
        // Stored in JoinActivity's static field so the activity can hand login results to it; the
        // callback registered below is tied to this same instance.
        JoinActivity.callbackManager = CallbackManager.Factory.create();
        // Requests the public_profile and email read permissions; the result comes back later
        // through the activity, after the callback below is registered.
        LoginManager.getInstance().logInWithReadPermissions(loginView.getActivity(), Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(JoinActivity.callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        // After login, a Graph me request fetches the name fields, but the map
                        // sent to the server is built from the Profile, not from this JSON.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            String name = object.getString("first_name") + " " + object.getString("last_name");
                                            Profile profile = Profile.getCurrentProfile();
                                            // The current Profile can still be null right after
                                            // login because it loads asynchronously. A tracker
                                            // then waits for the first change and stops itself so
                                            // it fires only once. It stores the new profile before
                                            // passing it on.
                                            if (profile == null) {
                                                ProfileTracker profileTracker = new ProfileTracker() {
                                                    @Override
                                                    protected void onCurrentProfileChanged(@Nullable Profile oldProfile,
                                                                                           @Nullable Profile newProfile) {
                                                        stopTracking();
                                                        Profile.setCurrentProfile(newProfile);
                                                        PassFaceBookData(newProfile);
                                                    }
                                                };
                                                profileTracker.startTracking();
                                            } else {
                                                PassFaceBookData(profile);
                                            }
                                        } catch (JSONException e) {
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Limits the me request to these four values, which must include
                        // first_name and last_name for the getString calls in the callback.
                        parameters.putString("fields", "id,email,first_name,last_name");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        error.printStackTrace();
                        // Logging out after an error clears the Facebook session, so the next
                        // attempt starts from scratch.
                        LoginManager.getInstance().logOut();


                    }
                });
    }

    /**
     * Checks for an active Twitter session, then calls verifyCredentials with include entities,
     * skip status and include email all true. The returned User goes to PassTwitterData. Without a
     * session, the verify_credential message is shown instead.
     */
    @Override
    public void loadTwitterDataFromAPI(TwitterSession session) {

        if (getTwitterSession() != null) {
            TwitterCore.getInstance().getApiClient().getAccountService().verifyCredentials(true, true, true)
                    .enqueue(new com.twitter.sdk.android.core.Callback<User>() {
                        @Override
                        public void success(Result<User> result) {

                            User user = result.data;
                            PassTwitterData(user);
                        }

                        @Override
                        public void failure(TwitterException e) {
                            loginView.Toast(loginView.getContext().getString(R.string.failed_authentication));
                        }
                    });
        } else {
            loginView.Toast(loginView.getContext().getString(R.string.verify_credential));
        }
    }

    @Override
    public void LoginSnapChat() {
        // Snap Kit query selecting the Bitmoji avatar, display name and external id, which are the
        // three fields PassSnapChatData reads.
        SnapLogin.fetchUserData(loginView.getContext(), "{me{bitmoji{avatar},displayName,externalId}}", null, new FetchUserDataCallback() {
            @Override
            public void onSuccess(@Nullable UserDataResponse userDataResponse) {
                // A null response, null data or null me ends the flow here without any message to
                // the user.
                if (userDataResponse != null && userDataResponse.getData() != null) {
                    if (userDataResponse.getData().getMe() == null) {
                        return;
                    }
                    PassSnapChatData(userDataResponse);
                }
            }

            @Override
            public void onFailure(boolean isNetworkError, int statusCode) {

            }
        });
    }

    @Override
    public void PassTwitterData(User user) {
        HashMap<String, String> SocialUserData = new HashMap<>();
        // Twitter's numeric id becomes a string because the API call takes a string-to-string map.
        SocialUserData.put("social_id", String.valueOf(user.id));
        SocialUserData.put("name", user.name);
        SocialUserData.put("avatar", user.profileImageUrl);
        SocialUserData.put("platform", "twitter");
        SocialService(SocialUserData);
    }

    @Override
    public void PassSnapChatData(UserDataResponse userDataResponse) {
        HashMap<String, String> SocialUserData = new HashMap<>();
        SocialUserData.put("social_id",userDataResponse.getData().getMe().getExternalId());
        SocialUserData.put("name", userDataResponse.getData().getMe().getDisplayName());
        // A missing Bitmoji avatar is sent as an empty string, so the avatar key is present on
        // this path.
        if (userDataResponse.getData().getMe().getBitmojiData().getAvatar()==null){
            SocialUserData.put("avatar", "");}
        else {
            SocialUserData.put("avatar", userDataResponse.getData().getMe().getBitmojiData().getAvatar());}
        SocialUserData.put("platform", "snapchat");
        SocialService(SocialUserData);
    }

    @Override
    public void PassFaceBookData(Profile profile) {
        HashMap<String, String> SocialUserData = new HashMap<>();
        SocialUserData.put("social_id", profile.getId());
        SocialUserData.put("name", profile.getFirstName()+" "+profile.getLastName());
        String profilePicUrl ;
        try {
            // Requests a 400 by 400 picture; a NullPointerException from this lookup becomes an
            // empty avatar string, matching what the Snapchat path sends when no avatar exists.
            profilePicUrl = String.valueOf(profile.getProfilePictureUri(400 /* pixels */, 400 /* pixels */));
        }catch (NullPointerException nullPointerException){
            profilePicUrl=""; }
        SocialUserData.put("avatar", profilePicUrl);
        SocialUserData.put("platform", "facebook");
        SocialService(SocialUserData);
    }

    @Override
    public TwitterSession getTwitterSession() {
        // Null when nobody is signed in to Twitter, which is the case loadTwitterDataFromAPI
        // checks for.
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        return session;
    }

    @Override
    public void SocialService(HashMap<String,String> usermap) {
        loginView.HideProgressbar(false);

        BaseActivity.mBaseApi.Socialservice(usermap).enqueue(new Callback<SocialLoginModel>() {
            @Override
            public void onResponse(Call<SocialLoginModel> call, Response<SocialLoginModel> response) {
                if (loginView == null) {
                    return;
                }
                loginView.HideProgressbar(true);
                if (response.body() != null){
                    if (response.body().getStatus().equals("success")){
                        // A non-empty city counts as a complete account, which is cached and sent
                        // home. An empty city skips caching. The view instead gets the server's
                        // user id plus the social name and avatar, to prefill registration.
                        if (!response.body().getUser().getCity().isEmpty()) {
                            CashUserData(response.body().getUser());
                            loginView.OpenHomeActivity();
                        }else {
                            loginView.PasstoRegister(String.valueOf(response.body().getUser().getId()),usermap.get("name"),usermap.get("avatar"));
                        }
                    }else{
                        loginView.Toast(response.body().getMsg());
                    }
                }else {
                    // Retrofit gives a null body for non-2xx responses; the HTTP message is logged
                    // and a generic connection error is shown.
                    Log.i("response_error",response.message());
                    loginView.Toast(loginView.getContext().getString(R.string.connection_error_try_again));
                }
            }

            @Override
            public void onFailure(Call<SocialLoginModel> call, Throwable t) {
                if (loginView == null) {
                    return;
                }

                loginView.HideProgressbar(true);

                if (t instanceof IOException) {
                    loginView.Toast(loginView.getContext().getString(R.string.internet_error));
                } else {
                    // Non-I/O failures, such as a response that cannot be parsed, show the
                    // throwable's own message.
                    loginView.Toast(t.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void CashUserData(SocialLoginModel.User user) {
        preferenceHelper.cashBoolean("have_access",true);
        preferenceHelper.cashString("pref_username",user.getName());
        preferenceHelper.cashString("pref_user_MOBILE",user.getPhone());
        preferenceHelper.cashString("pref_user_img_url",user.getAvatar());
        preferenceHelper.cashString("pref_user_city_ID",user.getCity());
        preferenceHelper.cashString("pref_user_educational_levelid", user.getEducationLevel());
        preferenceHelper.cashInt("pref_user_id", user.getId());
        preferenceHelper.cashString("pref_user_city_name",user.getCityName());
        preferenceHelper.cashString("pref_user_educational_levelname",user.getEducationName());
    }

}
