/*
 * Loads the user's past exam results from the shared API and passes them to the attached view.
 * Attaching a view, which the constructor does, immediately starts a fetch; onDestroy detaches the
 * view, and both callbacks then return without touching it.
 */
package com.evvebex.qeyas2030.ui.activities.PreviousExamResults;

import com.evvebex.qeyas2030.data.model.PreviousExamsResultsModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviousExamResultsPresenter implements PreviousExamResultsContract.PreviousResultsPresenter {

  private PreviousExamResultsContract.PreviousResultsview previousResultsview;
  private PreferenceHelper preferenceHelper;


  public PreviousExamResultsPresenter(PreviousExamResultsContract.PreviousResultsview previousResultsview) {
    onAttach(previousResultsview);
  }

  @Override
  public void onAttach(PreviousExamResultsContract.PreviousResultsview previousResultsview) {
    this.previousResultsview = previousResultsview;
    // The preference helper is created only on first attach; later attaches reuse it.
    if (preferenceHelper == null) {
      preferenceHelper = AppPreferenceHelper.getInstance(this.previousResultsview.getActivity());
    }
    GetAllUserMarks();
  }

  @Override
  public void onDestroy() {
    previousResultsview = null;
  }

  @Override
  public void GetAllUserMarks() {
    // A missing stored id falls back to 0, which is still sent to the server.
    int user_id = preferenceHelper.getInt("pref_user_id", 0);
    previousResultsview.ProgressBarVisibility(true);
    BaseActivity.mBaseApi.GetAllResults(user_id).enqueue(new Callback<List<PreviousExamsResultsModel>>() {
      @Override
      public void onResponse(Call<List<PreviousExamsResultsModel>> call, Response<List<PreviousExamsResultsModel>> response) {
        if (previousResultsview == null) {
          return;
        }

        // An unsuccessful HTTP status leaves the list unchanged and shows no message; only the
        // progress bar is hidden below.
        if (response.isSuccessful()) {
          previousResultsview.intializeExamMarksRV(response.body());
        }
        previousResultsview.ProgressBarVisibility(false);
      }

      @Override
      public void onFailure(Call<List<PreviousExamsResultsModel>> call, Throwable t) {
        if (previousResultsview == null) {
          return;
        }
        // Network-level failures such as no connection arrive as IOException and get a fixed
        // Arabic message; other errors show the throwable's own text.
        if (t instanceof IOException) {
          previousResultsview.ShowMessage("لا يوجد اتصال بالانترنت");
        } else previousResultsview.ShowMessage(t.getLocalizedMessage());
        previousResultsview.ProgressBarVisibility(false);

      }
    });
  }
}
