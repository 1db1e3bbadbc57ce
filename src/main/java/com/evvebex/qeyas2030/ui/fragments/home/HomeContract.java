package com.evvebex.qeyas2030.ui.fragments.home;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.data.model.NewsModel;
import com.evvebex.qeyas2030.data.model.SliderModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the home screen and its presenter: the presenter loads the index and the
 * latest news, the view renders them.
 */
public interface HomeContract {

    interface HomeView extends BaseView {
        void initSlider(List<SliderModel> sliders);

        void initMainCats(List<MainCatModel> mainCats);

        void initNewsStrip(List<NewsModel> news);

        void progressBar(boolean show);

        void showGuestDialog();

        void createToast(int text, Context context);

        Context getContext();
    }

    interface HomePresenter extends BasePresenter<HomeView> {
        void loadHome();

        void loadHeaderNews();

        /**
         * A guest (no have_access) without a stored city gets the guest dialog.
         */
        void checkGuest();
    }
}
