/*
 * Shows the signed-in user's earlier exam results in a list. The activity binds its views, and the
 * presenter it supplies loads the results and drives the progress bar, the list and toast messages
 * through the view contract; the back arrow closes the screen. Views must be bound before the
 * presenter calls back into them.
 */
package com.evvebex.qeyas2030.ui.activities.PreviousExamResults;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.PreviousExamsResultsModel;
import com.evvebex.qeyas2030.ui.activities.PreviousExamResults.Adapter.PreviousExamAdapter;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;

public class PreviousExamResultsActivity extends BaseActivity<PreviousExamResultsPresenter>
    implements PreviousExamResultsContract.PreviousResultsview {

  @BindView(R.id.Toolbar_TitleTv)
  TextView ToolbarTitleTv;
  @BindView(R.id.Toolbar_Back)
  ImageView ToolbarBack;
  @BindView(R.id.PreviousExamRv)
  RecyclerView PreviousExamRv;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_previous_exam_results);
    ButterKnife.bind(this);
    // The toolbar title is a fixed Arabic string rather than a string resource.
    ToolbarTitleTv.setText("نتائج الاختبارات السابقة");
  }


  @Override
  protected PreviousExamResultsPresenter setPresenter() {
    return new PreviousExamResultsPresenter(this);
  }

  /**
   * Each call builds a fresh layout manager and adapter, so a later result list replaces the one
   * shown entirely.
   */
  @Override
  public void intializeExamMarksRV(List<PreviousExamsResultsModel> list) {
    LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
    PreviousExamRv.setLayoutManager(manager);
    PreviousExamAdapter adapter = new PreviousExamAdapter(this, list);
    PreviousExamRv.setAdapter(adapter);
  }

  @Override
  public void ProgressBarVisibility(boolean visability) {
    // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
    if (visability) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void ShowMessage(String message) {
    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
  }

  @OnClick(R.id.Toolbar_Back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Returns this activity so the presenter can obtain a context for its preference helper.
   */
  @Override
  public Activity getActivity() {
    return this;
  }
}
