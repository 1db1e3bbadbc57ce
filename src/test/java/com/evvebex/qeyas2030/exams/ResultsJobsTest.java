/*
 * Exercises four result screens against the backend reached through BaseActivity.mBaseApi: the
 * leaderboard, the previous-results list, one exam's attempts and the archive of one attempt. Each
 * test signs in and records attempts with submit, so the server holds known scores and answers. It
 * then builds the screen with the extras its calling screen would put, and reads texts from
 * RecyclerView rows once the adapter has loaded them. Clicks are checked through the Intent the
 * activity starts next, so the target screen is never launched. Several static helpers here are
 * reused by the other exam tests.
 */
package com.evvebex.qeyas2030.exams;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvebex.qeyas2030.AppTest;
import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.ExamMarksActivity.ExamMarksActivity;
import com.evvebex.qeyas2030.ui.activities.PreviousExamResults.PreviousExamResultsActivity;
import com.evvebex.qeyas2030.ui.activities.TopList.TopListActivity;
import com.evvebex.qeyas2030.ui.activities.exam_archive.ExamArchiveActivity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.evvebex.qeyas2030.exams.ExamListJobsTest.text;
import static com.evvebex.qeyas2030.exams.TakeExamTest.advance;
import static com.evvebex.qeyas2030.exams.TakeExamTest.attempts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J24 leaderboard, J25 previous results, J26 exam attempts, J27 attempt archive. */
public class ResultsJobsTest extends AppTest {

    /** Records an attempt of the seeded user as ExamPresenter sends it; returns its id. */
    static int submit(int examId, String time, int passed, int failed, String answers) throws Exception {
        // The call runs synchronously through execute for user 1, and any status other than
        // "success" fails the test before a screen is built.
        assertEquals("success", BaseActivity.mBaseApi.submitResult(1, examId, time, passed, failed, answers)
                .execute().body().getStatus());
        // get(0) is taken as the attempt just recorded, which holds only while the server lists an
        // exam's attempts newest first.
        return attempts(examId).get(0).getId();
    }

    /**
     * An explicit Intent on the Robolectric application, so extras can be chained before
     * buildActivity.
     */
    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static View row(RecyclerView rv, int pos) {
        // Adapters are set after an asynchronous load, so this polls until the adapter exists and
        // has more than pos items; only then is the row looked up.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        return ExamListJobsTest.row(rv, pos);
    }

    @Test
    public void leaderboardPagesAndEmptyState() throws Exception {
        signIn();
        // The four attempts score 1/3, 3/3, 2/3 and 0/3, recorded out of order, so the expected
        // rows prove the leaderboard sorts by score rather than by submission.
        submit(6, "0:05:00", 1, 2, "");
        submit(6, "0:03:00", 3, 0, "");
        submit(6, "0:04:00", 2, 1, "");
        submit(6, "0:02:00", 0, 3, "");
        TopListActivity a = Robolectric.buildActivity(TopListActivity.class, intent(TopListActivity.class)
                .putExtra("examId", 6)).setup().get();
        RecyclerView rv = a.findViewById(R.id.TopListRv);
        View first = row(rv, 0);
        assertEquals("1", text(first, R.id.top_rank_tv));
        assertEquals("أحمد محمد", text(first, R.id.top_user_name_tv));
        // Expected percentages are the passed share rounded down: 3 of 3 gives 100, 2 of 3 gives
        // 66, 1 of 3 gives 33.
        assertEquals(" النتيجة 100%", text(first, R.id.top_percentage_tv));
        assertEquals("الوقت المنقضي: 0:03:00", text(first, R.id.top_time_tv));
        assertEquals(" النتيجة 66%", text(row(rv, 1), R.id.top_percentage_tv)); // 2 of 3, as ResultDialog shows it
        assertEquals(" النتيجة 33%", text(row(rv, 2), R.id.top_percentage_tv));
        // Only three of the four attempts come in the first load, so the list is paged.
        assertEquals(3, rv.getAdapter().getItemCount());
        // Flinging down reaches the end of the list, which should load the next page and bring the
        // count to 4.
        rv.fling(0, 8000);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals(" النتيجة 0%", text(row(rv, 3), R.id.top_percentage_tv));
        assertEquals(View.GONE, a.findViewById(R.id.no_top_list).getVisibility());

        // No attempt is recorded here for exam 10, so the empty view must show and no adapter may
        // be set.
        TopListActivity none = Robolectric.buildActivity(TopListActivity.class, intent(TopListActivity.class)
                .putExtra("examId", 10)).setup().get();
        waitFor(() -> none.findViewById(R.id.no_top_list).getVisibility() == View.VISIBLE);
        assertNull(((RecyclerView) none.findViewById(R.id.TopListRv)).getAdapter());
    }

