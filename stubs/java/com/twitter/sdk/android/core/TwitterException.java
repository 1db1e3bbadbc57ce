// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterException (the real SDK is not served).
package com.twitter.sdk.android.core;

/** Error reported to Callback.failure. */
public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
