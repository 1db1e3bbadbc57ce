/*
 * Drives the join flow's screens end to end under Robolectric: login, the sign-up choice,
 * register, social sign-in and completing a social account. Each test starts from a JoinActivity
 * built in openJoin, fills views by id, taps buttons, then checks the navigation destination,
 * toasts, started intents and the values cached in preferences. The join and prefs fields are
 * shared by every helper, and click and back idle the main looper after acting so posted work runs
 * before the next assertion. Replies come from the test backend through BaseActivity.mBaseApi,
 * which social and completedSocialUser also call directly to prepare or read accounts. Calling
 * openJoin again replaces join, so later helpers act on the new activity.
 */
package com.evvebex.qeyas2030;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.evvebex.qeyas2030.data.model.LoginModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.activities.JoinActivity.JoinActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.evvebex.qeyas2030.ui.fragments.HomeSignup.HomeSignupFragment;
import com.evvebex.qeyas2030.ui.fragments.HomeSignup.HomeSignupPresenter;
import com.evvebex.qeyas2030.ui.fragments.Login.LoginFragment;
import com.evvebex.qeyas2030.ui.fragments.Login.LoginPresenter;
import com.facebook.FacebookActivity;
import com.facebook.Profile;
import com.google.gson.Gson;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.twitter.sdk.android.core.models.User;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J15-J19: the join graph (login, sign-up choice, register, social sign-in, complete account). */
public class JoinTest extends AppTest {

    /**
     * Toast texts the forms show for no connection, a bad phone, and a missing gender, city or
     * study level; tests compare them with the latest toast.
     */
    private static final String NO_NET = "لايوجد اتصال بالانترنت", BAD_PHONE = "ادخل رقم هاتف صحيح",
            NO_GENDER = "اختر النوع", NO_CITY = "اختر المدينة", NO_LEVEL = "اختر المرحلة الدراسية";

    /**
     * The activity under test; a test that calls openJoin again gets a fresh one back on the login
     * screen.
     */
    private JoinActivity join;
    /**
     * Read to see what a sign-in cached; "have_access" stays false until a sign-in or account
     * completion succeeds.
     */
    private PreferenceHelper prefs;

    @Before
    public void openJoin() {
        // An installed app is signed (JoinActivity logs its key hash); Robolectric's package has no signature.
        Application app = RuntimeEnvironment.getApplication();
        // The signature's bytes only need to exist; no assertion looks at them.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0102")};
        // setup() takes the activity through create, start and resume, so the nav host already
        // shows the login screen that every test's first taps use.
        join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        idle();
        // Read with the application context so assertions see the values the screens wrote.
        prefs = AppPreferenceHelper.getInstance(app);
    }

    /** J15: an empty field refused, skip, sign-up texts, wrong password shows the server's msg, success caches and opens Main. */
    @Test
    public void login() {
        type(R.id.LoginFragment_PhoneEt, "0501234567");
        click(R.id.LoginFragment_LoginBtn); // the form's one check, one mistake: no password
        // The phone passes its required check, so only the password field carries the error.
        assertNull(text(R.id.LoginFragment_PhoneEt).getError());
        assertEquals("هذا الحقل مطلوب", text(R.id.LoginFragment_PasswordEt).getError());
        assertEquals(View.GONE, join.findViewById(R.id.LoginFragment_ProgressBar).getVisibility()); // nothing sent
        // Skip opens Main without any sign-in.
        click(R.id.LoginFragment_skip);
        assertStarted(MainActivity.class, next());
        // Both links lead to the sign-up choice; back returns to login before the next link is
        // tried.
        for (int id : new int[]{R.id.LoginFragment_SignupTxt, R.id.loginFragment_noacctv}) {
            click(id);
            assertEquals(R.id.homeSignup, at());
            back();
        }
        type(R.id.LoginFragment_PhoneEt, "0501234567");
        type(R.id.LoginFragment_PasswordEt, "000000");
        click(R.id.LoginFragment_LoginBtn);
        // Password 000000 is refused, so the server's message arrives as a toast and nothing is
        // cached.
        waitFor(() -> "رقم الجوال أو كلمة المرور غير صحيحة".equals(toast()));
        assertFalse(prefs.getBoolean("have_access", false));
        type(R.id.LoginFragment_PasswordEt, "123456");
        click(R.id.LoginFragment_LoginBtn);
        // Success finishes JoinActivity; waiting on isFinishing covers the asynchronous request.
        waitFor(() -> join.isFinishing());
        assertStarted(MainActivity.class, next());
        assertEquals("تم تسجيل الدخول بنجاح", toast());
        // The backend's user for 0501234567 and 123456 has id 1; its name and city name are cached
        // with it.
        assertEquals(1, prefs.getInt("pref_user_id", 0));
        assertEquals("أحمد محمد", prefs.getString("pref_username", ""));
        assertEquals("الرياض", prefs.getString("pref_user_city_name", ""));
    }

