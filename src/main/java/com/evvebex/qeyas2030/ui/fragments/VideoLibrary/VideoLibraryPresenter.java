/*
 * Fetches video pages through the shared BaseActivity.mBaseApi and reports them to the attached
 * view, starting with page 1 as soon as a view is attached. The view reference is the only state.
 * onDestroy clears it, and both callbacks return early when it is null, so a late response does
 * not touch a destroyed screen.
 */
package com.evvebex.qeyas2030.ui.fragments.VideoLibrary;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.VideoLibraryModel;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoLibraryPresenter implements VideoLibraryContract.VideoLibraryPresenter {

    private VideoLibraryContract.VideoLibraryView videoLibraryView;

    public VideoLibraryPresenter(VideoLibraryContract.VideoLibraryView videoLibraryView) {
        onAttach(videoLibraryView);
    }

    @Override
    public void onAttach(VideoLibraryContract.VideoLibraryView view) {
        videoLibraryView = view;
        loadVideosList(1);
    }

    @Override
    public void onDestroy() {
        videoLibraryView = null;
    }

    @Override
    public void loadVideosList(int pageNumber) {

        videoLibraryView.progressBar(true);
        BaseActivity.mBaseApi.getVideos(pageNumber).enqueue(new Callback<VideoLibraryModel>() {
            @Override
            public void onResponse(Call<VideoLibraryModel> call, Response<VideoLibraryModel> response) {
                if (videoLibraryView == null)
                    return;
                // A response without a body, such as one with an error status, adds nothing to the
                // list but still hides the progress bar.
                if (response.body() != null) {
                    videoLibraryView.initVideosList(response.body());
                }
                videoLibraryView.progressBar(false);
            }

            @Override
            public void onFailure(Call<VideoLibraryModel> call, Throwable t) {
                if (videoLibraryView == null)
                    return;
                // Network or conversion failures show a retry message instead of changing the
                // list.
                videoLibraryView.createToast(R.string.connection_error_try_again, videoLibraryView.getContext());
                videoLibraryView.progressBar(false);
            }
        });
    }
}
