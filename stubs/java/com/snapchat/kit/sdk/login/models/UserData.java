// Stand-in for Snap Kit's com.snapchat.kit.sdk.login.models.UserData (the real SDK is not served).
package com.snapchat.kit.sdk.login.models;

/** The "me" part of a user-data answer; may be null. */
public class UserData {
    private MeData me;

    public MeData getMe() {
        return me;
    }
}
