/*
 * Takes exams end to end in ExamActivity under Robolectric: answering, paging, the
 * unanswered-questions tab, finishing, timing out, failed submits and leaving. Helpers open the
 * exam with the list's extras, move the main looper's clock so the countdown and page scrolls run,
 * tap answers by their tag, and read back through BaseActivity.mBaseApi what the server recorded.
 * resultDialog is the point of synchronisation: it waits until the progress bar hides, then
 * requires exactly one ResultDialog. Several helpers are reused by ResultsJobsTest.
 */
package com.evvebex.qeyas2030.exams;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvebex.qeyas2030.AppTest;
import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamArchiveModel;
import com.evvebex.qeyas2030.data.model.ExamMarksDetailsModel;
import com.evvebex.qeyas2030.ui.activities.TopList.TopListActivity;
import com.evvebex.qeyas2030.ui.activities.exam.ExamActivity;
import com.evvebex.qeyas2030.ui.activities.exam.dialogs.ResultDialog;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static com.evvebex.qeyas2030.exams.ExamListJobsTest.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J23: taking an exam, its submit and result, and the rules of scoring, time-out and leaving. */
public class TakeExamTest extends AppTest {

    /** Opens the exam with the extras the list's callback puts. */
    static ActivityController<ExamActivity> start(int examId, int timer, boolean arabic) {
        // examTimer is in minutes: the tests run a 10 timer out with 601 seconds and a 1 timer
        // with 61.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("examId", examId).putExtra("examTimer", timer).putExtra("isArabic", arabic);
        ActivityController<ExamActivity> c = Robolectric.buildActivity(ExamActivity.class, i).setup();
        RecyclerView rv = c.get().findViewById(R.id.exam_rv);
        // Returns only once the adapter is set, so page(a, 0) finds a view holder.
        waitFor(() -> rv.getAdapter() != null);
        return c;
    }

