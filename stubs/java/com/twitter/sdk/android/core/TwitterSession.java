// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterSession (the real SDK is not served).
package com.twitter.sdk.android.core;

/** A signed-in Twitter user. The stand-in never creates one, since its sign-in never completes. */
public class TwitterSession {
    private final long userId;

    public TwitterSession(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
