// Stand-in for Snap Kit's com.snapchat.kit.sdk.login.models.MeData (the real SDK is not served).
package com.snapchat.kit.sdk.login.models;

/** The signed-in Snapchat user. */
public class MeData {
    private String externalId;
    private String displayName;
    private UserBitmojiData bitmoji;

    public String getExternalId() {
        return externalId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public UserBitmojiData getBitmojiData() {
        return bitmoji;
    }
}
