/*
 * Ties the archive screen to its loader: the presenter fetches an attempt by t_id and the view
 * either shows the returned list through initExam or shows a string-resource toast.
 */
package com.evvebex.qeyas2030.ui.activities.exam_archive;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.ExamArchiveModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

public interface ExamArchiveContract {
    interface ExamArchiveView extends BaseView {
        void initExam(List<ExamArchiveModel> response);

        void createToast(int stringId, Context context);
    }

    interface ExamArchivePresenter extends BasePresenter<ExamArchiveView> {
        void loadPreviousExam(int t_id);
    }
}
