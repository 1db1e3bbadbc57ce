/*
 * Shows the login form and starts each sign-in path, handing the work to a LoginPresenter and
 * reacting to its results through the LoginView methods. Twitter is initialized and the shared
 * TwitterAuthClient is created in onCreateView, before any click can reach LoginTwitter. Snapchat
 * results arrive through the login-state listener added in onStart and removed in onPause, and a
 * success asks mPresenter to finish the Snapchat login. onViewClicked routes clicks by view id to
 * a presenter, the Twitter flow, the Snapchat token grant or navigation.
 */
package com.evvebex.qeyas2030.ui.fragments.Login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.JoinActivity.JoinActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.evvebex.qeyas2030.utils.UserUtils;
import com.google.android.material.textfield.TextInputEditText;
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

public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.LoginView, LoginStateController.OnLoginStateChangedListener {


    @BindView(R.id.LoginFragment_FacebookBtn)
    Button Loginfb;
    @BindView(R.id.LoginFragment_LoginHeaderTxt)
    TextView LoginFragmentLoginHeaderTxt;
    @BindView(R.id.LoginFragment_PhoneEt)
    TextInputEditText LoginFragmentPhoneEt;
    @BindView(R.id.LoginFragment_PasswordEt)
    TextInputEditText LoginFragmentPasswordEt;
    @BindView(R.id.LoginFragment_LoginBtn)
    Button LoginFragmentLoginBtn;
    @BindView(R.id.LoginFragment_TwitterBtn)
    Button LoginFragmentTwitterBtn;
    @BindView(R.id.LoginFragment_SnapchatBtn)
    Button LoginFragmentSnapchatBtn;
    @BindView(R.id.LoginFragment_CardView)
    CardView LoginFragmentCardView;
    @BindView(R.id.LoginFragment_SignupTxt)
    TextView LoginFragmentSignupTxt;
    @BindView(R.id.LoginFragment_ProgressBar)
    ProgressBar LoginFragmentProgressBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        //Initialize Twitter
        TwitterConfig mtwitterConfig = new TwitterConfig.Builder(getContext())
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(
                        new TwitterAuthConfig(
                                getString(R.string.twitter_apikey),
                                getString(R.string.twitter_secret_Apikey)
                        )
                ).debug(true).build();
        // Runs on every view creation with the key and secret read from string resources; the
        // TwitterAuthClient built below depends on this initialization.
        Twitter.initialize(mtwitterConfig);
        // Binds the @BindView fields and the onViewClicked handler to views inside the
        // just-inflated layout; those fields stay null until this runs.
        ButterKnife.bind(this, view);
        // The client lives in a static field of JoinActivity, and LoginTwitter uses that shared
        // client to run authorization.
        JoinActivity.client = new TwitterAuthClient();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register a listener for login/logout events.
        LoginStateController loginStateController = SnapLogin.getLoginStateController(getContext());
        // Snapchat login results reach onLoginSucceeded and onLoginFailed only while this listener
        // is registered.
        loginStateController.addOnLoginStateChangedListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // De-register the listener when the app is not active.
        LoginStateController loginStateController = SnapLogin.getLoginStateController(getContext());
        // Pairs with the add in onStart, so Snapchat callbacks are not delivered to this fragment
        // after it pauses.
        loginStateController.removeOnLoginStateChangedListener(this);
    }

    @Override
    protected LoginPresenter setPresenter() {
        // Returns a presenter wired to this fragment as its LoginView.
        return new LoginPresenter(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * ButterKnife attaches this one method to all seven ids listed, so each case below must match
     * one of them.
     */
    @OnClick({R.id.LoginFragment_FacebookBtn, R.id.LoginFragment_LoginBtn, R.id.LoginFragment_TwitterBtn, R.id.LoginFragment_SnapchatBtn, R.id.LoginFragment_SignupTxt, R.id.LoginFragment_skip
        ,R.id.loginFragment_noacctv})
    public void onViewClicked(View view) {
        // A fresh LoginPresenter is built on each click and used only for the phone-and-password
        // branch; the Facebook branch goes through mPresenter instead.
        LoginPresenter presenter = new LoginPresenter(this);
        switch (view.getId()) {
            case R.id.LoginFragment_FacebookBtn:
                mPresenter.LoginFb();
                break;
            case R.id.LoginFragment_LoginBtn:
                //Check if Fields not empty
                if (UserUtils.CheckEpmtyFileds(new TextInputEditText[]{LoginFragmentPhoneEt, LoginFragmentPasswordEt})) {
                    // Reached only when UserUtils.CheckEpmtyFileds returns true for both fields;
                    // the text is passed on without trimming.
                    presenter.Loign(LoginFragmentPhoneEt.getText().toString(), LoginFragmentPasswordEt.getText().toString());
                }
                break;
            case R.id.LoginFragment_TwitterBtn:
                LoginTwitter();
                break;
            case R.id.LoginFragment_SnapchatBtn:
                // Starts the Snapchat token grant; the outcome comes back later through
                // onLoginSucceeded or onLoginFailed, not here.
                SnapLogin.getAuthTokenManager(getContext()).startTokenGrant();
                break;
            case R.id.LoginFragment_SignupTxt:
                Navigation.findNavController(view).navigate(R.id.action_fromLogin_ToHomeSignup);
                break;
            case R.id.LoginFragment_skip:
                // Skip opens MainActivity but, unlike OpenHomeActivity, leaves the host activity
                // running.
                startActivity(new Intent(getContext(), MainActivity.class));
                break;

            // The no-account text takes the same navigation action as the sign-up text.
            case R.id.loginFragment_noacctv:
                Navigation.findNavController(view).navigate(R.id.action_fromLogin_ToHomeSignup);
                break;
        }

    }




    @Override
    public void Toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }
    @Override
    public void OpenHomeActivity() {
        startActivity(new Intent(getContext(), MainActivity.class));
        // Finishing the host activity after starting MainActivity keeps the user from going back
        // to the login screen.
        getActivity().finish();
    }
    @Override
    public void PasstoRegister(String user_id,String name,String address) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id",user_id);
        bundle.putString("name",name);
        // The address argument is stored under the key url, so a destination reading this bundle
        // must use url rather than address.
        bundle.putString("url",address);
        // Relies on getView() being non-null, so this works only while the fragment's view exists.
        Navigation.findNavController(getView()).navigate(R.id.action_fromLogin_ToCompleteSocial,bundle);
    }

    @Override
    public void LoginTwitter() {
        // The Twitter flow uses its own presenter instance, which the authorization callback below
        // captures.
        LoginPresenter presenter = new LoginPresenter(this);
        TwitterSession session = presenter.getTwitterSession();
        // With no saved session, the shared client opens Twitter authorization from the host
        // activity; otherwise the existing session goes straight to the presenter.
        if (session == null) {
            JoinActivity.client.authorize(getActivity(), new Callback<TwitterSession>() {

                @Override
                public void success(Result<TwitterSession> result) {
                    TwitterSession session = result.data;
                    // Authentication succeeded. Proceed with login.
                    long userID = result.data.getUserId();
                    // The session from the successful result is handed to the presenter to load
                    // the Twitter user data.
                    presenter.loadTwitterDataFromAPI(session);
                }

                @Override
                public void failure(TwitterException error) {
                    // Authentication failed, notify the user and allow retry
                    Toast.makeText(getContext(), "Failed to authenticate. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            presenter.loadTwitterDataFromAPI(session);
        }

    }

    @Override
    public void HideProgressbar(boolean hide) {
        // true sets GONE, so the bar takes no layout space; false makes it visible again.
        if (hide)
            LoginFragmentProgressBar.setVisibility(View.GONE);
        else if (!hide) {
            LoginFragmentProgressBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoginSucceeded() {
        // Snapchat authentication succeeded
        mPresenter.LoginSnapChat();
    }

    @Override
    public void onLoginFailed() {
        // Any Snapchat login failure is reported to the user with the internet error string.
        Toast(getString(R.string.internet_error));
    }

    /**
     * Snapchat logout events need no handling on this screen.
     */
    @Override
    public void onLogout() {

    }
}
