// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Result (the real SDK is not served).
package com.twitter.sdk.android.core;

import retrofit2.Response;

/** The value a Twitter call delivered, with the HTTP response it came in (may be null). */
public class Result<T> {
    public final T data;
    public final Response<?> response;

    public Result(T data, Response<?> response) {
        this.data = data;
        this.response = response;
    }
}
