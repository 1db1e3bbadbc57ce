/*
 * Hosts the signup choice screen: a phone path that navigates straight to registration, and three
 * social logins. Each social login ends in the presenter, which posts the profile to the backend.
 * Twitter is initialized in onCreateView, and the shared TwitterAuthClient is stored in
 * JoinActivity. Facebook login is started through the presenter. Snapchat login starts a token
 * grant, and its result comes back through the login-state listener, which is registered only
 * between onStart and onStop. The fragment acts as the presenter's view, turning its callbacks
 * into toasts, progress visibility, navigation or a switch to MainActivity.
 */
package com.evvebex.qeyas2030.ui.fragments.HomeSignup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.JoinActivity.JoinActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.snapchat.kit.sdk.SnapLogin;
import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * Acts both as the presenter's view and as Snapchat's login-state listener, so a finished Snap
 * token grant calls back into this class.
 */
public class HomeSignupFragment extends BaseFragment<HomeSignupPresenter> implements HomeSignupContract.HomeSignupView
        , LoginStateController.OnLoginStateChangedListener {

    /**
     * ButterKnife fills these fields in onCreateView and sets them back to null when unbinding, so
     * they are valid only while the view exists.
     */
    @BindView(R.id.HomeSignupFr_BackIv)
    ImageView HomeSignupFrBackIv;
    @BindView(R.id.HomeSignupFr_PhoneBtn)
    Button HomeSignupFrPhoneBtn;
    @BindView(R.id.HomeSignupFr_FacebookBtn)
    Button HomeSignupFrFacebookBtn;
    @BindView(R.id.HomeSignupFr_TwitterBtn)
    Button HomeSignupFrTwitterBtn;
    @BindView(R.id.HomeSignupFr_SnapchatBtn)
    Button HomeSignupFrSnapchatBtn;
    @BindView(R.id.HomeSignupFr_ProgressBar)
    ProgressBar HomeSignupFrProgressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_signup, container, false);

        // Builds the Twitter Kit configuration from the API key and secret string resources, with
        // debug logging turned on.
        TwitterConfig config = new TwitterConfig.Builder(getcontext())
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(getString(R.string.twitter_apikey), getString(R.string.twitter_secret_Apikey)))
                .debug(true)
                .build();
        // Must run before the TwitterAuthClient below is created, because the client depends on an
        // initialized Twitter core.
        Twitter.initialize(config);
        ButterKnife.bind(this, view);
        // Stores the auth client in a static field, where LoginTwitter picks it up to authorize.
        JoinActivity.client = new TwitterAuthClient();

        return view;
    }


    @Override
    protected HomeSignupPresenter setPresenter() {
        // The constructor attaches this fragment right away and reads its context for the
        // preference helper, so a context must already be available.
        return new HomeSignupPresenter(this);
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    @OnClick({R.id.HomeSignupFr_PhoneBtn, R.id.HomeSignupFr_FacebookBtn, R.id.HomeSignupFr_TwitterBtn, R.id.HomeSignupFr_SnapchatBtn})
    public void onViewClicked(View view) {
        new HomeSignupPresenter(this);
        // Sends each bound button to its login path; the phone button skips the social flow and
        // opens registration directly.
        switch (view.getId()) {
            case R.id.HomeSignupFr_PhoneBtn:
                Navigation.findNavController(view).navigate(R.id.action_fromHomeSignup_toRegister);
                break;
            case R.id.HomeSignupFr_FacebookBtn:
                mPresenter.LoginFb();
                break;
            case R.id.HomeSignupFr_TwitterBtn:
                LoginTwitter();


                break;
            case R.id.HomeSignupFr_SnapchatBtn:
                // Only starts the grant; the outcome arrives later in onLoginSucceeded or
                // onLoginFailed through the listener added in onStart.
                SnapLogin.getAuthTokenManager(getcontext()).startTokenGrant();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Added here and removed in onStop, so Snap login callbacks reach the fragment only while
        // it is started.
        LoginStateController snapLoginStateController = SnapLogin.getLoginStateController(getcontext());
        snapLoginStateController.addOnLoginStateChangedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        LoginStateController snapLoginStateController = SnapLogin.getLoginStateController(getcontext());
        snapLoginStateController.removeOnLoginStateChangedListener(this);
    }

    @Override
    public void onLoginSucceeded() {
        // A fresh presenter is attached to this fragment and then fetches the Snapchat profile for
        // the token that was just granted.
        HomeSignupContract.HomeSignupPresenter loginPresenter = new HomeSignupPresenter(this);
        loginPresenter.LoginSnapChat();
    }

    @Override
    public void onLoginFailed() {
        ShowMessage(getString(R.string.internet_error));
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void LoginTwitter() {
        HomeSignupContract.HomeSignupPresenter presenter = new HomeSignupPresenter(this);
        // An active Twitter session skips authorization and goes straight to the account fetch in
        // the else branch.
        if (presenter.getTwitterSession() == null) {
            // Opens Twitter authorization in the host activity; when it succeeds, the new session
            // is passed on to fetch the account details.
            JoinActivity.client.authorize(getActivity(), new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> twitterSessionResult) {
                    TwitterSession twitterSession = twitterSessionResult.data;
                    long id = twitterSessionResult.data.getUserId();
                    presenter.loadTwitterDataFromAPI(twitterSession);
                }

                @Override
                public void failure(TwitterException e) {
                    Toast.makeText(getcontext(), "Failed to authenticate. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Reuses the session that the session manager already holds.
            presenter.loadTwitterDataFromAPI(presenter.getTwitterSession());
        }
    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(getcontext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void PasstoRegister(String user_id, String name, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        bundle.putString("name", name);
        bundle.putString("url", url);
        // getView() must be non-null, so this is only valid while the fragment's view exists; the
        // bundle goes to the complete-registration destination.
        Navigation.findNavController(getView()).navigate(R.id.action_fromHomeSignup_toCompleteregister,bundle);
    }

    @Override
    public void ShowProgessBar(boolean is_show) {
        // GONE removes the bar from layout entirely, so it takes no space when hidden.
        if (is_show)
            HomeSignupFrProgressBar.setVisibility(View.VISIBLE);
        else
            HomeSignupFrProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void SucessLogin() {
        ShowMessage(getcontext().getString(R.string.login_sucessfully));
        // Opens the main screen and then finishes the host activity, so pressing Back does not
        // return to signup.
        startActivity(new Intent(getcontext(), MainActivity.class));
        getActivity().finish();
    }
}
