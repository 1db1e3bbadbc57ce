/*
 * Runs a timed exam screen. It reads the language flag, exam id and minutes from the launching
 * intent and asks the presenter to load the questions, which come back through intiList. intiList
 * builds a horizontally paging list, starts the countdown and wires the tab and scroll listeners
 * that track unanswered questions. Next on the last page opens FinishDialog, and the countdown's
 * end calls showResult, which hands time spent and answers to the presenter; a successful
 * submission calls back showResultDialog. mTimeLeftInMillis is shared by the countdown, both
 * result methods and onResume.
 */
package com.evvebex.qeyas2030.ui.activities.exam;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamModel;
import com.evvebex.qeyas2030.ui.activities.TopList.TopListActivity;
import com.evvebex.qeyas2030.ui.activities.exam.adapters.ExamAdapter;
import com.evvebex.qeyas2030.ui.activities.exam.callback.ExamCallback;
import com.evvebex.qeyas2030.ui.activities.exam.dialogs.FinishDialog;
import com.evvebex.qeyas2030.ui.activities.exam.dialogs.ResultDialog;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

public class ExamActivity extends BaseActivity<ExamPresenter> implements ExamContract.ExamView, ExamCallback {
    private ExamAdapter adapter;
    private CountDownTimer mCountDownTimer;
    /**
     * Milliseconds remaining, written on each timer tick and 0 until the first tick; both result
     * methods subtract it from the full exam length to get the time spent.
     */
    private long mTimeLeftInMillis;
    @BindView(R.id.exam_rv)
    RecyclerView examRv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.timer_tv)
    TextView timerTv;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.exam_num_tv)
    TextView examNumTv;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    /**
     * Second tab, whose label carries the unanswered count; it is assigned in intiList, so it is
     * only usable once questions have arrived.
     */
    private TabLayout.Tab tabNotAns;
    private SnapHelper snapHelper;
    private boolean isArabic;
    /**
     * Turns true once the last page has been scrolled to; until then, selecting the unanswered tab
     * is refused with a toast.
     */
    private boolean isPreviousAvailable = false;
    /**
     * Set when questions arrive; it decides whether back leaves at once or asks through the finish
     * dialog, and whether onResume may submit.
     */
    private boolean isLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        // The flag chooses both the configuration locale and the fixed title and button texts
        // below.
        isArabic = getIntent().getBooleanExtra("isArabic", false);
        Locale locale = isArabic ? new Locale("ar") : new Locale("en");

        getResources().getConfiguration().setLocale(locale);
        if (isArabic) {
            toolbarTitle.setText("إختبار");
            btnNext.setText("التالى");
            btnPrev.setText("رجوع");
        } else {
            toolbarTitle.setText("Exam");
            btnPrev.setText("prev");
            btnNext.setText("next");
        }

        // Falls back to exam id 0 and 10 minutes when the intent lacks them; the answer arrives
        // later in intiList or as an error toast.
        mPresenter.loadExams(getIntent().getIntExtra("examId", 0), getIntent().getIntExtra("examTimer", 10));
    }

    @Override
    protected ExamPresenter setPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Routing through onBackPressed means a loaded exam still asks for confirmation before
        // closing.
        if (id == R.id.action_back) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the presenter only with a non-empty list; the counter starts at the first page,
     * e.g. 10 questions shows "1 / 10".
     */
    @Override
    public void intiList(List<ExamModel> examList, int timer) {
        isLoaded = true;
        examNumTv.setText("1" + " / " + examList.size());
        adapter = new ExamAdapter(ExamActivity.this, examList, ExamActivity.this, isArabic);
        examRv.setLayoutManager(new LinearLayoutManager(ExamActivity.this, LinearLayoutManager.HORIZONTAL, false));
        examRv.setAdapter(adapter);
        // The snap helper turns each question into a full page, and the listeners below use its
        // snap view to find the current index.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(examRv);
        // timer is in minutes, so 10 becomes 600000 ms, ticking once per second.
        startTimer(timer * 60 * 1000);
        // The two tabs are taken from the layout by index and only relabelled here.
        TabLayout.Tab tabAllQ = tabLayout.getTabAt(0);
        tabNotAns = tabLayout.getTabAt(1);
        if (isArabic) {
            tabAllQ.setText(getString(R.string.all_questions) + " : " + examList.size());
            tabNotAns.setText(getString(R.string.not_answered_questions) + " : 0");
        } else {
            tabAllQ.setText("All Questions : " + examList.size());
            tabNotAns.setText("Unanswered Questions : 0");
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tab 1 has behaviour; selecting it before the last page was reached shows a
                // toast and switches back to tab 0.
                if (tab.getPosition() == 1) {
                    if (!isPreviousAvailable) {
                        if (isArabic)
                            Toast.makeText(ExamActivity.this, "يجب اولا الاجابة على كل الاسئلة الغير مجاب عنها ", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(ExamActivity.this, "All unanswered questions must be answered", Toast.LENGTH_SHORT).show();
                        tabAllQ.select();
                    } else {
                        // With unanswered questions, tab 0 is removed, the adapter switches its
                        // list and the view returns to the first page; with none, selecting the
                        // tab changes nothing.
                        if (adapter.getUnAnsweredListSize() > 0) {
                            tabLayout.removeTabAt(0);
                            adapter.changeList();
                            adapter.notifyDataSetChanged();
                            examRv.smoothScrollToPosition(0);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        examRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling past a page whose answer is -1 records it as unanswered. The last page
                // has no next page, so it is recorded as soon as it is reached.
                View centerView = snapHelper.findSnapView(examRv.getLayoutManager());
                // pos is the snapped page; landing on page 3 checks page 2's answer.
                int pos =  recyclerView.getLayoutManager().getPosition(centerView);
                if (pos > 0) {
                    if (adapter.getExamAnswer(pos - 1) == -1) {
                        adapter.addOrRemoveUnAns(pos - 1, true);
                    }
                }

                if (pos == examList.size() - 1) {
                    isPreviousAvailable = true;
                    if (adapter.getExamAnswer(pos) == -1) {
                        adapter.addOrRemoveUnAns(pos, true);
                    }
                }

                // The label is refreshed on every scroll callback from the adapter's current
                // count.
                if (isArabic)
                    tabNotAns.setText(getString(R.string.not_answered_questions) + " : " + adapter.getUnAnsweredQuestionsSize());
                else
                    tabNotAns.setText("UnAnswered Questions : " + adapter.getUnAnsweredQuestionsSize());

                // Shows the 1-based position, e.g. pos 4 of 10 questions gives "5 / 10".
                examNumTv.setText((pos + 1) + " / " + examList.size());
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    @Override
    public void progressBar(boolean isShown) {
        if (isShown)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    /**
     * The flag is true when reached from next on the last page with nothing unanswered and false
     * when reached from back.
     */
    @Override
    public void showFinishExam(boolean finish) {
        FinishDialog finishDialog = new FinishDialog();
        finishDialog.isFinish(finish, ExamActivity.this);
        finishDialog.show(getSupportFragmentManager(), "finishDialog");
    }

    /**
     * Called by the presenter after a successful submission; it stops the countdown and shows the
     * score with the time spent.
     */
    @Override
    public void showResultDialog() {
        // Any exception while building or showing the dialog is caught and ignored.
        try {
            mCountDownTimer.cancel();

            // Elapsed time is full length minus time left, e.g. 10 minutes with 4:30 left gives
            // 330000 ms, shown as "05:30".
            long min = mPresenter.getTime() * 60 * 1000 - mTimeLeftInMillis;
            int minutes = (int) (min / 1000) / 60;
            int seconds = (int) (min / 1000) % 60;

            ResultDialog resultDialog = new ResultDialog();
            resultDialog.setResult(adapter.getCorrectAns(), adapter.getAllQuestNum(), String.format(Locale.UK,"%02d:%02d", minutes, seconds), ExamActivity.this);
            // The dialog cannot be cancelled, and its tag lets onResume see that results are
            // already on screen.
            resultDialog.setCancelable(false);
            resultDialog.show(getSupportFragmentManager(), "resultDialog");
        } catch (Exception e) {
        }

    }


    private void startTimer(int length) {
        mCountDownTimer = new CountDownTimer(length, 1000) {
            @Override
            public void onTick(long l) {
                mTimeLeftInMillis = l;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // When time runs out, the exam is submitted with whatever answers it has.
                showResult();
            }
        }.start();

    }

    private void updateCountDownText() {
        // For example, 125000 ms gives 2 minutes and 5 seconds, "02:05"; Locale.UK keeps Western
        // digits under the Arabic locale too.
        final int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        final int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.UK,"%02d:%02d", minutes, seconds);
        timerTv.setText(timeLeftFormatted);
    }

    private void pauseTimer() {
        mCountDownTimer.cancel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void showResult() {
        // The presenter's response callback hides this progress bar again.
        progressBar(true);
        // Same elapsed-time formula as showResultDialog, kept in milliseconds for the presenter to
        // format.
        long min = mPresenter.getTime() * 60 * 1000 - mTimeLeftInMillis;
        mPresenter.sendResult(min, adapter.getCorrectAns(), adapter.getAllQuestNum(), adapter.getAnswers());
    }

    @Override
    public void openTop() {
        // Passes the presenter's stored exam id to the top list and closes the exam.
        startActivity(new Intent(ExamActivity.this, TopListActivity.class)
                .putExtra("examId", mPresenter.examId()));
        finish();
    }

    @OnClick({R.id.btn_next, R.id.btn_prev})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The adapter is null until questions load, so both buttons do nothing before
                // that.
                if (adapter != null) {
                    View centerView = snapHelper.findSnapView(examRv.getLayoutManager());
                    // Off the last page, next scrolls one page forward; on it, the finish dialog
                    // opens only when the adapter reports no unanswered questions, otherwise a
                    // toast explains why.
                    if (examRv.getLayoutManager().getPosition(centerView) != adapter.getItemCount() - 1) {
                        examRv.smoothScrollToPosition((examRv.getLayoutManager().getPosition(centerView) + 1));
                    } else {
                        if (adapter.getUnAnsweredQuestionsSize() == 0)
                            showFinishExam(true);
                        else {
                            if (isArabic)
                                Toast.makeText(ExamActivity.this, "لا يمكنك الإنتهاء من الإختبار حتي الإنتهاء من جميع الاسئلة", Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(ExamActivity.this, "You can't finish the exam until you answered all questions", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            case R.id.btn_prev:
                if (adapter != null) {
                    View centerView = snapHelper.findSnapView(examRv.getLayoutManager());
                    // Prev does nothing on the first page.
                    if (examRv.getLayoutManager().getPosition(centerView) != 0) {
                        examRv.smoothScrollToPosition(examRv.getLayoutManager().getPosition(centerView) - 1);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
       // Before loading, back leaves normally; afterwards, the finish dialog opens with false to
       // ask first.
       if(!isLoaded){
           super.onBackPressed();
           finish();
       }
        else
            showFinishExam(false);

    }

    @Override
    public void updateUnAnswer(int position, int unAnsweredNum) {
        if(isArabic)
            tabNotAns.setText(getString(R.string.not_answered_questions) + " : " + unAnsweredNum);
        else
            tabNotAns.setText("Unanswered Questions : " + unAnsweredNum);
    }

    @Override
    protected void onDestroy() {
        // A left exam must not be submitted when its countdown later runs out.
        if (mCountDownTimer != null) pauseTimer();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return with under 2 s left, the exam is treated as over and submitted, unless its
        // result is already shown.
        if(isLoaded && getSupportFragmentManager().findFragmentByTag("resultDialog") == null)
            if(mTimeLeftInMillis < 2000)
                showResult();
    }
}
