package com.evvebex.qeyas2030;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.data.model.LoginModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in for the whole run, which the app reaches through
 * the api.base.url setting, and the app's singletons cleared around each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            // Retrofit posts its callbacks to the main looper only where it sees Android's VM, as
            // on a device; under Robolectric the JVM has to say so.
            System.setProperty("java.vm.name", "Dalvik");
            backend = BackendServer.start(0);
            System.setProperty("api.base.url", backend.baseUrl());
        }
    }

    @Before
    @After
    public void clearSingletons() throws Exception {
        clearStatic(AppDatabase.class, "sInstance");
        clearStatic(AppPreferenceHelper.class, "AppPrefsInstance");
        if (backend != null) backend.failing().clear();
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Signs the seeded user in and caches it as the login screen does. */
    protected static LoginModel.User signIn() throws IOException {
        LoginModel.User user = BaseActivity.mBaseApi.Login("0501234567", "123456").execute().body().getUser();
        PreferenceHelper prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.cashBoolean("have_access", true);
        prefs.cashString("pref_username", user.getName());
        prefs.cashString("pref_user_MOBILE", user.getPhone());
        prefs.cashString("pref_user_img_url", user.getAvatar());
        prefs.cashString("pref_user_gender", user.getGender());
        prefs.cashString("pref_user_city_ID", user.getCity());
        prefs.cashString("pref_user_educational_levelid", user.getEducationLevel());
        prefs.cashInt("pref_user_id", user.getId());
        prefs.cashString("pref_user_city_name", user.getCityName());
        prefs.cashString("pref_user_educational_levelname", user.getEducationName());
        return user;
    }

    /** Records a purchase in the billing stand-in, which itself always answers unpaid. */
    protected static void recordPurchase(int userId, int examId) {
        backend.purchases().add(userId + ":" + examId);
    }

    /** Runs with the backend stopped, then starts it again (from its seed) on the same port. */
    protected static void withBackendDown(Runnable run) {
        int port = backend.port();
        backend.stop();
        try {
            run.run();
        } finally {
            backend = BackendServer.start(port);
        }
    }

    /** Clicks and idles: ButterKnife's click debouncer is enabled again only by a posted task. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or null. */
    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            looper.idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }
}
