// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterApiClient (the real SDK is not served).
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

/** Gives the account service. */
public class TwitterApiClient {
    private final AccountService accountService = new AccountService();

    public AccountService getAccountService() {
        return accountService;
    }
}
