// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Callback (the real SDK is not served).
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result callback of the Twitter stand-in. It is also a Retrofit callback, so it can be given to
 * a retrofit2.Call: a successful response goes to success, anything else to failure.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new Result<>(response.body(), response));
        } else {
            failure(new TwitterException("HTTP " + response.code() + " " + response.message()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException("Request failed", t));
    }
}
