// Stand-in for Snap Kit's com.snapchat.kit.sdk.SnapLogin (the real SDK is not served).
package com.snapchat.kit.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.core.networking.AuthTokenManager;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Snapchat sign-in. The stand-in has no Snapchat service: a token grant reports onLoginFailed to
 * the registered listeners, and fetching user data fails with 401. Results come on the main looper.
 */
public class SnapLogin {
    private static final StandInLoginState LOGIN_STATE = new StandInLoginState();

    private SnapLogin() {
    }

    public static LoginStateController getLoginStateController(Context context) {
        return LOGIN_STATE;
    }

    public static AuthTokenManager getAuthTokenManager(Context context) {
        return LOGIN_STATE;
    }

    public static void fetchUserData(Context context, String query, Map<String, Object> variables,
                                     final FetchUserDataCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(false, 401);
            }
        });
    }

    /** One listener list for the app; a token grant never succeeds. */
    private static class StandInLoginState implements LoginStateController, AuthTokenManager {
        private final List<OnLoginStateChangedListener> listeners = new ArrayList<>();

        @Override
        public synchronized void addOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public synchronized void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void startTokenGrant() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    List<OnLoginStateChangedListener> current;
                    synchronized (StandInLoginState.this) {
                        current = new ArrayList<>(listeners);
                    }
                    for (OnLoginStateChangedListener listener : current) {
                        listener.onLoginFailed();
                    }
                }
            });
        }
    }
}
