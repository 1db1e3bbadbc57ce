/*
 * Tests the exam list, search and instruction screens. openList first stores the app settings the
 * way the splash screen does and waits until at least one setting exists. It then starts
 * ExamListActivity with the given extras and waits for either an adapter or the no-exams view; the
 * other helpers build on it. Pages arrive as the list is flung: a category starts with 2 exams and
 * the tests expect 4 and then 5. The tests check labels, prices, ribbons on bought exams, the
 * screen each tap opens, the guest case, retrying a failed page, search with and without a
 * category, and failures in the search screen's category requests.
 */
package com.evvebex.qeyas2030.exams;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvebex.qeyas2030.AppTest;
import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.ui.activities.ExamList.ExamListActivity;
import com.evvebex.qeyas2030.ui.activities.Paypal.PaypalActivity;
import com.evvebex.qeyas2030.ui.activities.TopList.TopListActivity;
import com.evvebex.qeyas2030.ui.activities.exam.ExamActivity;
import com.evvebex.qeyas2030.ui.activities.search.SearchActivity;
import com.evvebex.qeyas2030.utils.AppSettingsService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J20 exam list, J21 search, J22 instructions, and the list's rules. */
public class ExamListJobsTest extends AppTest {

    /** Stores the settings (instructions) as the splash does, then opens the list as the nav graph does. */
    static ExamListActivity openList(Intent extras) {
        AppDatabase db = AppDatabase.getsInstance(RuntimeEnvironment.getApplication());
        AppSettingsService.loadSetting(db);
        // The instructions shown later come from these settings, so the list is not opened until
        // at least one has been stored.
        waitFor(() -> AppSettingsService.getSettingsCount(db) > 0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExamListActivity.class).putExtras(extras);
        ExamListActivity a = Robolectric.buildActivity(ExamListActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.ExamList_Rv);
        // Accepting the no-exams view as well lets empty results return instead of waiting
        // forever.
        waitFor(() -> rv.getAdapter() != null || a.findViewById(R.id.no_exams).getVisibility() == View.VISIBLE);
        return a;
    }

    static ExamListActivity openCategory(int cat) {
        return openList(new Intent().putExtra("cat", cat).putExtra("title", "القسم اللفظي"));
    }

