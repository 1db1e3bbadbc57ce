/*
 * Sends like, dislike and view votes for one news item and keeps local counts in step with the
 * result. setNewsId supplies the id and the starting counts, and voteNews changes them at once
 * before the request is sent. The callback then either pushes the new values to the view or undoes
 * the change with unvote. The view reference is cleared on onDestroy, and the callbacks stop early
 * once that has happened.
 */
package com.evvebex.qeyas2030.ui.activities.NewsDetails;

import com.evvebex.qeyas2030.data.model.NewsVoteModel;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailsPresenter implements NewsDetailsContract.NewsDetailsPresenter {

    private NewsDetailsContract.NewsDetailsView detailsView;
    /**
     * Set only by a like or dislike this presenter sends, and cleared again by unvote.
     */
    private boolean isLiked = false, isDisLiked = false;
    private int newsId, likes, disLikes;


    NewsDetailsPresenter(NewsDetailsContract.NewsDetailsView detailsView) {
        onAttach(detailsView);
    }


    @Override
    public void onAttach(NewsDetailsContract.NewsDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onDestroy() {
        this.detailsView = null;
    }

    /**
     * Counts and flags change before the request is sent. The view gets them only when the
     * response has a body; otherwise, and on a failure, the vote is taken back.
     */
    @Override
    public void voteNews(int likesDisLikes) {
        String type;
        // 1 = like, 2 = dislike, anything else records a view
        switch (likesDisLikes) {
            case 1:
                type = "likes";
                // Only likes and dislikes show the progress bar, so a view count request runs with
                // no visible sign.
                detailsView.ProgressBarVisibility(true);
                isLiked = true;
                likes = likes + 1;
                break;
            case 2:
                type = "dislikes";
                detailsView.ProgressBarVisibility(true);
                isDisLiked = true;
                disLikes = disLikes + 1;
                break;
            default:
                type = "num_watches";
                break;
        }

        // The id is whatever setNewsId last stored, so setNewsId must run before any vote.
        BaseActivity.mBaseApi.voteNews(newsId, type).enqueue(new Callback<NewsVoteModel>() {
            @Override
            public void onResponse(Call<NewsVoteModel> call, Response<NewsVoteModel> response) {
                // The screen may have been destroyed while the request was in flight.
                if (detailsView == null) return;
                if (response.body() != null) {
                    detailsView.setLikes(likes, disLikes, isLiked, isDisLiked);
                } else unvote(likesDisLikes);
                detailsView.ProgressBarVisibility(false);
            }

            @Override
            public void onFailure(Call<NewsVoteModel> call, Throwable t) {
                if (detailsView == null) return;
                unvote(likesDisLikes);
                detailsView.ProgressBarVisibility(false);
            }
        });
    }

    /**
     * Undoes exactly the change voteNews made for the same code, so a view count needs nothing
     * undone.
     */
    private void unvote(int likesDisLikes) {
        if (likesDisLikes == 1) {
            isLiked = false;
            likes = likes - 1;
        } else if (likesDisLikes == 2) {
            isDisLiked = false;
            disLikes = disLikes - 1;
        }
    }

    @Override
    public void setNewsId(int newsId, int likes, int disLikes) {
        this.newsId = newsId;
        this.likes = likes;
        this.disLikes = disLikes;
    }


}
