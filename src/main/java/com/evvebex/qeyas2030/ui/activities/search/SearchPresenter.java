/*
 * Loads category lists over the API and hands them to the search view with a prompt item
 * prepended. Attaching the view, done by the constructor, builds the prompt item and immediately
 * starts loadMainCats; loadSubCats is driven by the view's main spinner. Both calls show the
 * progress bar before the request and hide it in either callback. Each callback returns early if
 * onDestroy has already cleared the view.
 */
package com.evvebex.qeyas2030.ui.activities.search;

import android.content.Context;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.HomeModel;
import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView searchView;
    /**
     * A single shared prompt instance with id 0. It sits at position 0 of the main list and is
     * renamed and reinserted for each subcategory list, so the main adapter holds the same object
     * whose name changes.
     */
    private MainCatModel firstItemModel;

    public SearchPresenter(SearchContract.SearchView searchView) {
        onAttach(searchView);
    }

    @Override
    public void onAttach(SearchContract.SearchView searchView) {
        this.searchView = searchView;
        firstItemModel = new MainCatModel();
        firstItemModel.setId(0);
        firstItemModel.setCatName("اختر التصنيف");
        loadMainCats();
    }

    @Override
    public void onDestroy() {
        searchView = null;
    }

    @Override
    public void loadMainCats() {
        searchView.progressVisibility(true);
        BaseActivity.mBaseApi.GetHomeIndex().enqueue(new Callback<HomeModel>() {
            @Override
            public void onResponse(Call<HomeModel> call, Response<HomeModel> response) {
                // Responses can arrive after onDestroy; this check keeps the callback from calling
                // into a null view.
                if (searchView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The body list is copied so that inserting the prompt does not modify the
                    // response object. A null body, such as from an unsuccessful HTTP status, only
                    // hides the progress bar and shows no toast.
                    List<MainCatModel> mainCatModel = new ArrayList<>(response.body().getMainCatModel());
                    mainCatModel.add(0, firstItemModel);
                    searchView.initMainSearch(mainCatModel);
                }
                searchView.progressVisibility(false);
            }

            @Override
            public void onFailure(Call<HomeModel> call, Throwable t) {
                if (searchView == null) {
                    return;
                }
                searchView.progressVisibility(false);
                // Network or parsing failures show a retry message; the cast requires the view to
                // be a Context.
                searchView.createToast(R.string.connection_error_try_again, (Context) searchView);
            }
        });
    }

    @Override
    public void loadSubCats(int main_cat_id) {
        searchView.progressVisibility(true);
        BaseActivity.mBaseApi.getSubCats(main_cat_id).enqueue(new Callback<List<MainCatModel>>() {
            @Override
            public void onResponse(Call<List<MainCatModel>> call, Response<List<MainCatModel>> response) {
                if (searchView == null) {
                    return;
                }
                if (response.body() != null) {
                    List<MainCatModel> subcats = new ArrayList<>(response.body());
                    // Example: a response of two subcategories becomes [prompt, sub1, sub2] and is
                    // shown. An empty response only resets the prompt's name; that list is never
                    // passed to the view, so the sub spinner keeps what it showed before.
                    if (response.body().size() > 0) {
                        firstItemModel.setCatName("اختر التصنيف الفرعي");
                        subcats.add(0, firstItemModel);
                        searchView.initSubSearch(subcats);
                    } else {
                        firstItemModel.setCatName("اختر التصنيف");
                        subcats.add(0, firstItemModel);
                    }
                }
                searchView.progressVisibility(false);
            }

            @Override
            public void onFailure(Call<List<MainCatModel>> call, Throwable t) {
                if (searchView == null) {
                    return;
                }
                searchView.progressVisibility(false);
                searchView.createToast(R.string.connection_error_try_again, (Context) searchView);
            }
        });

    }
}
