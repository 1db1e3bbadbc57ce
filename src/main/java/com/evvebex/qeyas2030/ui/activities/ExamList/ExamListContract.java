/*
 * Pairs the exam list screen's view and presenter interfaces: the presenter loads category or
 * search pages, and the view shows progress, an empty state, toasts and each delivered page.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.ExamListModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

public interface ExamListContract {

    interface ExamListview extends BaseView {
        void progressBar(boolean toShow);

        void showEmptyScreen();

        void createToast(int stringId, Context context);

        /**
         * Called once per delivered page, with currentPage and lastPage bounding further page
         * requests.
         */
        void initExamListRv(List<ExamListModel.ExamListData> list, int currentPage, int lastPage, String instructions, boolean isLogin);
    }

    interface ExamListPresenter extends BasePresenter<ExamListview> {

        /**
         * Two overloads: one takes a category id, and the other takes only a page number.
         */
        void getExamList(int page, int catoId);

        void getExamList(int page);

        void loadService(int page);

        /**
         * Starts a search for the given text and category at the given page.
         */
        void getSearchedList(int page, String query, int catID);

        void loadSearchService(int page);

    }

}