    /** J16: phone opens Register; Facebook starts the real SDK's FacebookActivity; Twitter and Snapchat stand-ins fail. */
    @Test
    public void signupChoice() {
        click(R.id.LoginFragment_SignupTxt);
        // Facebook starts FacebookActivity for a result, so it is read from
        // getNextStartedActivityForResult rather than next().
        click(R.id.HomeSignupFr_FacebookBtn);
        assertStarted(FacebookActivity.class, shadowOf(join).getNextStartedActivityForResult().intent);
        // The Twitter button ends in the Twitter SDK's authentication failure message.
        click(R.id.HomeSignupFr_TwitterBtn);
        assertEquals("Failed to authenticate. Please try again.", toast());
        // The Snapchat button ends in the app's internet_error toast.
        click(R.id.HomeSignupFr_SnapchatBtn);
        assertEquals(join.getString(R.string.internet_error), toast());
        click(R.id.HomeSignupFr_PhoneBtn);
        assertEquals(R.id.register, at());
    }

    /** J17: lists from the backend; success caches the user and opens Main; taken phone refused; skip; "have an account". */
    @Test
    public void register() throws IOException {
        openRegister();
        type(R.id.CreateAccFr_NameEt, "سالم");
        // The lists hold 6 city rows and 5 level rows, with position 0 the unchosen entry, so
        // position 2 is the second city and position 4 the last level.
        assertEquals("جدة", spinner(R.id.CreateAccFr_CitySp).getItemAtPosition(2));
        assertEquals("خريج", spinner(R.id.CreateAccFr_StudyLevelSp).getItemAtPosition(4));
        // Gender position 2 is stored as "m" (position 1 gives "f"), and the city and level
        // positions become ids 2 and 4, as the backend user checked below shows.
        register("05550001700", 2, 2, 4, "654321");
        waitFor(() -> prefs.getBoolean("have_access", false));
        assertStarted(MainActivity.class, next());
        assertEquals("تم انشاء الحساب بنجاح", toast());
        // Logging in through the API with the new phone and password fetches the stored user,
        // whose id must match the cached one.
        LoginModel.User user = BaseActivity.mBaseApi.Login("05550001700", "654321").execute().body().getUser();
        assertEquals(user.getId(), prefs.getInt("pref_user_id", 0));
        assertEquals("سالم", prefs.getString("pref_username", ""));
        // The city id is cached as text beside the city name, giving "2 جدة".
        assertEquals("2 جدة", prefs.getString("pref_user_city_ID", "") + " " + prefs.getString("pref_user_city_name", ""));
        assertEquals("m 2 4", user.getGender() + " " + user.getCity() + " " + user.getEducationLevel());
        // The same phone a second time is refused whatever the other choices are.
        register("05550001700", 1, 1, 1, "654321");
        waitFor(() -> "رقم الجوال مسجل من قبل".equals(toast()));
        // Skip on the register screen also opens Main without signing in.
        click(R.id.RegisterFragment_skip);
        assertStarted(MainActivity.class, next());
        // Both "have an account" links go to login; back returns to register for the next one.
        for (int id : new int[]{R.id.CreateAccFr_haveacctv, R.id.CreateAccFr_SigninTxt}) {
            click(id);
            assertEquals(R.id.login, at());
            back();
        }
    }

