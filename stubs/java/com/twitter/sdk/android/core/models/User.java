// Stand-in for Twitter Kit's com.twitter.sdk.android.core.models.User (the real SDK is not served).
package com.twitter.sdk.android.core.models;

/** A Twitter profile, as verifyCredentials would return it. */
public class User {
    public final long id;
    public final String name;
    public final String profileImageUrl;

    public User(long id, String name, String profileImageUrl) {
        this.id = id;
        this.name = name;
        this.profileImageUrl = profileImageUrl;
    }
}
