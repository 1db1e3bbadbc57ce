package com.evvebex.qeyas2030.ui.activities.VideoDetails;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

/**
 * Contract for the video details screen: the view shows the video, the presenter reports the watch.
 */
public interface VideoDetailsContract {

    interface VideoDetailsView extends BaseView {
        void loadVideo();
    }

    interface VideoDetailsPresenter extends BasePresenter<VideoDetailsView> {
        void increaseVideoWatch(int videoId);
    }
}