    /** J18: Login/sign-up buttons run the SDK or the stand-ins; a provider profile goes to social_login; new -> complete account, complete -> Main. */
    @Test
    public void socialSignIn() throws IOException {
        click(R.id.LoginFragment_FacebookBtn);
        assertStarted(FacebookActivity.class, shadowOf(join).getNextStartedActivityForResult().intent);
        click(R.id.LoginFragment_TwitterBtn);
        assertEquals("Failed to authenticate. Please try again.", toast());
        click(R.id.LoginFragment_SnapchatBtn);
        assertEquals(join.getString(R.string.internet_error), toast());

        // Profile arguments: id fb1800, first name, no middle name, last name, full name, no link.
        Profile profile = new Profile("fb1800", "سارة", null, "علي", "سارة علي", null);
        // A presenter built on the current login screen receives the profile directly, so no SDK
        // dialog runs.
        new LoginPresenter((LoginFragment) screen()).PassFaceBookData(profile);
        // A social id with no completed account leads to completeSocial, whose arguments carry the
        // backend user id, the full name and the 400x400 picture uri.
        waitFor(() -> at() == R.id.completeSocial);
        // social() asks the backend for the same account, so its id must equal the user_id
        // argument.
        assertEquals(String.valueOf(social("facebook", "fb1800").getId()), screen().getArguments().getString("user_id"));
        assertEquals("سارة علي", screen().getArguments().getString("name"));
        assertEquals(profile.getProfilePictureUri(400, 400).toString(), screen().getArguments().getString("url"));
        // Nothing is cached before the account is completed.
        assertFalse(prefs.getBoolean("have_access", false));

        back();
        // The account exists and is completed with city 3 before the presenter sends it, so this
        // sign-in skips the complete screen and goes straight to Main.
        int twitterUser = completedSocialUser("twitter", "1801");
        new LoginPresenter((LoginFragment) screen()).PassTwitterData(new User(1801, "خالد", "https://tw.example/1801.png"));
        waitFor(() -> join.isFinishing());
        assertStarted(MainActivity.class, next());
        assertEquals(twitterUser, prefs.getInt("pref_user_id", 0));
        // City 3's name is cached from the completed account.
        assertEquals("مكة المكرمة", prefs.getString("pref_user_city_name", ""));

        // The previous activity has finished, so the flow restarts on a new one.
        openJoin();
        click(R.id.LoginFragment_SignupTxt);
        // The same completed-account path, this time through the sign-up choice's presenter.
        int facebookUser = completedSocialUser("facebook", "fb1802");
        new HomeSignupPresenter((HomeSignupFragment) screen()).PassFaceBookData(new Profile("fb1802", "ريم", null, "سعد", null, null));
        waitFor(() -> join.isFinishing());
        assertStarted(MainActivity.class, next());
        assertEquals(facebookUser, prefs.getInt("pref_user_id", 0));
        assertEquals(join.getString(R.string.login_sucessfully), toast());
    }

    /** J19: a new Snapchat user completes the account: profile/update caches the user, Main opens, the backend has it. */
    @Test
    public void completeSocialAccount() throws IOException {
        toCompleteSocial("snap1900");
        // The argument is text; it is parsed to compare with the cached int id.
        int id = Integer.parseInt(screen().getArguments().getString("user_id"));
        type(R.id.CompleteSocialAcc_PhoneEt, "05550001900");
        // Gender 1 is stored as "f", with city 4 and level 2, as the final assertion reads back.
        completeSocial(1, 4, 2);
        waitFor(() -> prefs.getBoolean("have_access", false));
        assertStarted(MainActivity.class, next());
        assertEquals(id, prefs.getInt("pref_user_id", 0));
        assertEquals("نور", prefs.getString("pref_username", ""));
        assertEquals("المدينة المنورة", prefs.getString("pref_user_city_name", ""));
        // The backend account now holds the phone and the three choices sent by profile/update.
        LoginModel.User user = social("snapchat", "snap1900");
        assertEquals(id, user.getId());
        assertEquals("05550001900 f 4 2", user.getPhone() + " " + user.getGender() + " " + user.getCity() + " " + user.getEducationLevel());
    }

