// Stand-in for Snap Kit's com.snapchat.kit.sdk.login.networking.FetchUserDataCallback (the real SDK is not served).
package com.snapchat.kit.sdk.login.networking;

import com.snapchat.kit.sdk.login.models.UserDataResponse;

/** Result of SnapLogin.fetchUserData. */
public interface FetchUserDataCallback {
    void onSuccess(UserDataResponse userDataResponse);

    void onFailure(boolean isNetworkError, int statusCode);
}
