/*
 * Ties the sub-category list to its presenter. The presenter fetches the sub-categories of one
 * category id, and the view shows them, the progress bar and error toasts.
 */
package com.evvebex.qeyas2030.ui.fragments.SubCats;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the sub-categories screen and its presenter.
 */
public interface SubCatsContract {

    interface SubCatsView extends BaseView {
        void initSubCats(List<MainCatModel> subCats);

        void progressBar(boolean show);

        void createToast(int text, Context context);

        Context getContext();
    }

    interface SubCatsPresenter extends BasePresenter<SubCatsView> {
        /**
         * SubCatsPresenter calls this itself on attach, with the id given at construction.
         */
        void loadSubCats(int catId);
    }
}