    /** Rules: register and complete-account checks in the code's order, one mistake mended at a time (login's one check: J15). */
    @Test
    public void formChecksInOrder() {
        openRegister();
        // The name is empty and every other field is wrong, yet only the name error shows and no
        // toast appears, because checks stop at the first failure.
        register("0555000170", 0, 0, 0, "12345");
        assertEquals("هذا الحقل مطلوب", text(R.id.CreateAccFr_NameEt).getError());
        assertNull(toast());
        type(R.id.CreateAccFr_NameEt, "سالم");
        // The 10-digit 0555000170 is refused while the 11-digit 05550001701 passes on to the
        // gender check.
        assertEquals(BAD_PHONE, register("0555000170", 0, 0, 0, "12345"));
        assertEquals(NO_GENDER, register("05550001701", 0, 0, 0, "12345"));
        assertEquals(NO_CITY, register("05550001701", 1, 0, 0, "12345"));
        assertEquals(NO_LEVEL, register("05550001701", 1, 1, 0, "12345"));
        // With every choice made, the five-character 12345 is refused, while the six-character
        // passwords used elsewhere pass.
        assertEquals("ادخل كلمة مرور قويه", register("05550001701", 1, 1, 1, "12345"));

        // A fresh activity returns to login for the complete-account form.
        openJoin();
        toCompleteSocial("snap1901");
        // An empty phone gets the field error before any choice is checked.
        completeSocial(0, 0, 0);
        assertEquals("هذا الحقل مطلوب", text(R.id.CompleteSocialAcc_PhoneEt).getError());
        type(R.id.CompleteSocialAcc_PhoneEt, "0555000190");
        assertEquals(BAD_PHONE, completeSocial(0, 0, 0));
        type(R.id.CompleteSocialAcc_PhoneEt, "05550001901");
        assertEquals(NO_GENDER, completeSocial(0, 0, 0));
        assertEquals(NO_CITY, completeSocial(2, 0, 0));
        assertEquals(NO_LEVEL, completeSocial(2, 1, 0));
        // No refused form cached a user or started an activity.
        assertFalse(prefs.getBoolean("have_access", false));
        assertNull(next());
    }

    /** Rule: login with the backend down shows the no-connection toast and stays on the login screen. */
    @Test
    public void loginBackendDown() {
        type(R.id.LoginFragment_PhoneEt, "0501234567");
        type(R.id.LoginFragment_PasswordEt, "123456");
        // The login request and the wait for its failure both run while the backend is
        // unreachable.
        withBackendDown(() -> {
            click(R.id.LoginFragment_LoginBtn);
            waitFor(() -> NO_NET.equals(toast()));
        });
        // The progress bar is hidden again after the failure.
        assertEquals(View.GONE, join.findViewById(R.id.LoginFragment_ProgressBar).getVisibility());
        assertFalse(join.isFinishing());
        assertNull(next());
    }

    /** Error statuses (HTTP 500, no body) on login, social sign-in, register and complete account are told; nothing is cached. */
    @Test
    public void errorStatusesAreTold() {
        String error = join.getString(R.string.connection_error_try_again);
        // Adding an endpoint name to failing() makes the backend answer that request with an
        // error.
        backend.failing().add("login");
        type(R.id.LoginFragment_PhoneEt, "0501234567");
        type(R.id.LoginFragment_PasswordEt, "123456");
        click(R.id.LoginFragment_LoginBtn);
        waitFor(() -> error.equals(toast()));
        // Clearing toasts keeps the next wait from matching the previous message.
        ShadowToast.reset();
        // Login is still failing as well, which doesn't matter here because only social_login is
        // called.
        backend.failing().add("social_login");
        new LoginPresenter((LoginFragment) screen()).PassFaceBookData(new Profile("fb1803", "سارة", null, "علي", null, null));
        waitFor(() -> error.equals(toast()));
        ShadowToast.reset();

        // Only register fails now, so the city and level lists still load when openRegister runs.
        backend.failing().clear();
        backend.failing().add("register");
        openRegister();
        type(R.id.CreateAccFr_NameEt, "سالم");
        register("05550001702", 1, 1, 1, "654321");
        waitFor(() -> error.equals(toast()));
        ShadowToast.reset();

        // register stays failing while profile/update joins it; social_login answers, so the
        // Snapchat user reaches the complete screen.
        backend.failing().add("profile/update");
        openJoin();
        toCompleteSocial("snap1902");
        type(R.id.CompleteSocialAcc_PhoneEt, "05550001902");
        completeSocial(1, 1, 1);
        waitFor(() -> error.equals(toast()));
        // Neither register nor complete account cached a user or started an activity.
        assertFalse(prefs.getBoolean("have_access", false));
        assertNull(next());
    }