    /** Runs the main looper's clock on: the countdown and the page scrolls. */
    static void advance(int seconds) {
        // idleFor moves the looper's virtual clock, running every task due within the span; no
        // real time passes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static View page(ExamActivity a, int pos) {
        // findViewHolderForAdapterPosition gives null for a position not laid out, so callers must
        // scroll there first or this throws.
        return ((RecyclerView) a.findViewById(R.id.exam_rv)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the answer with that id on the page. */
    static void answer(ExamActivity a, int pos, int answerId) {
        ViewGroup group = page(a, pos).findViewById(R.id.radio_answers_rg);
        // Tags are compared by equals with a boxed Integer; a tag of another type never matches,
        // and no match means nothing is clicked.
        for (int i = 0; i < group.getChildCount(); i++)
            if (group.getChildAt(i).getTag().equals(answerId)) click(group.getChildAt(i));
    }

    static void next(ExamActivity a) {
        click(a.findViewById(R.id.btn_next));
        // The two seconds let the scroll to the next page finish before texts are read.
        advance(2);
    }

    static List<ExamMarksDetailsModel.Attempt> attempts(int examId) throws Exception {
        // Attempts of user 1 for the exam, with the id sent as a String.
        return BaseActivity.mBaseApi.GetExamMarksDetails(1, String.valueOf(examId)).execute().body().getAttempts();
    }

    /** The user's answers the stand-in recorded for the attempt, in question order. */
    static List<Integer> recordedAnswers(int attemptId) throws Exception {
        List<Integer> out = new ArrayList<>();
        // Read in the archive's order, which the tests treat as question order; unanswered
        // questions read back as -1.
        for (ExamArchiveModel q : BaseActivity.mBaseApi.getExamArchive(attemptId).execute().body())
            out.add(q.getUserAnswer());
        return out;
    }

    /** Waits for the submit's answer, then returns the one ResultDialog's view. */
    static View resultDialog(ExamActivity a) {
        // The progress bar hides when the submit returns, whether it succeeded or not.
        waitFor(() -> a.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        int n = 0;
        // Counting every ResultDialog, not just the tagged one, catches a second submit that added
        // a duplicate dialog.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ResultDialog) n++;
        assertEquals(1, n);
        return a.getSupportFragmentManager().findFragmentByTag("resultDialog").getView();
    }

    static int seconds(String mmss) {
        // Expects fixed-width "mm:ss": "09:59" gives 9 * 60 + 59 = 599.
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    static String texts(View v, int... ids) {
        StringBuilder out = new StringBuilder();
        // Every text, the last included, is followed by " | ", so expected strings end in "| ".
        for (int id : ids) out.append(text(v, id)).append(" | ");
        return out.toString();
    }

    @Test
    public void takeAnExam() throws Exception {
        signIn();
        // Exam 9, ten minutes, English texts.
        ExamActivity a = start(9, 10, false).get();
        View screen = a.getWindow().getDecorView();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals("1 / 3", text(screen, R.id.exam_num_tv));
        assertEquals("All Questions : 3", tabs.getTabAt(0).getText());
        assertEquals("Choose the correct word: She ___ to school every day.", text(page(a, 0), R.id.question_tv));
        String left = text(screen, R.id.timer_tv);
        advance(5);
        // After five seconds of clock, the countdown must show exactly five seconds less.
        assertEquals(seconds(left) - 5, seconds(text(screen, R.id.timer_tv)));
        tabs.getTabAt(1).select(); // locked before the last page
        assertEquals("All unanswered questions must be answered", ShadowToast.getTextOfLatestToast());
        // The refused tab change leaves the first tab selected.
        assertEquals(0, tabs.getSelectedTabPosition());

        answer(a, 0, 202); // right
        next(a);
        assertEquals("2 / 3", text(screen, R.id.exam_num_tv));
        next(a); // question 2 skipped
        assertEquals("3 / 3", text(screen, R.id.exam_num_tv));
        // Questions 2 and 3 are still unanswered here.
        assertEquals("UnAnswered Questions : 2", tabs.getTabAt(1).getText());
        click(a.findViewById(R.id.btn_prev));
        advance(2);
        assertEquals("2 / 3", text(screen, R.id.exam_num_tv));
        next(a);

        click(page(a, 2).findViewById(R.id.btn_pr)); // the article
        Dialog article = ShadowDialog.getLatestDialog();
        // The article button on page 3 opens a dialog with the passage text.
        assertTrue(((TextView) article.findViewById(R.id.txt_tv)).getText().toString().startsWith("Ali is a student."));
        article.dismiss();
        answer(a, 2, 221); // wrong
        assertEquals("Unanswered Questions : 1", tabs.getTabAt(1).getText());
        next(a); // finish refused: question 2 is unanswered
        assertEquals("You can't finish the exam until you answered all questions", ShadowToast.getTextOfLatestToast());
        // With question 2 still open, next on the last page must not bring up the finish dialog.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("finishDialog"));

        tabs.getTabAt(1).select(); // now only the unanswered one
        advance(2);
        assertEquals("UnAnswered Questions : 1", tabs.getTabAt(0).getText()); // not the exam's 3
        RecyclerView rv = a.findViewById(R.id.exam_rv);
        // The unanswered tab shows a one-item list holding only question 2.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("What is the opposite of happy?", text(page(a, 0), R.id.question_tv));
        answer(a, 0, 212); // right
        next(a);
        // With every question answered, next on the last page opens the finish dialog.
        DialogFragment finish = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("finishDialog");
        assertEquals("هل تريد إنهاء الاختبار وعرض النتيجة ؟", text(finish.getView(), R.id.txt_tv));
        click(finish.getView().findViewById(R.id.accept_btn));

        // The 19 s add up as 5 s of waiting plus seven two-second steps (six next or prev clicks
        // and the tab switch).
        View result = resultDialog(a); // 2 of 3 right after 19 s
        assertEquals("النتيجة : 66% | الوقت المنقضي : 00:19 | 2 أسئلة صحيحة | 1 أسئلة خاطئة | ",
                texts(result, R.id.result_tv, R.id.time_tv, R.id.question_correct_tv, R.id.question_wrong_tv));
        ExamMarksDetailsModel.Attempt sent = attempts(9).get(0);
        // The server gets h:mm:ss while the dialog shows mm:ss.
        assertEquals("2 1 0:00:19", sent.getNumPassedQuestions() + " " + sent.getNumFailedQuestions() + " " + sent.getTimeSpent());
        // Answers are recorded in question order, not in the order given: question 3 was answered
        // before question 2.
        assertEquals(asList(202, 212, 221), recordedAnswers(sent.getId()));

        click(result.findViewById(R.id.accept_btn));
        // Accepting the result opens the leaderboard for this exam and finishes the exam screen.
        Intent top = shadowOf(a).getNextStartedActivity();
        assertEquals(TopListActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(9, top.getIntExtra("examId", 0));
        assertTrue(a.isFinishing());
    }

    /** Time out submits as it stands, once: unanswered count as wrong and are sent as -1. */
    @Test
    public void timeOutSubmitsWithUnansweredAsWrong() throws Exception {
        signIn();
        // Exam 1, ten minutes, Arabic texts.
        ActivityController<ExamActivity> c = start(1, 10, true);
        ExamActivity a = c.get();
        answer(a, 0, 11); // right; questions 2 and 3 left
        // One second past the ten minutes lets the countdown run out; the recorded time is 09:59.
        advance(10 * 60 + 1);
        View result = resultDialog(a);
        assertEquals("النتيجة : 33% | الوقت المنقضي : 09:59 | 1 أسئلة صحيحة | 2 أسئلة خاطئة | ",
                texts(result, R.id.result_tv, R.id.time_tv, R.id.question_correct_tv, R.id.question_wrong_tv));
        ExamMarksDetailsModel.Attempt sent = attempts(1).get(0);
        assertEquals("1 2 0:09:59", sent.getNumPassedQuestions() + " " + sent.getNumFailedQuestions() + " " + sent.getTimeSpent());
        // The two untouched questions go out as -1.
        assertEquals(asList(11, -1, -1), recordedAnswers(sent.getId()));
        int count = attempts(1).size();
        // A full lifecycle round trip after the submit; the attempt count from before it must not
        // change.
        c.pause().stop().restart().resume(); // away and back: nothing is sent again
        resultDialog(a);
        assertEquals(count, attempts(1).size());
    }

    /** A failed submit, by the network or by the server, hides the progress bar and says so. */
    @Test
    public void failedSubmitSaysSo() throws Exception {
        signIn();
        String error = RuntimeEnvironment.getApplication().getString(R.string.connection_error_try_again);
        // Exam 8 with one minute, so 61 s of clock times it out and submits.
        ExamActivity a = start(8, 1, true).get();
        withBackendDown(() -> {
            advance(61);
            waitFor(() -> a.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        });
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Here the network is up but the submit path is answered 500.
        backend.failing().add("exam/submit");
        ExamActivity b = start(8, 1, true).get();
        advance(61);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.findViewById(R.id.progress_bar).getVisibility());
    }

    /** The time spent goes out in Western digits whatever the device's locale. */
    @Test
    public void timeSpentSentInWesternDigits() throws Exception {
        signIn();
        Locale device = Locale.getDefault();
        // The device locale becomes Arabic for this test only and is restored in finally, so other
        // tests keep the previous default.
        Locale.setDefault(new Locale("ar"));
        try {
            ExamActivity a = start(8, 1, true).get();
            advance(61);
            resultDialog(a);
            // 61 s on a one-minute timer records 59 s, and it must use Western digits.
            assertEquals("0:00:59", attempts(8).get(0).getTimeSpent());
        } finally {
            Locale.setDefault(device);
        }
    }

    /** After a rotation the result dialog keeps its texts and accept still opens the leaderboard. */
    @Test
    public void resultDialogSurvivesRotation() throws Exception {
        signIn();
        ActivityController<ExamActivity> c = start(8, 1, true);
        advance(61);
        int[] ids = {R.id.result_tv, R.id.time_tv, R.id.question_correct_tv, R.id.question_wrong_tv};
        String shown = texts(resultDialog(c.get()), ids);
        // recreate destroys the activity and builds a new one; the dialog is found again by its
        // tag on the new instance from c.get().
        c.recreate();
        View result = c.get().getSupportFragmentManager().findFragmentByTag("resultDialog").getView();
        assertEquals(shown, texts(result, ids));
        click(result.findViewById(R.id.accept_btn));
        assertEquals(TopListActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back asks in exit mode and leaves; the left exam's countdown submits nothing. */
    @Test
    public void backLeavesWithoutSubmitting() throws Exception {
        signIn();
        // The count before taking the exam, compared at the end.
        int before = attempts(8).size();
        ActivityController<ExamActivity> c = start(8, 1, true);
        ExamActivity a = c.get();
        answer(a, 0, 182);
        a.onBackPressed();
        // Idling runs the pending fragment transaction, so the exit dialog can be found.
        shadowOf(getMainLooper()).idle();
        DialogFragment exit = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("finishDialog");
        assertEquals("هل تريد الخروج من الاختبار ؟ لن يتم حفظ إجاباتك", text(exit.getView(), R.id.txt_tv));
        click(exit.getView().findViewById(R.id.accept_btn));
        assertTrue(a.isFinishing());
        // The activity is destroyed before the clock passes the one-minute timer, so a countdown
        // still running would submit.
        c.pause().stop().destroy();
        advance(2 * 60);
        waitFor(() -> true);
        assertEquals(before, attempts(8).size());
    }
}
