/*
 * The presenter's loadNews fetches one news page for initNews and brackets the request with
 * progressBar; NewsFragment takes progressBar(false) as the end of any request, successful or not.
 */
package com.evvebex.qeyas2030.ui.fragments.News;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.NewsListModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

/**
 * Contract between the news list and its presenter.
 */
public interface NewsContract {

    interface NewsView extends BaseView {
        void initNews(NewsListModel newsListModel);

        void progressBar(boolean show);

        void createToast(int text, Context context);

        Context getContext();
    }

    interface NewsPresenter extends BasePresenter<NewsView> {
        /**
         * NewsFragment asks for the current page plus one, and only while that current page is
         * below the last page.
         */
        void loadNews(int page);
    }
}