    /** A city list that failed to load leaves the city unchosen: register and complete account refuse to send. */
    @Test
    public void cityListThatFailedIsNotChosen() throws IOException {
        backend.failing().add("get_cities");
        click(R.id.LoginFragment_SignupTxt);
        click(R.id.HomeSignupFr_PhoneBtn);
        // Only the level list can fill; the city spinner keeps no choosable row.
        waitFor(() -> spinner(R.id.CreateAccFr_StudyLevelSp).getCount() == 5);
        type(R.id.CreateAccFr_NameEt, "سالم");
        type(R.id.CreateAccFr_PhoneEt, "05550001703");
        type(R.id.CreateAccFr_PasswordEt, "654321");
        // No city is selected, so the form refuses with the city toast.
        spinner(R.id.CreateAccFr_GenderSp).setSelection(1);
        spinner(R.id.CreateAccFr_StudyLevelSp).setSelection(1);
        click(R.id.CreateAccFr_CreateBtn);
        // Checked among every toast shown since the last reset, not only the latest.
        assertTrue(ShadowToast.showedToast(NO_CITY));

        openJoin();
        ShadowToast.reset();
        click(R.id.LoginFragment_SignupTxt);
        // Gson reads the unquoted names and single quotes into a Snapchat user with external id
        // snap1903, a name and no avatar.
        new HomeSignupPresenter((HomeSignupFragment) screen()).PassSnapChatData(new Gson().fromJson(
                "{data:{me:{externalId:'snap1903',displayName:'نور',bitmoji:{avatar:null}}}}", UserDataResponse.class));
        // The complete screen is reached while get_cities still fails, so only the level list is
        // waited for.
        waitFor(() -> at() == R.id.completeSocial && spinner(R.id.CompleteSocialAccFr_StudyLevelSp).getCount() == 5);
        type(R.id.CompleteSocialAcc_PhoneEt, "05550001903");
        assertEquals(NO_CITY, completeSocial(1, 0, 1));
        // The backend answers again so the checks below can read what was stored.
        backend.failing().clear();
        // No account exists for the register form's phone: the request was never sent.
        assertNull(BaseActivity.mBaseApi.Login("05550001703", "654321").execute().body().getUser());
        // The social account's city is still empty: profile/update was never sent.
        assertEquals("", social("snapchat", "snap1903").getCity());
    }

