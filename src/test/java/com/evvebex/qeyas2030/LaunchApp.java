/*
 * Runs the app's start as a test and prints what it shows: SplashActivity is built, waitForStart
 * advances the clock until it starts an activity, and that intent builds MainActivity. Once some
 * text shows and the home category list is laid out, texts prints every visible non-empty text.
 * LaunchAndMainTest reuses waitForStart.
 */
package com.evvebex.qeyas2030;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvebex.qeyas2030.ui.activities.Splash.SplashActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): the launcher SplashActivity under Robolectric against the backend
 * stand-in, idled through the splash; prints the screen it reaches and the texts it shows.
 */
public class LaunchApp extends AppTest {

    @Test
    public void launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForStart(splash);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A newline appears only after at least one visible TextView has text.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("\n"));
        waitFor(() -> !main.findViewById(R.id.home_cats_rv).isLayoutRequested());
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println(texts(main.getWindow().getDecorView()));
    }

    /** Idles the splash's one-second delay until it starts the next activity. */
    static Intent waitForStart(Activity from) {
        // A one-element array lets the lambda hand the intent back.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each poll advances one second, the splash's delay.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Hidden or gone views add nothing, nor do their children.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
