// Stand-in for Twitter Kit's com.twitter.sdk.android.core.identity.TwitterAuthClient (the real SDK is not served).
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** Sign-in client. The stand-in has no Twitter service, so every sign-in ends in failure. */
public class TwitterAuthClient {

    public TwitterAuthClient() {
    }

    /** Reports the sign-in as not completed, at once. */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null.");
        }
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /** No sign-in activity is ever started, so there is no result to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
