/*
 * Declares the splash screen's view and presenter roles: the presenter loads settings, then tells
 * the view to pick the next screen.
 */
package com.evvebex.qeyas2030.ui.activities.Splash;

import android.app.Activity;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface SplashContract
{

    interface SplashView extends BaseView
    {
        void selectActivityToOpen();

        Activity getActivity ();
    }

    interface SplashPresenter extends BasePresenter<SplashView>
    {
        void loadSettings();
    }
}
