// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Twitter (the real SDK is not served).
package com.twitter.sdk.android.core;

/** Kit initialisation. The stand-in only keeps the last config. */
public class Twitter {
    private static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        if (config.debug && config.logger != null) {
            config.logger.d("Twitter", "Twitter stand-in initialized; sign-in is not available");
        }
    }
}
