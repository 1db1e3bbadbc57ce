/*
 * Contract for the news details screen: the view shows the news, toggles a progress bar and shows
 * vote counts, while the presenter takes the news id and counts and sends votes.
 */
package com.evvebex.qeyas2030.ui.activities.NewsDetails;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface NewsDetailsContract {

    interface NewsDetailsView extends BaseView {
        void loadNews();

        void ProgressBarVisibility(boolean isVisible);

        /**
         * Receives the counts together with the flags that show which vote this screen has made.
         */
        void setLikes(int likes, int disLikes, boolean isLiked, boolean isDisliked);
    }

    interface NewsDetailsPresenter extends BasePresenter<NewsDetailsView> {
        void voteNews(int likeDislike);

        void setNewsId(int newsId, int likes, int disLikes);
    }

}
