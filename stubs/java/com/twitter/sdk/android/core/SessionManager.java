// Stand-in for Twitter Kit's com.twitter.sdk.android.core.SessionManager (the real SDK is not served).
package com.twitter.sdk.android.core;

/** Holds no session: the stand-in's sign-in never completes. */
public class SessionManager<T> {

    /** Always null: there is no signed-in user. */
    public T getActiveSession() {
        return null;
    }
}
