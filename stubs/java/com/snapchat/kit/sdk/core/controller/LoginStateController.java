// Stand-in for Snap Kit's com.snapchat.kit.sdk.core.controller.LoginStateController (the real SDK is not served).
package com.snapchat.kit.sdk.core.controller;

/** Registry of listeners told about Snapchat sign-in results. */
public interface LoginStateController {

    void addOnLoginStateChangedListener(OnLoginStateChangedListener listener);

    void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener);

    interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLoginFailed();

        void onLogout();
    }
}
