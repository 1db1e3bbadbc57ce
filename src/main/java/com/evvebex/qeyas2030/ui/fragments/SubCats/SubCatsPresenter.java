/*
 * Fetches one category's children through the shared BaseActivity.mBaseApi and hands the list to
 * the view. The progress bar is shown before each request and hidden after either outcome.
 * onDestroy clears the view reference, and that is what makes the callbacks below return without
 * touching a destroyed fragment.
 */
package com.evvebex.qeyas2030.ui.fragments.SubCats;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Attaching the view loads the sub categories of the given category at once.
 */
public class SubCatsPresenter implements SubCatsContract.SubCatsPresenter {

    private SubCatsContract.SubCatsView subCatsView;
    /**
     * Fixed at construction, so attaching a view again reloads the same category.
     */
    private int catId;

    public SubCatsPresenter(SubCatsContract.SubCatsView subCatsView, int catId) {
        // The id is stored first, since attaching already uses it.
        this.catId = catId;
        onAttach(subCatsView);
    }

    @Override
    public void onAttach(SubCatsContract.SubCatsView view) {
        subCatsView = view;
        loadSubCats(catId);
    }

    @Override
    public void onDestroy() {
        subCatsView = null;
    }

    @Override
    public void loadSubCats(int catId) {
        // Needs an attached view; called after onDestroy, subCatsView is null and this line
        // throws.
        subCatsView.progressBar(true);
        BaseActivity.mBaseApi.getSubCats(catId).enqueue(new Callback<List<MainCatModel>>() {
            @Override
            public void onResponse(Call<List<MainCatModel>> call, Response<List<MainCatModel>> response) {
                // Replies after onDestroy are dropped.
                if (subCatsView == null)
                    return;
                // Retrofit gives a null body for an unsuccessful status, in which case nothing is
                // shown but the bar still hides.
                if (response.body() != null) {
                    subCatsView.initSubCats(response.body());
                }
                subCatsView.progressBar(false);
            }

            @Override
            public void onFailure(Call<List<MainCatModel>> call, Throwable t) {
                if (subCatsView == null)
                    return;
                // The view's own context is used for the toast, so the message follows the
                // fragment's resources.
                subCatsView.createToast(R.string.connection_error_try_again, subCatsView.getContext());
                subCatsView.progressBar(false);
            }
        });
    }
}
