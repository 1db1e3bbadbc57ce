/*
 * Loads news pages for a NewsView. The constructor attaches the view, which sends the request for
 * page 1 at once. Each loadNews shows the progress bar, enqueues the call on the shared
 * BaseActivity.mBaseApi, and on reply hands the page to initNews. Success or failure both end by
 * hiding the bar.
 */
package com.evvebex.qeyas2030.ui.fragments.News;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.NewsListModel;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPresenter implements NewsContract.NewsPresenter {

    private NewsContract.NewsView newsView;

    public NewsPresenter(NewsContract.NewsView newsView) {
        // Creating the presenter is enough to start loading; BaseFragment does this after binding,
        // so progressBar finds its view.
        onAttach(newsView);
    }

    @Override
    public void onAttach(NewsContract.NewsView view) {
        newsView = view;
        loadNews(1);
    }

    @Override
    public void onDestroy() {
        newsView = null;
    }

    @Override
    public void loadNews(int page) {
        // Hiding the bar later also clears the fragment's loading flag, which is what lets the
        // next page be requested.
        newsView.progressBar(true);
        BaseActivity.mBaseApi.getNews(page).enqueue(new Callback<NewsListModel>() {
            @Override
            public void onResponse(Call<NewsListModel> call, Response<NewsListModel> response) {
                // Replies after onDestroy are dropped.
                if (newsView == null)
                    return;
                // A missing body or null data adds nothing, but the bar is still hidden below.
                if (response.body() != null && response.body().getData() != null) {
                    newsView.initNews(response.body());
                }
                newsView.progressBar(false);
            }

            @Override
            public void onFailure(Call<NewsListModel> call, Throwable t) {
                if (newsView == null)
                    return;
                newsView.createToast(R.string.connection_error_try_again, newsView.getContext());
                newsView.progressBar(false);
            }
        });
    }
}