    @Test
    public void previousResultsOpenTheExamsAttempts() throws Exception {
        signIn();
        // Each answers entry is questionId,userAnswer,rightAnswer joined by "|": this attempt
        // matches both, the next one picks 121 where 122 is right, giving 1 passed and 1 failed.
        submit(5, "0:01:30", 2, 0, "11,111,111|12,122,122");
        submit(5, "0:02:10", 1, 1, "11,111,111|12,121,122");
        PreviousExamResultsActivity a = Robolectric.buildActivity(PreviousExamResultsActivity.class).setup().get();
        View card = row(a.findViewById(R.id.PreviousExamRv), 0); // the latest exam first
        assertEquals("اختبار التناظر اللفظي (2)", text(card, R.id.item_previousexamRv_ExamNameTv));
        assertEquals("أعلي نتيجة : 100%", text(card, R.id.item_previousexamRv_TopMarkTv));
        assertEquals("عدد مرات الدخول : 2مرات", text(card, R.id.item_previousexamRv_LoginTimesTv));
        assertEquals("الوقت المنقضي : 0:02:10", text(card, R.id.item_previousexamRv_ExamTimeTv));
        click(card.findViewById(R.id.item_PreviousExamRv_CardView));
        // getNextStartedActivity returns the Intent the click asked for without starting that
        // screen.
        Intent marks = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamMarksActivity.class.getName(), marks.getComponent().getClassName());
        // Unlike the leaderboard's int "examId", this screen receives the exam id as a String
        // under "exam_id".
        assertEquals("5", marks.getStringExtra("exam_id"));
        assertEquals("100%", marks.getStringExtra("topResult"));
        assertEquals("0:02:10", marks.getStringExtra("time"));
        assertTrue(marks.getBooleanExtra("isArabic", false));
    }

    @Test
    public void examAttemptsOpenTheArchive() throws Exception {
        signIn();
        submit(2, "0:04:00", 1, 1, "4,41,41|5,53,52");
        int latest = submit(2, "0:03:00", 2, 0, "4,41,41|5,52,52");
        // Extras as the previous-results card sends them; previousTime has to appear verbatim in
        // the date line.
        ExamMarksActivity a = Robolectric.buildActivity(ExamMarksActivity.class, intent(ExamMarksActivity.class)
                .putExtra("exam_id", "2").putExtra("topResult", "100%").putExtra("time", "0:03:00")
                .putExtra("previousTime", "2020-03-05 18:15:00").putExtra("isArabic", true)).setup().get();
        View screen = a.getWindow().getDecorView();
        assertEquals("أعلي نتيجة : 100%", text(screen, R.id.exam_marks_result_tv));
        assertEquals("الوقت المنقضي : 0:03:00", text(screen, R.id.exam_marks_time_tv));
        assertEquals("تاريخ اخر دخول علي الاختبار : 2020-03-05 18:15:00", text(screen, R.id.exam_marks_date_tv));
        RecyclerView rv = a.findViewById(R.id.exam_marks_rv);
        View newest = row(rv, 0);
        assertEquals(" النتيجة 100%", text(newest, R.id.item_OldTriesRv_ResultTv));
        assertEquals("أسئلة صحيحة 2", text(newest, R.id.item_OldTriesRv_RightAnswersTv));
        // Row 1 is the older attempt, which picked 53 where 52 was right.
        assertEquals("أسئلة خاطئة 1", text(row(rv, 1), R.id.item_OldTriesRv_WrongAnswersTv));
        assertEquals(2, rv.getAdapter().getItemCount());
        click(newest);
        Intent archive = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamArchiveActivity.class.getName(), archive.getComponent().getClassName());
        // The row click must pass the id of the attempt it shows, here the one submitted second.
        assertEquals(latest, archive.getIntExtra("attemptId", 0));
        assertTrue(archive.getBooleanExtra("isArabic", false));
    }

    @Test
    public void archiveMarksRightAndUserAnswers() throws Exception {
        signIn();
        // Question 6 is answered right, question 7 wrong (71 where 72 is right) and question 8
        // left unanswered as -1.
        int id = submit(3, "0:02:00", 1, 2, "6,62,62|7,72,71|8,-1,84");
        ExamArchiveActivity a = Robolectric.buildActivity(ExamArchiveActivity.class, intent(ExamArchiveActivity.class)
                .putExtra("attemptId", id).putExtra("isArabic", true)).setup().get();
        RecyclerView rv = a.findViewById(R.id.exam_rv);
        row(rv, 0);
        String[] states = {"إجابة صحيحة", "إجابة خاطئة", "لم تتم الإجابة على هذا السؤال"};
        int[][] marked = {{62, 62}, {71, 72}, {84, -1}}; // right, user's
        for (int p = 0; p < 3; p++) {
            if (p > 0) {
                click(a.findViewById(R.id.btn_next));
                advance(2);
            }
            // After each next click, advancing the clock two seconds lets the scroll settle, so
            // page p is the first fully visible one.
            assertEquals(p, ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
            View page = row(rv, p);
            // With isArabic, question numbers use Arabic-Indic digits, one per page.
            assertEquals("س " + "١٢٣".charAt(p) + " :", text(page, R.id.question_num_tv));
            assertEquals(states[p], text(page, R.id.answer_state_tv));
            RadioGroup answers = page.findViewById(R.id.radio_answers_rg);
            for (int i = 0; i < answers.getChildCount(); i++) {
                RadioButton b = (RadioButton) answers.getChildAt(i);
                int answerId = (p + 6) * 10 + i + 1; // question 6+p has answers 61..64 and so on
                // Only the user's answer is checked; on page 3 the user's id is -1, so no button
                // may be checked.
                assertEquals(answerId == marked[p][1], b.isChecked());
                // The right answer is green and the user's differing pick orange; when both are
                // the same answer, as on page 1, only the green branch is tested, and the other
                // buttons' colours are not checked.
                if (answerId == marked[p][0])
                    assertEquals(ContextCompat.getColor(a, R.color.colorGreen), b.getCurrentTextColor());
                else if (answerId == marked[p][1])
                    assertEquals(ContextCompat.getColor(a, R.color.colorOrange), b.getCurrentTextColor());
            }
        }
        // Going back from the last page must land on index 1.
        click(a.findViewById(R.id.btn_prev));
        advance(2);
        assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    /** A failed archive request says so; an attempt with no questions takes next and prev quietly. */
    @Test
    public void archiveFailuresAndEmptyAttempt() {
        // The same Intent is used three times: with the backend unreachable, with the archive path
        // answered 500, then with both failures removed.
        Intent unknown = intent(ExamArchiveActivity.class).putExtra("attemptId", 9999);
        String error = RuntimeEnvironment.getApplication().getString(R.string.connection_error_try_again);
        withBackendDown(() -> {
            Robolectric.buildActivity(ExamArchiveActivity.class, unknown).setup();
            waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        });
        // Without the reset, the toast from the first case would satisfy the next wait at once.
        ShadowToast.reset();
        // Paths in failing() are answered 500 with an empty body.
        backend.failing().add("exam/attempt/archive");
        Robolectric.buildActivity(ExamArchiveActivity.class, unknown).setup();
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the last activity's request reaches the store again.
        backend.failing().clear();
        ExamArchiveActivity a = Robolectric.buildActivity(ExamArchiveActivity.class, unknown).setup().get();
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.exam_rv)).getAdapter() != null);
        // Next and prev on an attempt with no questions must simply not throw.
        click(a.findViewById(R.id.btn_next));
        click(a.findViewById(R.id.btn_prev));
    }
}
