/*
 * Drives FireBaseMessagingService through handleIntent, with intents shaped the way the messaging
 * library delivers them. Each call to service() builds and creates a new service instance. What
 * carries over between calls is the app preferences, the backend and the shadow
 * NotificationManager. The tests cover a new token before and after sign-in, a notification
 * message while the app is in the foreground, and two data-only messages.
 */
package com.evvebex.qeyas2030;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.navigation.Navigation;

import com.evvebex.qeyas2030.data.network.FireBaseMessagingService;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30: push messages through FireBaseMessagingService, as the host delivers them. */
public class PushTest extends AppTest {

    /**
     * Built once per test instance, and used for preferences and for the system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private FireBaseMessagingService service() {
        // create() runs the service's onCreate before handleIntent is called on it.
        return Robolectric.buildService(FireBaseMessagingService.class).create().get();
    }

    @Test
    public void newTokenCachedAndSentOnlyForStoredUser() throws Exception {
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        // A copy of the base Intent gets each token, so the two calls do not share extras.
        service().handleIntent(new Intent(token).putExtra("token", "guest-token"));
        // The token is cached even when no user is signed in.
        assertEquals("guest-token", AppPreferenceHelper.getInstance(app).getString("pref_user_token", ""));

        signIn();
        service().handleIntent(new Intent(token).putExtra("token", "user-token"));
        assertEquals("user-token", AppPreferenceHelper.getInstance(app).getString("pref_user_token", ""));
        // After sign-in the backend should end up holding the new token for user 1.
        waitFor(() -> "user-token".equals(backend.tokenOf(1)));
    }

    @Test
    public void messageNotificationOpensNotificationsScreen() throws Exception {
        signIn();
        // the app is in the foreground, so the message reaches the app's own handler
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        // a notification message as FCM delivers it (gcm.n.e marks the notification part)
        service().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "اختبار جديد")
                .putExtra("gcm.notification.body", "تمت إضافة اختبار جديد"));

        // get(0) is the first notification posted since the test began.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("اختبار جديد", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("تمت إضافة اختبار جديد", posted.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent reads the Intent wrapped in the notification's PendingIntent without
        // sending it.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The notify extra is what should send MainActivity to the notifications screen.
        assertTrue(tap.getBooleanExtra("notify", false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Opening MainActivity with that Intent should land on the notifications screen rather
        // than the start screen.
        assertEquals(R.id.notificationFragment, Navigation.findNavController(main, R.id.main_host_fragment).getCurrentDestination().getId());
        // Waits until an item from the backend's notification list appears somewhere in the
        // window's text.
        waitFor(() -> LaunchApp.texts(main.getWindow().getDecorView()).contains("خصم على الاختبارات"));
    }

    @Test
    public void dataOnlyMessagesPostNotificationsThatEachOpenTheApp() throws Exception {
        // Without the gcm.n.e extra, title and body are plain data keys, and the app's own handler
        // has to build the notification.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        service().handleIntent(new Intent(message).putExtra("title", "اختبار جديد").putExtra("body", "الأول"));
        service().handleIntent(new Intent(message).putExtra("title", "اختبار جديد").putExtra("body", "الثاني"));

        java.util.List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two entries means the second message did not replace the first.
        assertEquals(2, posted.size());
        assertEquals("اختبار جديد", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The entries keep their posting order, so index 1 holds the second body.
        assertEquals("الثاني", posted.get(1).extras.getString(Notification.EXTRA_TEXT));
        // tapping one notification leaves the other's tap working
        posted.get(0).contentIntent.send();
        // send throws CanceledException if its PendingIntent was canceled, which would fail the
        // test because the method declares throws Exception.
        posted.get(1).contentIntent.send();
    }
}
