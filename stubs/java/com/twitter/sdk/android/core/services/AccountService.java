// Stand-in for Twitter Kit's com.twitter.sdk.android.core.services.AccountService (the real SDK is not served).
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Account calls. With no session, verifying the credentials always fails. */
public class AccountService {

    /**
     * Unlike Twitter Kit, this call never reaches the network, and every run of it fails.
     */
    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new NoSessionCall();
    }

    /** A call that fails on enqueue and execute, as there is no signed-in user. */
    private static class NoSessionCall implements Call<User> {
        private boolean executed;
        private boolean canceled;

        @Override
        public Response<User> execute() throws IOException {
            executed = true;
            throw new IOException("No active Twitter session");
        }

        @Override
        public void enqueue(Callback<User> callback) {
            executed = true;
            callback.onFailure(this, new TwitterException("No active Twitter session"));
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<User> clone() {
            return new NoSessionCall();
        }

        @Override
        public Request request() {
            return new Request.Builder()
                    .url("https://api.twitter.com/1.1/account/verify_credentials.json")
                    .build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
