// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Logger (the real SDK is not served).
package com.twitter.sdk.android.core;

/** Log sink of the kit. */
public interface Logger {
    void d(String tag, String msg);
}
