/*
 * Drives the home screen. Attaching a view fires three things at once: the home-index request for
 * the slider and main categories, with the progress bar shown until it answers; the header-news
 * request; and the guest check. Both requests run asynchronously through the shared api in
 * BaseActivity and write back only while a view is attached. onDestroy clears the view, so late
 * replies are ignored. The constructor attaches at once, so creating the presenter is enough to
 * start loading.
 */
package com.evvebex.qeyas2030.ui.fragments.home;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.HomeModel;
import com.evvebex.qeyas2030.data.model.NewsModel;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Attaching the view starts both requests and the guest check at once.
 */
public class HomePresenter implements HomeContract.HomePresenter {

    private HomeContract.HomeView homeView;

    public HomePresenter(HomeContract.HomeView homeView) {
        onAttach(homeView);
    }

    @Override
    public void onAttach(HomeContract.HomeView view) {
        homeView = view;
        loadHome();
        loadHeaderNews();
        checkGuest();
    }

    @Override
    public void onDestroy() {
        homeView = null;
    }

    @Override
    public void loadHome() {
        homeView.progressBar(true);
        BaseActivity.mBaseApi.GetHomeIndex().enqueue(new Callback<HomeModel>() {
            @Override
            public void onResponse(Call<HomeModel> call, Response<HomeModel> response) {
                // Replies after onDestroy are dropped.
                if (homeView == null)
                    return;
                // A reply with no body still ends the spinner below. Each part of the body reaches
                // the view only when present, so a missing slider list leaves the categories
                // unaffected.
                if (response.body() != null) {
                    if (response.body().getSliders() != null)
                        homeView.initSlider(response.body().getSliders());
                    if (response.body().getMainCatModel() != null)
                        homeView.initMainCats(response.body().getMainCatModel());
                }
                homeView.progressBar(false);
            }

            @Override
            public void onFailure(Call<HomeModel> call, Throwable t) {
                if (homeView == null)
                    return;
                homeView.createToast(R.string.connection_error_try_again, homeView.getContext());
                homeView.progressBar(false);
            }
        });
    }

    @Override
    public void loadHeaderNews() {
        BaseActivity.mBaseApi.getHeaderNews().enqueue(new Callback<List<NewsModel>>() {
            @Override
            public void onResponse(Call<List<NewsModel>> call, Response<List<NewsModel>> response) {
                if (homeView == null)
                    return;
                // An empty list is treated like no reply, so the strip is filled only when there
                // is at least one item.
                if (response.body() != null && response.body().size() > 0) {
                    homeView.initNewsStrip(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<NewsModel>> call, Throwable t) {
                // The index request already toasts on a connection error; the strip stays hidden.
            }
        });
    }

    @Override
    public void checkGuest() {
        PreferenceHelper preferenceHelper = AppPreferenceHelper.getInstance(homeView.getContext());
        // The dialog appears only when both conditions hold: there is no access flag and there is
        // no stored city id. Either one being set suppresses it.
        if (!preferenceHelper.getBoolean("have_access", false)
                && preferenceHelper.getString("pref_user_city_ID", "").equals("")) {
            homeView.showGuestDialog();
        }
    }
}
