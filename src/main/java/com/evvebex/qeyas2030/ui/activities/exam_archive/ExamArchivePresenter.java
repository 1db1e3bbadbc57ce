/*
 * Loads a past exam attempt through the shared Retrofit API held by BaseActivity and reports to
 * the attached view, which is set on construction and cleared in onDestroy.
 */
package com.evvebex.qeyas2030.ui.activities.exam_archive;

import android.content.Context;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamArchiveModel;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamArchivePresenter implements ExamArchiveContract.ExamArchivePresenter {
    private ExamArchiveContract.ExamArchiveView archiveView;

    ExamArchivePresenter(ExamArchiveContract.ExamArchiveView archiveView) {
        // Attaching at once lets loadPreviousExam be called right after construction.
        onAttach(archiveView);
    }

    @Override
    public void onAttach(ExamArchiveContract.ExamArchiveView view) {
        archiveView = view;
    }

    @Override
    public void onDestroy() {
        // With the view cleared, a request still in flight returns silently in both callbacks
        // instead of touching a destroyed screen.
        archiveView = null;
    }

    @Override
    public void loadPreviousExam(int t_id) {
        // enqueue runs the request off the main thread, and on Android Retrofit delivers
        // onResponse and onFailure on the main thread, so the view calls here may update UI.
        BaseActivity.mBaseApi.getExamArchive(t_id).enqueue(new Callback<List<ExamArchiveModel>>() {
            @Override
            public void onResponse(Call<List<ExamArchiveModel>> call, Response<List<ExamArchiveModel>> response) {
                if (archiveView == null) {
                    return;
                }
                // Retrofit gives a null body for unsuccessful HTTP responses. In that case the
                // list is never shown and the error toast is.
                if (response.body() != null) {
                    archiveView.initExam(response.body());
                } else {
                    // The view is cast to Context for the toast, so it must be an Android Context
                    // such as the activity.
                    archiveView.createToast(R.string.connection_error_try_again, (Context) archiveView);
                }
            }

            @Override
            public void onFailure(Call<List<ExamArchiveModel>> call, Throwable t) {
                if (archiveView == null) {
                    return;
                }
                archiveView.createToast(R.string.connection_error_try_again, (Context) archiveView);
            }
        });
    }
}
