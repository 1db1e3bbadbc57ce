// Stand-in for Snap Kit's com.snapchat.kit.sdk.login.models.UserDataResponse (the real SDK is not served).
package com.snapchat.kit.sdk.login.models;

/** Answer of a user-data query; data may be null. */
public class UserDataResponse {
    private UserData data;

    public UserData getData() {
        return data;
    }
}
