/*
 * Pairs the privacy policy view with its presenter, which loads the policy text and either hands
 * it to initPrivacy or reports an error with a string resource toast.
 */
package com.evvebex.qeyas2030.ui.fragments.Privacy;

import android.content.Context;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface PrivacyContract {

    interface PrivacyView extends BaseView {

        void initPrivacy(String privacy);

        void createToast(int textId, Context context);

        Context getContext();
    }

    interface PrivacyPresenter extends BasePresenter<PrivacyView> {

        void loadPrivacy();
    }
}
