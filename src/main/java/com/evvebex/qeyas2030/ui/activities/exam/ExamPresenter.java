/*
 * Loads an exam's questions for the stored user id and submits the result, both as asynchronous
 * Retrofit calls on the API held by BaseActivity. loadExams stores the exam id and minutes that
 * getTime, examId and the submission later read. sendResult builds the answer string on a
 * background thread, then calls callResultService, whose success response opens the view's result
 * dialog. Each network callback returns early once onDestroy has cleared the view.
 */
package com.evvebex.qeyas2030.ui.activities.exam;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamModel;
import com.evvebex.qeyas2030.data.model.GeneralRequestModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamPresenter implements ExamContract.ExamPresenter {
    /**
     * Nulled by onDestroy; callbacks check it so late responses do nothing.
     */
    private ExamContract.ExamView examView;
    private int timer;
    private int examId;
    private int userId;
    private int examQNum;

    public ExamPresenter(ExamContract.ExamView examView) {
        onAttach(examView);
    }

    @Override
    public void onAttach(ExamContract.ExamView view) {
        this.examView = view;
        // The view is cast to Context, so it must be an activity or other Context; the user id
        // defaults to 0.
        userId = AppPreferenceHelper.getInstance((Context) examView).getInt("pref_user_id", 0);
    }

    @Override
    public void onDestroy() {
        examView = null;
    }

    @Override
    public void loadExams(int examId, int timer) {
        // Minutes, read later through getTime for the elapsed-time math.
        this.timer = timer;
        this.examId = examId;
        examView.progressBar(true);
        BaseActivity.mBaseApi.getExamList(examId, userId).enqueue(new Callback<List<ExamModel>>() {
            @Override
            public void onResponse(Call<List<ExamModel>> call, Response<List<ExamModel>> response) {
                if (examView == null) return;
                // A missing or empty body leaves the list unset but still hides the progress bar.
                if (response.body() != null) {
                    if (response.body().size() != 0) {
                        examView.intiList(response.body(), timer);
                        examQNum = response.body().size();
                    }
                }
                examView.progressBar(false);
            }

            @Override
            public void onFailure(Call<List<ExamModel>> call, Throwable t) {
                if (examView == null) return;
                examView.progressBar(false);
                examView.createToast(R.string.connection_error_try_again, (Context) examView);
                // Shows both the generic error and the throwable's own message.
                Toast.makeText((Context) examView, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getTime() {
        return this.timer;
    }

    @Override
    public int examId() {
        return this.examId;
    }

    @Override
    public int examQustionsNum() {
        return this.examQNum;
    }

    @Override
    public void sendResult(long min, int correctAns, int allQuestNum, List<ExamModel> answers) {
        // Each answer adds "id,userAnswer,rightAnswerId|", e.g. two answers give "5,2,3|6,1,1|".
        StringBuilder allAnswers = new StringBuilder();
        // The loop runs on AsyncTask's background executor; Retrofit on Android still delivers the
        // enqueue callbacks on the main thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < answers.size(); i++) {
                    allAnswers.append(answers.get(i).getId()).append(",").append(answers.get(i).getUserAnswer())
                            .append(",").append(answers.get(i).getRightAnswerId()).append("|");
                }
                callResultService(min, correctAns, allQuestNum, allAnswers.toString());
            }
        });
    }

    @Override
    public void callResultService(long result, int correctAnswers, int allQNum, String answers) {
        // For example, 330000 ms gives "0:05:30"; hours are not wrapped.
        String min = String.format(Locale.ENGLISH, "%01d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(result),
                TimeUnit.MILLISECONDS.toMinutes(result) % 60,
                TimeUnit.MILLISECONDS.toSeconds(result) % 60);
        // The wrong count is all minus correct, and the trailing "|" is cut from the answer
        // string.
        BaseActivity.mBaseApi.submitResult(userId, examId, min,
                correctAnswers, allQNum - correctAnswers, answers.substring(0, answers.length() - 1))
                .enqueue(new Callback<GeneralRequestModel>() {
                    @Override
                    public void onResponse(Call<GeneralRequestModel> call, Response<GeneralRequestModel> response) {
                        if (examView == null) return;
                        if (response.body() != null) {
                            // Only status "success" opens the result dialog; any other status just
                            // hides the progress bar.
                            if (response.body().getStatus().equals("success"))
                                examView.showResultDialog();
                        } else
                            examView.createToast(R.string.connection_error_try_again, (Context) examView);
                        examView.progressBar(false);
                    }

                    @Override
                    public void onFailure(Call<GeneralRequestModel> call, Throwable t) {
                        if (examView == null) return;
                        examView.progressBar(false);
                        examView.createToast(R.string.connection_error_try_again, (Context) examView);
                    }
                });
    }
}
