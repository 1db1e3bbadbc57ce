/*
 * Declares how the leaderboard screen and its presenter talk: the presenter fetches pages of an
 * exam's top list and hands each page, or an empty-list signal, to the view.
 */
package com.evvebex.qeyas2030.ui.activities.TopList;

import android.app.Activity;

import com.evvebex.qeyas2030.data.model.TopListModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

public interface TopListContract {

    interface TopListView extends BaseView
    {
        void intializeTopListRv(List<TopListModel.TopListData> listData,int position_load,int total);
        void noTopList();
        Activity getActivity ();
    }

    interface TopListPresenter extends BasePresenter<TopListView>
    {
        void getTopList(int current_list_position,int exam_id);
        void setExamId(int exam_id);
    }
}
