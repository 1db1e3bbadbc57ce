/*
 * Defines the two sides of the previous-results screen: a presenter that fetches all of the user's
 * marks and a view that shows them, a progress bar and messages.
 */
package com.evvebex.qeyas2030.ui.activities.PreviousExamResults;

import android.app.Activity;

import com.evvebex.qeyas2030.data.model.PreviousExamsResultsModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

public interface PreviousExamResultsContract {
  interface PreviousResultsPresenter extends BasePresenter<PreviousResultsview> {

    void GetAllUserMarks();
  }

  interface PreviousResultsview extends BaseView {

    void intializeExamMarksRV(List<PreviousExamsResultsModel> list);

    void ProgressBarVisibility(boolean visibility);

    void ShowMessage(String message);

    Activity getActivity();
  }
}
