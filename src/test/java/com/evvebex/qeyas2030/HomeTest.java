/*
 * Tests of the home screen, the guest dialog it opens and the sub-category screen. Signed-in tests
 * tap categories and slides and check which screen or intent follows. Guest tests start without
 * signing in, so the missing access flag and city make the presenter show the dialog. They check
 * its validation order, the choices it stores, and its handling of failing city and education
 * requests or a stopped backend.
 */
package com.evvebex.qeyas2030;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.activities.ExamList.ExamListActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.evvebex.qeyas2030.LaunchAndMainTest.*;
import static org.junit.Assert.*;

/** J3 home, J4 guest choices dialog, J5 sub-categories. */
public class HomeTest extends AppTest {

    /**
     * Finds the dialog by its tag; null means it is not showing.
     */
    static DialogFragment guestDialog(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("homeGuestDialog");
    }

    /**
     * Leaf categories open the exam list, with the category id in the cat extra and its name in
     * title.
     */
    static void assertExamList(Intent intent, int cat, String title) {
        assertEquals(ExamListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(cat, intent.getIntExtra("cat", 0));
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void j3_homeSliderNewsStripAndCategories() throws Exception {
        signIn();
        MainActivity main = main();
        RecyclerView cats = main.findViewById(R.id.home_cats_rv);
        // signIn cached access and a city, so no guest dialog may appear, which the assertion
        // below confirms.
        tap(cats, 3, 1); // leaf category
        assertExamList(next(), 2, "الاختبار التحصيلي");
        assertNull(guestDialog(main));

        ViewPager slider = main.findViewById(R.id.home_slider_vp);
        assertEquals(3, slider.getAdapter().getCount());
        // Every slide is clicked, then two reads of next() prove that exactly one intent was
        // started.
        for (int i = 0; i < slider.getChildCount(); i++) click(slider.getChildAt(i));
        Intent ad = next(); // only the first slide has a URL
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("https://qeyas2030.example/offers", ad.getDataString());
        assertNull(next());

        TextView strip = main.findViewById(R.id.home_news_tv);
        // The strip is filled by the separate news request, so the test waits for its text before
        // clicking.
        waitFor(() -> strip.getText().toString().startsWith("نتائج الاختبارات التجريبية"));
        click(strip);
        assertEquals(R.id.newsFragment, nav(main).getCurrentDestination().getId());
    }

    @Test
    public void j5_nonLeafOpensSubCategories() throws Exception {
        signIn();
        MainActivity main = main();
        // A non-leaf category navigates inside the activity to the sub-category screen, titled
        // with the category's name.
        tap(main.findViewById(R.id.home_cats_rv), 3, 0);
        assertEquals(R.id.subCatsFragment, nav(main).getCurrentDestination().getId());
        assertEquals("اختبار القدرات العامة", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView subs = main.findViewById(R.id.sub_cats_rv);
        tap(subs, 2, 1);
        // The sub-category list holds two items, and its leaf opens the exam list the same way a
        // home category does.
        assertEquals(2, subs.getAdapter().getItemCount());
        assertExamList(next(), 5, "القسم الكمي");
    }

    @Test
    public void j3_guestWithoutCityGetsDialogOnce() {
        // No signIn here, so with no access and no city the presenter shows the dialog as soon as
        // the view attaches.
        MainActivity main = main();
        waitFor(() -> guestDialog(main) != null);
        guestDialog(main).dismiss();
        TextView strip = main.findViewById(R.id.home_news_tv);
        waitFor(() -> strip.getVisibility() == View.VISIBLE);
        click(strip);
        // Coming back to home must not show the dismissed dialog a second time.
        nav(main).popBackStack();
        waitFor(() -> main.findViewById(R.id.home_cats_rv) != null);
        assertEquals(R.id.homeFragment, nav(main).getCurrentDestination().getId());
        assertNull(guestDialog(main));
    }

    @Test
    public void j4_guestDialogChecksInOrderAndStoresChoices() {
        MainActivity main = main();
        waitFor(() -> guestDialog(main) != null && guestDialog(main).getView() != null);
        View view = guestDialog(main).getView();
        Spinner gender = view.findViewById(R.id.genderSp), city = view.findViewById(R.id.citySp),
                level = view.findViewById(R.id.studyLevelSp);
        // Waits for the level list to load and the form to become visible before any choice is
        // made.
        waitFor(() -> level.getAdapter() != null && view.findViewById(R.id.register_layout).getVisibility() == View.VISIBLE);
        assertEquals(6, city.getAdapter().getCount());
        View accept = view.findViewById(R.id.accept_btn);
        // Each click stops at the first unset spinner, in the order gender, city, level, and the
        // dialog stays open until all three are set.
        click(accept);
        assertEquals("اختر النوع", ShadowToast.getTextOfLatestToast());
        gender.setSelection(2);
        click(accept);
        assertEquals("اختر المدينة", ShadowToast.getTextOfLatestToast());
        city.setSelection(2);
        click(accept);
        assertEquals("اختر المرحلة الدراسية", ShadowToast.getTextOfLatestToast());
        level.setSelection(3);
        click(accept);
        // After a valid accept the dialog closes and the choices are stored as strings: gender
        // position 2 as m, city position 2 as 2, level position 3 as 3.
        waitFor(() -> guestDialog(main) == null);
        PreferenceHelper prefs = AppPreferenceHelper.getInstance(main);
        assertEquals("m", prefs.getString("pref_user_gender", ""));
        assertEquals("2", prefs.getString("pref_user_city_ID", ""));
        assertEquals("3", prefs.getString("pref_user_educational_levelid", ""));
    }

    @Test
    public void guestDialogErrorStatusesOfferReload() {
        // Only the education list fails: the city list still loads and the reload button shows,
        // but with no levels, accept cannot pass the level check.
        backend.failing().add("get_educations");
        MainActivity main = main();
        waitFor(() -> guestDialog(main) != null && guestDialog(main).getView() != null);
        View view = guestDialog(main).getView();
        Spinner city = view.findViewById(R.id.citySp);
        waitFor(() -> city.getAdapter() != null && view.findViewById(R.id.register_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.findViewById(R.id.reload_btn).getVisibility());
        ((Spinner) view.findViewById(R.id.genderSp)).setSelection(2);
        city.setSelection(2);
        click(view.findViewById(R.id.accept_btn)); // no level list, so no level chosen
        assertEquals("اختر المرحلة الدراسية", ShadowToast.getTextOfLatestToast());
        assertNotNull(guestDialog(main));

        // Cities fail as well on a fresh activity: the dialog must end with the progress bar gone
        // and reload shown, and a reload after clearing the failures fills the level list.
        backend.failing().add("get_cities");
        MainActivity second = main();
        waitFor(() -> guestDialog(second) != null && guestDialog(second).getView() != null
                && guestDialog(second).getView().findViewById(R.id.reload_btn).getVisibility() == View.VISIBLE);
        View form = guestDialog(second).getView();
        assertEquals(View.GONE, form.findViewById(R.id.progress_bar).getVisibility());
        backend.failing().clear();
        click(form.findViewById(R.id.reload_btn));
        waitFor(() -> ((Spinner) form.findViewById(R.id.studyLevelSp)).getAdapter() != null);
    }

    @Test
    public void homeWithBackendDown_toastsAndDialogOffersReload() {
        // With the server stopped, the home request shows the connection error toast and the
        // dialog still appears, offering reload.
        withBackendDown(() -> {
            MainActivity main = main();
            waitFor(() -> guestDialog(main) != null && guestDialog(main).getView() != null
                    && guestDialog(main).getView().findViewById(R.id.reload_btn).getVisibility() == View.VISIBLE);
            assertEquals(main.getString(R.string.connection_error_try_again), ShadowToast.getTextOfLatestToast());
        });
    }
}