    /** Flings at the bottom of the list and waits for the next page to be appended. */
    static void nextPage(RecyclerView rv, int count) {
        // A fast downward fling that reaches the bottom of the list and triggers the request for
        // the next page.
        rv.fling(0, 8000);
        // >= so the wait ends once the page has arrived, even if the count went past the target.
        waitFor(() -> rv.getAdapter().getItemCount() >= count);
    }

    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // The loop is idled after scrolling so the row gets laid out and bound; otherwise the
        // holder of an off-screen row would be null.
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void examListPagesLabelsAndDetails() throws Exception {
        signIn();
        // Exam 4 is bought by user 1 and shows up as the row at position 3.
        recordPurchase(1, 4);
        ExamListActivity a = openCategory(4);
        RecyclerView rv = a.findViewById(R.id.ExamList_Rv);
        assertEquals("القسم اللفظي", text(a.getWindow().getDecorView(), R.id.toolbar_title));
        // The first page holds two exams.
        assertEquals(2, rv.getAdapter().getItemCount());
        nextPage(rv, 4);
        shadowOf(getMainLooper()).idle();
        // Position 2 already has a bound holder, so rows are shown as soon as their page arrives.
        assertNotNull(rv.findViewHolderForAdapterPosition(2)); // shown as it arrives
        nextPage(rv, 5);
        rv.fling(0, 8000); // last page: nothing more, and no page twice
        waitFor(() -> true);
        // Still 5 after the last fling, so neither a further page nor a repeat of the last page
        // was added.
        assertEquals(5, rv.getAdapter().getItemCount());
        String[] titles = {"اختبار التناظر اللفظي (1)", "اختبار إكمال الجمل", "اختبار المفردات والمعاني",
                "اختبار الاستيعاب المقروء", "اختبار التناظر اللفظي (2)"};
        for (int p = 0; p < 5; p++) assertEquals(titles[p], text(row(rv, p), R.id.title_tv));

        View free = row(rv, 0), paid = row(rv, 1), bought = row(rv, 3);
        assertEquals("مجاني", text(free, R.id.is_free_tv));
        assertEquals("0 ر.س", text(free, R.id.price_tv));
        assertEquals("مدفوع", text(paid, R.id.is_free_tv));
        assertEquals("25 ر.س", text(paid, R.id.price_tv));
        // The paid row's time label agrees with the examTimer of 8 that its payment Intent carries
        // below.
        assertEquals("8 min", text(paid, R.id.time_tv));
        assertEquals(View.GONE, paid.findViewById(R.id.item_ribbon_layout).getVisibility());
        // The ribbon shows only on the bought exam.
        assertEquals(View.VISIBLE, bought.findViewById(R.id.item_ribbon_layout).getVisibility());

        click(row(rv, 0).findViewById(R.id.top_rl));
        Intent top = next();
        assertEquals(TopListActivity.class.getName(), top.getComponent().getClassName());
        // Row 0 is exam 1, so the top list opens for examId 1.
        assertEquals(1, top.getIntExtra("examId", 0));

        for (int p : new int[]{0, 3}) { // free, purchased paid
            click(row(rv, p).findViewById(R.id.details_rl));
            DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("instructionsDialog");
            assertNotNull(d);
            d.dismiss();
            shadowOf(getMainLooper()).idle();
        }
        // Free and bought exams open the dialog in place and start no activity.
        assertNull(next());

        // An unbought paid exam goes to the payment screen instead, with its id, timer,
        // instructions and language.
        click(row(rv, 1).findViewById(R.id.details_rl));
        Intent pay = next();
        assertEquals(PaypalActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("examId", 0));
        assertEquals(8, pay.getIntExtra("examTimer", 0));
        assertTrue(pay.getStringExtra("instructions").startsWith("تعليمات الاختبار:"));
        assertTrue(pay.getBooleanExtra("isArabic", false));

        Toolbar bar = a.findViewById(R.id.my_toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) // the toolbar's search icon
            if (bar.getChildAt(i) instanceof ImageButton) click(bar.getChildAt(i));
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void guestGetsSignInToastAndNoRibbon() {
        // The purchase belongs to user 1, and this test never signs in.
        recordPurchase(1, 4); // bought by user 1, not by a guest
        ExamListActivity a = openCategory(4);
        RecyclerView rv = a.findViewById(R.id.ExamList_Rv);
        nextPage(rv, 4);
        assertEquals(View.GONE, row(rv, 3).findViewById(R.id.item_ribbon_layout).getVisibility());
        for (int p : new int[]{0, 1}) {
            click(row(rv, p).findViewById(R.id.details_rl));
            // Both the free and the paid exam show the sign-in toast when no user is signed in.
            assertEquals("يجب تسجيل الدخول اولاً", ShadowToast.getTextOfLatestToast());
        }
        shadowOf(getMainLooper()).idle();
        // No dialog was added and no activity was started for a guest.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("instructionsDialog"));
        assertNull(next());
    }

    /** A page answered 500 is asked for again on the next scroll. */
    @Test
    public void failedPageIsAskedAgain() {
        ExamListActivity a = openCategory(4);
        RecyclerView rv = a.findViewById(R.id.ExamList_Rv);
        View bar = a.findViewById(R.id.progress_bar);
        // Fails only after the first page has loaded, so only the next page's request gets the
        // 500.
        backend.failing().add("exams/4/0"); // the guest's list
        rv.fling(0, 8000);
        // The bar is visible right after the fling, so the request starts while the fling is being
        // handled.
        assertEquals(View.VISIBLE, bar.getVisibility());
        waitFor(() -> bar.getVisibility() == View.GONE);
        // The failed page added nothing and left the first two exams in place.
        assertEquals(2, rv.getAdapter().getItemCount());
        backend.failing().clear();
        // Once requests succeed again, the next scroll asks for the same page and the list reaches
        // 4.
        nextPage(rv, 4);
        assertEquals(4, rv.getAdapter().getItemCount());
    }

    @Test
    public void instructionsStartTheExam() throws Exception {
        signIn();
        ExamListActivity a = openCategory(4);
        RecyclerView rv = a.findViewById(R.id.ExamList_Rv);
        click(row(rv, 0).findViewById(R.id.details_rl));
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("instructionsDialog");
        View v = d.getView();
        assertEquals("تعليمات الاختبار", text(v, R.id.instructions_title_tv));
        assertTrue(text(v, R.id.instructions_tv).contains("1- اقرأ كل سؤال بعناية قبل الإجابة."));
        click(v.findViewById(R.id.start_btn));
        Intent exam = next();
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(1, exam.getIntExtra("examId", 0));
        // Row 0's timer of 10 goes to the exam unchanged.
        assertEquals(10, exam.getIntExtra("examTimer", 0));
        assertTrue(exam.getBooleanExtra("isArabic", false));
        // Starting the exam also dismisses the instructions dialog.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("instructionsDialog"));
    }

    /** Picks main category 1 and its sub-category 4, searches, and opens the results it asks for. */
    @Test
    public void searchOpensPagedResults() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Spinner main = s.findViewById(R.id.search_main_sp), sub = s.findViewById(R.id.search_sub_sp);
        // Waits for four main-category entries; index 1 is the one chosen below.
        waitFor(() -> main.getAdapter() != null && main.getAdapter().getCount() == 4);
        assertEquals("اختبار القدرات العامة", main.getAdapter().getItem(1));
        main.setSelection(1);
        // Choosing a main category loads its sub-categories, which fills the second spinner with
        // three entries.
        waitFor(() -> sub.getAdapter().getCount() == 3);
        assertEquals("القسم اللفظي", sub.getAdapter().getItem(1));
        assertEquals("القسم الكمي", sub.getAdapter().getItem(2));
        sub.setSelection(1);
        shadowOf(getMainLooper()).idle();
        ((EditText) s.findViewById(R.id.search_et)).setText("اختبار");
        click(s.findViewById(R.id.search_btn));
        Intent search = next();
        assertEquals(ExamListActivity.class.getName(), search.getComponent().getClassName());
        // Sub-category position 1 stands for category 4, and its id goes out as the catId extra.
        assertEquals(4, search.getIntExtra("catId", 0));

        // The search's own Intent opens the results, so the list gets exactly the extras the
        // search screen set.
        ExamListActivity a = openList(search);
        RecyclerView rv = a.findViewById(R.id.ExamList_Rv);
        assertEquals("نتائج البحث", text(a.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(2, rv.getAdapter().getItemCount());
        nextPage(rv, 4);
        assertEquals("اختبار الاستيعاب المقروء", text(row(rv, 3), R.id.title_tv));
    }

    @Test
    public void searchWithAndWithoutCategory() {
        Intent any = new Intent().putExtra("isSearch", true).putExtra("txt", "التنا");
        RecyclerView rv = openList(any).findViewById(R.id.ExamList_Rv);
        nextPage(rv, 3); // categories 4 and 5
        assertEquals("اختبار النسبة والتناسب", text(row(rv, 2), R.id.title_tv));
        // Adding catId 5 narrows the same text to the one match in that category.
        rv = openList(new Intent(any).putExtra("catId", 5)).findViewById(R.id.ExamList_Rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("اختبار النسبة والتناسب", text(row(rv, 0), R.id.title_tv));
        ExamListActivity none = openList(new Intent(any).putExtra("catId", 2));
        // Category 2 has no match, so the no-exams view is shown; openList already accepts that
        // case.
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_exams).getVisibility());
    }

    /** A failed main or sub-category request hides the progress bar and says so. */
    @Test
    public void searchCategoryFailuresEndProgress() {
        withBackendDown(() -> {
            SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
            View bar = s.findViewById(R.id.progress_bar);
            // With the backend down, the main-category request fails: exactly one toast, and the
            // bar is hidden.
            waitFor(() -> ShadowToast.shownToastCount() == 1 && bar.getVisibility() == View.GONE);
        });
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Spinner main = s.findViewById(R.id.search_main_sp);
        View bar = s.findViewById(R.id.progress_bar);
        waitFor(() -> main.getAdapter() != null && main.getAdapter().getCount() == 4);
        withBackendDown(() -> {
            main.setSelection(1);
            // Toasts add up within a test, so more than one means the failed sub-category request
            // showed its own toast.
            waitFor(() -> ShadowToast.shownToastCount() > 1 && bar.getVisibility() == View.GONE);
        });
    }
}
