/*
 * Declares the exam screen's view and presenter roles: the presenter loads questions and submits
 * results, and the view shows the list, progress, dialogs and toasts.
 */
package com.evvebex.qeyas2030.ui.activities.exam;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.ExamModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

public interface ExamContract {
    interface ExamView extends BaseView {
        /**
         * timer is in minutes; the view converts it to milliseconds.
         */
        void intiList(List<ExamModel> examModel, int timer);

        void progressBar(boolean isShown);

        void showFinishExam(boolean finish);

        void showResultDialog();

        void createToast(int stringId, Context context);
    }

    interface ExamPresenter extends BasePresenter<ExamView> {
        void loadExams(int id, int timer);

        int getTime();

        int examId();

        int examQustionsNum();

        /**
         * min is elapsed time in milliseconds.
         */
        void sendResult(long min, int correctAns, int allQuestNum, List<ExamModel> answers);

        void callResultService(long result, int correctNum, int allQNum, String answer);
    }
}
