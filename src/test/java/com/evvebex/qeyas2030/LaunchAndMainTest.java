/*
 * Checks the launch path from SplashActivity to MainActivity, including a settings error or an
 * unreachable backend, and Main's drawer for a guest and a signed-in user. The static helpers
 * build MainActivity from an intent and act on it: navigating, reading texts, tapping list rows
 * and stepping the drawer's slide. NewsAndVideoTest imports them statically. Drawer and list
 * helpers idle or wait on the main looper so posted work and layout are finished before any
 * assertion.
 */
package com.evvebex.qeyas2030;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.activities.JoinActivity.JoinActivity;
import com.evvebex.qeyas2030.ui.activities.PaymentMethods.PaymentMethodsActivity;
import com.evvebex.qeyas2030.ui.activities.Splash.SplashActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J1 launch and J2 main shell and drawer. */
public class LaunchAndMainTest extends AppTest {

    /**
     * setup() takes Main to resumed; extras on the intent choose its first screen, as j2 shows.
     */
    static MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static MainActivity main() {
        return main(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * The nav controller of Main's host fragment, whose destination tells which screen is shown.
     */
    static NavController nav(Activity main) {
        return Navigation.findNavController(main, R.id.main_host_fragment);
    }

    /** Taps the drawer item with that id. */
    static void drawer(Activity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Runs the navigation the menu action posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the text as a String so it can be compared with expected text.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the list has at least n rows laid out, then taps row i. */
    static void tap(RecyclerView rv, int n, int i) {
        // View holders exist only for rows already laid out, so the wait covers the adapter, the
        // row count, a finished layout and the holder for row i.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n && !rv.isLayoutRequested()
                && rv.findViewHolderForAdapterPosition(i) != null);
        click(rv.findViewHolderForAdapterPosition(i).itemView);
    }

    /** Advances the clock a frame and runs the drawer's frame step (no drawing here), so its slide goes on. */
    static boolean drawerOpen(MainActivity main) {
        // Moves the clock 20 ms, about one frame.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        main.drawerLayout.computeScroll();
        // The drawer opens from the right edge.
        return main.drawerLayout.isDrawerOpen(Gravity.RIGHT);
    }

    @Test
    public void j1_launchStoresSettingsThenOpensMain() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Settings reach the Room database before Main starts.
        waitFor(() -> AppDatabase.getsInstance(splash).settingsDao().getSettingsCount() > 0);
        assertNull(next()); // Main opens only after the second
        Intent next = LaunchApp.waitForStart(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The stored settings hold the backend's site.phone value.
        assertEquals("0112345678", AppDatabase.getsInstance(splash).settingsDao().getSettingByKey("site.phone").getValue());
    }

    @Test
    public void launchWithBackendDown_toastsAndStillOpensMain() {
        withBackendDown(() -> {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = LaunchApp.waitForStart(splash);
            // The failure shows the internet_error toast while Main still opens.
            assertEquals(splash.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        });
    }

    @Test
    public void launchWithSettingsError_stillOpensMain() {
        // The settings request answers with an error instead of data.
        backend.failing().add("get_settings");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), LaunchApp.waitForStart(splash).getComponent().getClassName());
    }

    @Test
    public void drawer_guestVersusSignedIn() throws Exception {
        MainActivity guest = main();
        NavigationView side = guest.findViewById(R.id.nav_view);
        TextView header = side.getHeaderView(0).findViewById(R.id.nav_header_username);
        assertEquals(guest.getString(R.string.welcome_message), header.getText().toString());
        // A guest tapping the header is sent to JoinActivity.
        click(header);
        assertEquals(JoinActivity.class.getName(), next().getComponent().getClassName());
        Menu menu = side.getMenu();
        // A guest cannot see the profile or notification items.
        assertFalse(menu.findItem(R.id.myProfileFragment).isVisible());
        assertFalse(menu.findItem(R.id.notificationFragment).isVisible());
        // Sign-out as a guest also opens JoinActivity.
        menu.performIdentifierAction(R.id.nav_sign_out, 0);
        assertEquals(JoinActivity.class.getName(), next().getComponent().getClassName());

        signIn();
        MainActivity user = main();
        side = user.findViewById(R.id.nav_view);
        assertEquals("أحمد محمد", ((TextView) side.getHeaderView(0).findViewById(R.id.nav_header_username)).getText().toString());
        menu = side.getMenu();
        assertTrue(menu.findItem(R.id.myProfileFragment).isVisible());
        assertTrue(menu.findItem(R.id.notificationFragment).isVisible());
        assertEquals("تسجيل الخروج", menu.findItem(R.id.nav_sign_out).getTitle().toString());
        // Signing out clears have_access and the cached name, finishes this Main and starts a new
        // one.
        menu.performIdentifierAction(R.id.nav_sign_out, 0);
        assertFalse(AppPreferenceHelper.getInstance(user).getBoolean("have_access", false));
        assertEquals("", AppPreferenceHelper.getInstance(user).getString("pref_username", ""));
        assertTrue(user.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void j2_extrasDrawerItemsAndBack() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Each Intent is copied so the extras don't pile up: notify true opens notifications and
        // news "ok" opens the news list.
        assertEquals(R.id.notificationFragment, nav(main(new Intent(intent).putExtra("notify", true))).getCurrentDestination().getId());
        assertEquals(R.id.newsFragment, nav(main(new Intent(intent).putExtra("news", "ok"))).getCurrentDestination().getId());

        MainActivity main = main();
        // Each item id is also the destination id it navigates to, ending back on home.
        for (int id : new int[]{R.id.videoLibrary, R.id.notificationFragment, R.id.myProfileFragment,
                R.id.contactusFragment, R.id.privacyFragment, R.id.homeFragment}) {
            drawer(main, id);
            assertEquals(id, nav(main).getCurrentDestination().getId());
        }
        // Payment methods is a separate activity, not a destination.
        drawer(main, R.id.paymentMethodsActivity);
        assertEquals(PaymentMethodsActivity.class.getName(), next().getComponent().getClassName());

        // Back closes the drawer first, then leaves.
        main.openSideMenu();
        // Each poll steps the drawer a frame until its slide has finished.
        waitFor(() -> drawerOpen(main));
        // With the drawer open, back only closes it.
        main.onBackPressed();
        waitFor(() -> !drawerOpen(main));
        assertFalse(main.isFinishing());
        // With the drawer closed, back finishes Main.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
