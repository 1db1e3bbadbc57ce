package com.evvebex.qeyas2030.ui.activities.ExamMarksActivity;

import android.app.Activity;
import android.content.Context;

import com.evvebex.qeyas2030.data.model.ExamMarksDetailsModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the exam attempts screen and its presenter.
 */
public interface ExamMarksContract {

    interface ExamMarksView extends BaseView {
        void intializeAttemptsRv(List<ExamMarksDetailsModel.Attempt> attempts);

        void progressBar(boolean isShown);

        void createToast(int stringId, Context context);

        Activity getActivity();
    }

    interface ExamMarksPresenter extends BasePresenter<ExamMarksView> {
        /**
         * examId is the "exam_id" extra, a String like the API's exam_id field.
         */
        void loadAttempts(String examId);
    }
}
