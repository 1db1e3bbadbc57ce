/*
 * Tests the my-profile and edit-profile screens against the backend that BaseActivity.mBaseApi
 * reaches. Static helpers do four jobs: open the edit screen once its level spinner has an
 * adapter, set text fields by view id, set spinner positions by view id, and log in straight
 * through the API to read back what the server stored. The tests cover the cached profile and its
 * links, two saves (first the fields, then a photo and a password), server errors while loading
 * cities and while saving, and the order in which the form's checks reject input.
 */
package com.evvebex.qeyas2030;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evvebex.qeyas2030.data.model.LoginModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.activities.EditProfile.EditProfileActivity;
import com.evvebex.qeyas2030.ui.activities.PreviousExamResults.PreviousExamResultsActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import static com.evvebex.qeyas2030.LaunchAndMainTest.*;
import static com.evvebex.qeyas2030.ui.base.BaseActivity.mBaseApi;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J11 my profile and J12 edit profile. */
public class ProfileTest extends AppTest {

    /** Opens the edit screen and waits for its city and level lists. */
    static EditProfileActivity edit() {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        Spinner level = edit.findViewById(R.id.EditProfileFr_StudyLevelSp);
        // Only the study-level spinner's adapter is waited for; the city spinner is not checked
        // separately here.
        waitFor(() -> level.getAdapter() != null);
        return edit;
    }

    /**
     * The cast to TextView also covers the EditText fields.
     */
    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * Sets a position, not an item id; the tests below read the item ids back with
     * getSelectedItemId.
     */
    static void select(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
    }

    static LoginModel.User login(String phone, String password) throws Exception {
        // Runs the login call synchronously. If the server rejects it, Retrofit's body() is null
        // and getUser throws, which fails the test.
        return mBaseApi.Login(phone, password).execute().body().getUser();
    }

    @Test
    public void j11_myProfileShowsCacheAndLinks() throws Exception {
        signIn();
        MainActivity main = main();
        // Opens the profile screen through the drawer; the fields below show the cached signed-in
        // user.
        drawer(main, R.id.myProfileFragment);
        assertEquals("أحمد محمد", text(main, R.id.MyProfileFr_UserNameTv));
        assertEquals("0501234567", text(main, R.id.MyProfileFr_UserPhoneTv));
        assertEquals("الرياض", text(main, R.id.MyProfileFr_UserCityTv));
        assertEquals("المرحلة الثانوية", text(main, R.id.MyProfileFr_EducationalLevelTv));
        // Tapping the results row should start the previous-results screen.
        click(main.findViewById(R.id.MyProfileFr_ResultsRoot));
        assertEquals(PreviousExamResultsActivity.class.getName(), next().getComponent().getClassName());

        // The toolbar is searched for under the ScrollView's parent, so the profile screen's own
        // toolbar is found, not another view with the same id.
        Toolbar bar = (Toolbar) ((ViewGroup) main.findViewById(R.id.ScrollView).getParent()).findViewById(R.id.my_toolbar);
        // Clicks every ImageButton among the toolbar's children, not only the first one.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) click(bar.getChildAt(i)); // the edit icon
        assertEquals(EditProfileActivity.class.getName(), next().getComponent().getClassName());
        // The menu action should open the drawer again.
        bar.getMenu().performIdentifierAction(R.id.action_menu, 0);
        waitFor(() -> drawerOpen(main));
    }

    @Test
    public void j12_editProfileSavesWithoutThenWithPasswordAndPhoto() throws Exception {
        // The finally block runs even when an assertion in saveTwice fails, because that method
        // changes the signed-in account's name, phone, city, password and photo.
        try {
            saveTwice(signIn());
        } finally {
            withBackendDown(() -> { }); // the stand-in starts again from its seed: the seeded account is back
        }
    }

    private void saveTwice(LoginModel.User user) throws Exception {
        EditProfileActivity edit = edit();
        assertEquals("أحمد محمد", text(edit, R.id.EditProfileFr_NameEt));
        assertEquals("0501234567", text(edit, R.id.EditProfileFr_PhoneEt));
        // The form should open filled in: gender at position 2, city id 1 and study level id 2.
        assertEquals(2, ((Spinner) edit.findViewById(R.id.EditProfileFr_GenderSp)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) edit.findViewById(R.id.EditProfileFr_CitySp)).getSelectedItemId());
        assertEquals(2, ((Spinner) edit.findViewById(R.id.EditProfileFr_StudyLevelSp)).getSelectedItemId());
        type(edit, R.id.EditProfileFr_NameEt, "أحمد علي");
        // An 11-digit phone, because editProfileChecksInOrder shows that the cached 10-digit phone
        // is rejected.
        type(edit, R.id.EditProfileFr_PhoneEt, "05012345678");
        // City position 3 reads back as id 3 when the screen is reopened, so position and id match
        // for this city.
        select(edit, R.id.EditProfileFr_CitySp, 3);
        click(edit.findViewById(R.id.EditProfileFr_SaveEditsBtn));
        // The activity finishing is what marks a successful save.
        waitFor(edit::isFinishing);
        // Logging in with the new phone and the old password shows that the phone changed and the
        // password did not.
        assertEquals("مكة المكرمة", login("05012345678", "123456").getCityName());
        assertEquals("أحمد علي", AppPreferenceHelper.getInstance(edit).getString("pref_username", ""));

