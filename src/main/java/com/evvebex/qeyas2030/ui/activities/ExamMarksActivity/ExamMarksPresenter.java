/*
 * Keeps the view and the user id, both set by onAttach at construction, and on loadAttempts sends
 * one request for that user and exam. The spinner is shown before the request and hidden by either
 * callback. A reply with no body or no attempts leaves the list as it is, and a failure also shows
 * a connection-error toast.
 */
package com.evvebex.qeyas2030.ui.activities.ExamMarksActivity;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamMarksDetailsModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the stored user's attempts at one exam and passes them to the view while it is attached.
 */
public class ExamMarksPresenter implements ExamMarksContract.ExamMarksPresenter {

    private ExamMarksContract.ExamMarksView marksView;
    private int userId;

    public ExamMarksPresenter(ExamMarksContract.ExamMarksView marksView) {
        onAttach(marksView);
    }

    @Override
    public void onAttach(ExamMarksContract.ExamMarksView view) {
        this.marksView = view;
        // The user id is 0 when none is stored.
        userId = AppPreferenceHelper.getInstance(view.getActivity()).getInt("pref_user_id", 0);
    }

    @Override
    public void onDestroy() {
        marksView = null;
    }

    @Override
    public void loadAttempts(String examId) {
        marksView.progressBar(true);
        BaseActivity.mBaseApi.GetExamMarksDetails(userId, examId).enqueue(new Callback<ExamMarksDetailsModel>() {
            @Override
            public void onResponse(Call<ExamMarksDetailsModel> call, Response<ExamMarksDetailsModel> response) {
                // Replies that arrive after onDestroy are dropped.
                if (marksView == null) return;
                // Retrofit gives a null body for a non-2xx response, so a 404, for example, only
                // hides the spinner.
                if (response.body() != null && response.body().getAttempts() != null)
                    marksView.intializeAttemptsRv(response.body().getAttempts());
                marksView.progressBar(false);
            }

            @Override
            public void onFailure(Call<ExamMarksDetailsModel> call, Throwable t) {
                if (marksView == null) return;
                marksView.progressBar(false);
                // The toast's context comes from the view, which is still attached because of the
                // check above.
                marksView.createToast(R.string.connection_error_try_again, marksView.getActivity());
            }
        });
    }
}
