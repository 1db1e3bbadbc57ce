/*
 * Defines the two sides of the video list screen: a view that shows pages of videos, a progress
 * bar and toasts, and a presenter that fetches a page by its number.
 */
package com.evvebex.qeyas2030.ui.fragments.VideoLibrary;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.VideoLibraryModel;
import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface VideoLibraryContract {
    interface VideoLibraryView extends BaseView {
        void initVideosList(VideoLibraryModel videoLibraryModel);
        void progressBar(boolean show);
        void createToast(int text, Context context);
        Context getContext();
    }

    interface VideoLibraryPresenter extends BasePresenter<VideoLibraryView> {
        void loadVideosList(int pageNumber);
    }
}
