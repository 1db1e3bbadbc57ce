/*
 * Displays a past exam attempt as pages: onCreate picks Arabic or English labels from the intent,
 * then asks the presenter to load the attempt whose id came in the intent. The presenter answers
 * through initExam, which builds a horizontal RecyclerView with a snap helper so one item sits in
 * view, and the next/prev buttons step one item from the snapped one. Until initExam runs, adapter
 * and snapHelper stay null and the buttons do nothing.
 */
package com.evvebex.qeyas2030.ui.activities.exam_archive;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamArchiveModel;
import com.evvebex.qeyas2030.ui.activities.exam_archive.adapters.ExamArchiveAdapter;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;
import java.util.Locale;

public class ExamArchiveActivity extends BaseActivity<ExamArchivePresenter>
        implements ExamArchiveContract.ExamArchiveView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.exam_rv)
    RecyclerView examRv;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    private ExamArchiveAdapter adapter;
    /**
     * Read once from the intent and also handed to the adapter, so it has to be set before
     * initExam is called.
     */
    private boolean isArabic;
    private PagerSnapHelper snapHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_archive);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);

        // A missing extra means false, so the screen falls back to English.
        isArabic = getIntent().getBooleanExtra("isArabic", false);
        Locale locale;
        if (isArabic)
            locale = new Locale("ar");
        else
            locale = new Locale("en");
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

        // Without an attemptId extra the id 0 is requested.
        mPresenter.loadPreviousExam(getIntent().getIntExtra("attemptId", 0));
    }

    @Override
    protected ExamArchivePresenter setPresenter() {
        // The presenter gets this activity as its view, so its results arrive at initExam and
        // createToast here.
        return new ExamArchivePresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back item behaves like the system back button.
        if (item.getItemId() == R.id.action_back) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initExam(List<ExamArchiveModel> response) {
        adapter = new ExamArchiveAdapter(this, response, isArabic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        examRv.setLayoutManager(layoutManager);
        examRv.setAdapter(adapter);
        // PagerSnapHelper settles each scroll on the item nearest the centre, which findSnapView
        // later reports as the current page.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(examRv);
    }

    @OnClick({R.id.btn_next, R.id.btn_prev})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (adapter != null && adapter.getItemCount() > 0) {
                    // The position comes from the snapped view, not a stored index, so the buttons
                    // stay correct after the user swipes by hand.
                    View centerView = snapHelper.findSnapView(examRv.getLayoutManager());
                    int pos = examRv.getLayoutManager().getPosition(centerView);
                    // With 5 items, snapped at 4 nothing moves; snapped at 2 it scrolls to 3.
                    if (pos != adapter.getItemCount() - 1)
                        examRv.smoothScrollToPosition(examRv.getLayoutManager().getPosition(centerView) + 1);
                }
                break;
            case R.id.btn_prev:
                if (adapter != null && adapter.getItemCount() > 0) {
                    View centerView = snapHelper.findSnapView(examRv.getLayoutManager());
                    int pos = examRv.getLayoutManager().getPosition(centerView);
                    // At the first item (position 0) prev does nothing; otherwise it scrolls one
                    // item back.
                    if (pos != 0)
                        examRv.smoothScrollToPosition(examRv.getLayoutManager().getPosition(centerView) - 1);
                }
                break;
        }
    }
}
