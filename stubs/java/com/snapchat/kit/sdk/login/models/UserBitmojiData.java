// Stand-in for Snap Kit's com.snapchat.kit.sdk.login.models.UserBitmojiData (the real SDK is not served).
package com.snapchat.kit.sdk.login.models;

/** The user's Bitmoji; the avatar URL may be null. */
public class UserBitmojiData {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
