/*
 * Fetches one page of an exam's leaderboard through the shared API held by BaseActivity and
 * forwards the answer to the attached view. The service is called with the exam id first and the
 * page second, the reverse of getTopList's parameter order.
 */
package com.evvebex.qeyas2030.ui.activities.TopList;

import com.evvebex.qeyas2030.data.model.TopListModel;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopListPresenter implements TopListContract.TopListPresenter {

    private TopListContract.TopListView topListView;
    private int examId;

    public TopListPresenter(TopListContract.TopListView topListView) {
        onAttach(topListView);
    }

    @Override
    public void onAttach(TopListContract.TopListView topListView) {
        this.topListView = topListView;
    }

    @Override
    public void onDestroy() {
        topListView = null;
    }


    @Override
    public void getTopList(int current_list_position,int exam_id)
    {
        BaseActivity.mBaseApi.ExamTopList(exam_id,current_list_position).enqueue(new Callback<TopListModel>() {
            @Override
            public void onResponse(Call<TopListModel> call, Response<TopListModel> response) {
                // After onDestroy the view is null, so a response that arrives for a closed screen
                // is dropped.
                if(topListView == null)
                    return;
                try{
                if(response.body() != null)
                {
                    // A body that reports zero pages shows the empty state; otherwise the page's
                    // data, the page number just requested and the reported total go to the view.
                    if(response.body().getAllPages() > 0)
                        topListView.intializeTopListRv(response.body().getData(),current_list_position,response.body().getTotal());
                    else
                        topListView.noTopList();
                }}catch (Exception ignored){}
            }

            @Override
            public void onFailure(Call<TopListModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void setExamId(int exam_id) {
        this.examId = exam_id;
    }
}