        // Photo through the picker, and a new password.
        File png = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png");
        // Creates the pictures folder if it is missing, then writes a 1600 by 1200 PNG there so
        // the file picker has an image to list.
        png.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", png);
        EditProfileActivity again = edit();
        // City id 3 here confirms that the first save was stored and loaded again.
        assertEquals(3, ((Spinner) again.findViewById(R.id.EditProfileFr_CitySp)).getSelectedItemId());
        click(again.findViewById(R.id.EditProfileFr_UserIv));
        Intent pick = shadowOf(again).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        // The list is reached by position: the content view's first child, then that child's
        // second child. A change to the picker's layout would break this.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Clicking position 0 picks the first listed file, and the picker finishes with it as its
        // result.
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker's result is delivered to the edit screen as if the system had returned it.
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        type(again, R.id.EditProfileFr_PasswordEt, "654321");
        type(again, R.id.EditProfileFr_PasswordConfirmEt, "654321");
        click(again.findViewById(R.id.EditProfileFr_SaveEditsBtn));
        waitFor(again::isFinishing);
        // Logging in with the new password proves it was saved; the id check shows it is still the
        // same account.
        LoginModel.User saved = login("05012345678", "654321");
        assertEquals(user.getId(), saved.getId());
        assertTrue(saved.getAvatar(), saved.getAvatar().endsWith(".jpg")); // compressed to JPEG
        try (InputStream in = new URL(saved.getAvatar()).openStream()) {
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the stored avatar really
            // is JPEG data.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The local cache must hold the same avatar URL that the server returned.
        assertEquals(saved.getAvatar(), AppPreferenceHelper.getInstance(edit).getString("pref_user_img_url", ""));
    }

    /** Cities answered 500, then a save answered 500: each ends loading, frees touches and says so. */
    @Test
    public void editProfileServerErrorsEndLoadingWithAMessage() throws Exception {
        signIn();
        // Only the city-list request fails; the other requests answer normally.
        backend.failing().add("get_cities");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        View bar = edit.findViewById(R.id.progress_bar);
        String error = edit.getString(R.string.connection_error_try_again);
        waitFor(() -> bar.getVisibility() == View.GONE);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // A masked value of 0 means FLAG_NOT_TOUCHABLE was cleared again, so the screen takes
        // touches.
        assertEquals(0, edit.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // the city list never loaded, so no city counts as chosen
        type(edit, R.id.EditProfileFr_PhoneEt, "05012345678");
        // A valid 11-digit phone gets past the phone check, so the next check, the city, is the
        // one that fails.
        click(edit.findViewById(R.id.EditProfileFr_SaveEditsBtn));
        assertEquals("اختر المدينة", ShadowToast.getTextOfLatestToast());

        // Clearing, then failing only the update call, lets the reopened screen load its cities
        // while the save still fails.
        backend.failing().clear();
        backend.failing().add("profile/update");
        edit = edit();
        // Resets the toast record, so the toast read below can only come from this save.
        ShadowToast.reset();
        type(edit, R.id.EditProfileFr_PhoneEt, "05012345678");
        click(edit.findViewById(R.id.EditProfileFr_SaveEditsBtn));
        View saving = edit.findViewById(R.id.progress_bar);
        waitFor(() -> saving.getVisibility() == View.GONE);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // After a failed save the screen stays open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void editProfileChecksInOrder() throws Exception {
        signIn();
        EditProfileActivity edit = edit();
        View save = edit.findViewById(R.id.EditProfileFr_SaveEditsBtn);
        TextView name = edit.findViewById(R.id.EditProfileFr_NameEt), password = edit.findViewById(R.id.EditProfileFr_PasswordEt);
        name.setText("");
        click(save);
        // An empty name is reported as an error on the field itself, not as a toast.
        assertEquals("هذا الحقل مطلوب", name.getError().toString());
        name.setText("أحمد");
        click(save); // the cached 10-digit phone is too short
        assertEquals("ادخل رقم هاتف صحيح", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.EditProfileFr_PhoneEt, "05012345678");
        // Each pair holds a spinner id and the position that restores it. Only one spinner is at 0
        // at a time, so each toast belongs to a single check.
        int[][] spinners = {{R.id.EditProfileFr_GenderSp, 2}, {R.id.EditProfileFr_CitySp, 1}, {R.id.EditProfileFr_StudyLevelSp, 2}};
        String[] toasts = {"اختر الجنس", "اختر المدينة", "اختر المرحلة الدراسية"};
        for (int i = 0; i < 3; i++) {
            select(edit, spinners[i][0], 0);
            click(save);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            select(edit, spinners[i][0], spinners[i][1]);
        }
        // "123" fails the strength check. "1234567" passes it but does not equal the confirm
        // field, which was never set, so the mismatch error appears.
        password.setText("123");
        click(save);
        assertEquals("ادخل كلمة مرور قويه", ShadowToast.getTextOfLatestToast());
        password.setText("1234567");
        click(save);
        assertEquals("كلمة المرور غير متطابقه", password.getError().toString());
        assertFalse(edit.isFinishing());
        // Logging in with the original phone and password, and getting the original name, shows
        // that nothing was saved.
        assertEquals("أحمد محمد", login("0501234567", "123456").getName());
    }
}