    /** Register's requests failing after the screen was left touch no destroyed screen. */
    @Test
    public void registerFailuresAfterLeavingAreDropped() {
        openRegister();
        type(R.id.CreateAccFr_NameEt, "سالم");
        type(R.id.CreateAccFr_PhoneEt, "05550001704");
        type(R.id.CreateAccFr_PasswordEt, "654321");
        spinner(R.id.CreateAccFr_GenderSp).setSelection(1);
        spinner(R.id.CreateAccFr_CitySp).setSelection(1);
        spinner(R.id.CreateAccFr_StudyLevelSp).setSelection(1);
        withBackendDown(() -> {
            join.findViewById(R.id.CreateAccFr_CreateBtn).performClick(); // register, cities, levels
            // Back pops the register screen while its requests are still waiting.
            join.getOnBackPressedDispatcher().onBackPressed();
            // Runs the pop at once, so the screen is gone before any failure arrives.
            join.getSupportFragmentManager().findFragmentById(R.id.join_host_fragment).getChildFragmentManager().executePendingTransactions();
            // One second of real time lets the failures come back while the backend is still down.
            long end = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > end); // the failures arrive
        });
        // The failures neither moved the flow away from the sign-up choice nor broke the test.
        assertEquals(R.id.homeSignup, at());
    }

    // ---- the screens' inputs

    private void openRegister() {
        click(R.id.LoginFragment_SignupTxt);
        click(R.id.HomeSignupFr_PhoneBtn);
        // Counts of 6 city rows and 5 level rows mean both lists have arrived.
        waitFor(() -> spinner(R.id.CreateAccFr_CitySp).getCount() == 6 && spinner(R.id.CreateAccFr_StudyLevelSp).getCount() == 5);
    }

    /** Fills and sends the register form; each send reloads the city and level lists (GAPS #22), awaited here. */
    private String register(String phone, int gender, int city, int level, String password) {
        type(R.id.CreateAccFr_PhoneEt, phone);
        type(R.id.CreateAccFr_PasswordEt, password);
        spinner(R.id.CreateAccFr_GenderSp).setSelection(gender);
        spinner(R.id.CreateAccFr_CitySp).setSelection(city);
        spinner(R.id.CreateAccFr_StudyLevelSp).setSelection(level);
        // The current adapters are kept so the reload after the tap can be seen as new adapter
        // objects.
        Object cities = spinner(R.id.CreateAccFr_CitySp).getAdapter(), levels = spinner(R.id.CreateAccFr_StudyLevelSp).getAdapter();
        click(R.id.CreateAccFr_CreateBtn);
        waitFor(() -> spinner(R.id.CreateAccFr_CitySp).getAdapter() != cities
                && spinner(R.id.CreateAccFr_StudyLevelSp).getAdapter() != levels);
        // Returns the latest toast, which is an older one if this send showed none.
        return toast();
    }

    /** A new Snapchat user, from the sign-up choice, on the complete-account screen with its lists. */
    private void toCompleteSocial(String snapId) {
        click(R.id.LoginFragment_SignupTxt);
        // The JSON gives a Snapchat user with the given external id, a name and no avatar.
        UserDataResponse snap = new Gson().fromJson(
                "{data:{me:{externalId:'" + snapId + "',displayName:'نور',bitmoji:{avatar:null}}}}", UserDataResponse.class);
        new HomeSignupPresenter((HomeSignupFragment) screen()).PassSnapChatData(snap);
        // Waits until the complete screen shows and both of its lists are filled.
        waitFor(() -> at() == R.id.completeSocial && spinner(R.id.CompleteSocialAccFr_CitySp).getCount() == 6
                && spinner(R.id.CompleteSocialAccFr_StudyLevelSp).getCount() == 5);
    }

    /**
     * Sets the three choices on the complete-account screen (0 leaves each unchosen), taps create
     * and returns the latest toast; callers type the phone first.
     */
    private String completeSocial(int gender, int city, int level) {
        spinner(R.id.CompleteSocialAccFr_GenderSp).setSelection(gender);
        spinner(R.id.CompleteSocialAccFr_CitySp).setSelection(city);
        spinner(R.id.CompleteSocialAccFr_StudyLevelSp).setSelection(level);
        click(R.id.CompleteSocialAcc_CreateBtn);
        return toast();
    }

    /** A social account made and completed (city 3) through the API, as an earlier sign-in would have. */
    private static int completedSocialUser(String platform, String socialId) throws IOException {
        // social() makes or finds the account; CompleteProfile then stores city 3 and level 1 for
        // it.
        int id = social(platform, socialId).getId();
        HashMap<String, String> form = new HashMap<>();
        form.put("city", "3");
        form.put("education_level", "1");
        BaseActivity.mBaseApi.CompleteProfile(id, form).execute();
        return id;
    }

    /**
     * Sends platform and social_id to the backend's social sign-in and returns the user it answers
     * with.
     */
    private static LoginModel.User social(String platform, String socialId) throws IOException {
        HashMap<String, String> form = new HashMap<>();
        form.put("platform", platform);
        form.put("social_id", socialId);
        return BaseActivity.mBaseApi.Socialservice(form).execute().body().getUser();
    }

    // ---- views and navigation

    private static void idle() {
        // Runs the tasks already posted to the main looper so their effects show before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id must belong to a view on the current screen; the tap's posted work runs before
     * returning.
     */
    private void click(int id) {
        join.findViewById(id).performClick();
        idle();
    }

    /**
     * Sends back through the dispatcher, as the system back press does, then runs the posted work.
     */
    private void back() {
        join.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private TextView text(int id) {
        return join.findViewById(id);
    }

    /**
     * Sets the text without idling; nothing is posted until a later tap.
     */
    private void type(int id, String value) {
        text(id).setText(value);
    }

    private Spinner spinner(int id) {
        return join.findViewById(id);
    }

    /**
     * The id of the join nav host's current destination, compared with ids from the navigation
     * graph.
     */
    private int at() {
        return Navigation.findNavController(join, R.id.join_host_fragment).getCurrentDestination().getId();
    }

    /**
     * The nav host's primary navigation fragment is the screen shown, which tests cast to build
     * presenters on it.
     */
    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) join.getSupportFragmentManager().findFragmentById(R.id.join_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Null when no toast was shown since the last reset.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Compares the intent's target class name with the expected activity.
     */
    private static void assertStarted(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
