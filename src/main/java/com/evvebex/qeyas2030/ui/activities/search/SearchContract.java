/*
 * Declares the search screen contract. The view fills the main and subcategory spinners, toggles
 * progress and shows toasts. The presenter loads main categories, and the subcategories of a
 * chosen main category id.
 */
package com.evvebex.qeyas2030.ui.activities.search;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

public interface SearchContract {

    interface SearchView extends BaseView {

        void initMainSearch(List<MainCatModel> mainCats);

        void initSubSearch(List<MainCatModel> subCats);

        void progressVisibility(boolean visibility);

        /**
         * Takes a string resource id; the presenter passes the view itself, cast to Context.
         */
        void createToast(int error_msg, Context context);
        void startsubcat();
    }

    interface SearchPresenter extends BasePresenter<SearchView> {
        void loadMainCats();

        void loadSubCats(int main_cat_id);
    }
}
