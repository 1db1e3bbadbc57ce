/*
 * Builds the attempts screen for one exam: it fills three summary labels from string extras, then
 * asks the presenter to load the attempts for the "exam_id" extra. The presenter calls back
 * progressBar to show and hide the spinner, and intializeAttemptsRv with the list, which gets an
 * adapter built with this activity and the "isArabic" extra. The bound view fields are used right
 * after setContentView, so they must be bound by then.
 */
package com.evvebex.qeyas2030.ui.activities.ExamMarksActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamMarksDetailsModel;
import com.evvebex.qeyas2030.ui.activities.ExamMarksActivity.Adapter.ExamDetailsAdapter;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;

/**
 * Shows one exam's best result, time and last date (from PreviousExamAdapter's extras) and lists
 * the user's attempts at it; tapping an attempt opens its archive.
 */
public class ExamMarksActivity extends BaseActivity<ExamMarksPresenter> implements ExamMarksContract.ExamMarksView {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.exam_marks_result_tv)
    TextView examMarksResultTv;
    @BindView(R.id.exam_marks_time_tv)
    TextView examMarksTimeTv;
    @BindView(R.id.exam_marks_date_tv)
    TextView examMarksDateTv;
    @BindView(R.id.exam_marks_rv)
    RecyclerView examMarksRv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_marks);
        setSupportActionBar(toolbar);
        toolbarTitle.setText("محاولات الاختبار");

        // Same labels as the card that opened this screen.
        examMarksResultTv.setText("أعلي نتيجة : " + getIntent().getStringExtra("topResult"));
        // Each label is built by concatenation, so a missing extra, for which getStringExtra
        // returns null, shows as the word null after its label.
        examMarksTimeTv.setText("الوقت المنقضي : " + getIntent().getStringExtra("time"));
        examMarksDateTv.setText("تاريخ اخر دخول علي الاختبار : " + getIntent().getStringExtra("previousTime"));

        // The layout manager is set before any adapter arrives, because a RecyclerView without one
        // lays out no rows.
        examMarksRv.setLayoutManager(new LinearLayoutManager(this));
        // A missing "exam_id" extra is passed on as null.
        mPresenter.loadAttempts(getIntent().getStringExtra("exam_id"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_back) {
            // The back item acts like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected ExamMarksPresenter setPresenter() {
        // The presenter reads the stored user id through getActivity while it is being
        // constructed, so this activity must be able to serve preferences at that point.
        return new ExamMarksPresenter(this);
    }

    @Override
    public void intializeAttemptsRv(List<ExamMarksDetailsModel.Attempt> attempts) {
        // The adapter starts ExamArchiveActivity with its context, so it gets this activity.
        examMarksRv.setAdapter(new ExamDetailsAdapter(this, attempts, getIntent().getBooleanExtra("isArabic", false)));
    }

    @Override
    public void progressBar(boolean isShown) {
        progressBar.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
