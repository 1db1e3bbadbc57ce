/*
 * Holds the attached view between onAttach and onDestroy, and sends one watch-count request per
 * increaseVideoWatch call, ignoring the reply. Its constructor is package-private, so only code in
 * this package, such as the activity's setPresenter, can create it.
 */
package com.evvebex.qeyas2030.ui.activities.VideoDetails;

import com.evvebex.qeyas2030.ui.base.BaseActivity;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDetailsPresenter implements VideoDetailsContract.VideoDetailsPresenter {

    private VideoDetailsContract.VideoDetailsView detailsView;

    VideoDetailsPresenter(VideoDetailsContract.VideoDetailsView detailsView) {
        onAttach(detailsView);
    }

    @Override
    public void onAttach(VideoDetailsContract.VideoDetailsView view) {
        detailsView = view;
    }

    @Override
    public void onDestroy() {
        detailsView = null;
    }

    @Override
    public void increaseVideoWatch(int videoId) {
        // The reply carries nothing the screen shows, so both results are ignored.
        BaseActivity.mBaseApi.increaseVideoWatch(videoId).enqueue(new Callback<RequestBody>() {
            // An error response also arrives here and, like a failure, changes nothing.
            @Override
            public void onResponse(Call<RequestBody> call, Response<RequestBody> response) {

            }

            @Override
            public void onFailure(Call<RequestBody> call, Throwable t) {

            }
        });
    }
}
