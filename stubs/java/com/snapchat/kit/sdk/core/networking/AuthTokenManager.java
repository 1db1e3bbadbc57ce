// Stand-in for Snap Kit's com.snapchat.kit.sdk.core.networking.AuthTokenManager (the real SDK is not served).
package com.snapchat.kit.sdk.core.networking;

/** Starts the Snapchat sign-in; the outcome goes to the LoginStateController listeners. */
public interface AuthTokenManager {
    void startTokenGrant();
}
