// Stand-in for Twitter Kit's com.twitter.sdk.android.core.DefaultLogger (the real SDK is not served).
package com.twitter.sdk.android.core;

import android.util.Log;

/** Logs to logcat at or above the given android.util.Log level. */
public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void d(String tag, String msg) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
