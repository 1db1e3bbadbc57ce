/*
 * Shows the splash layout while its presenter, created through setPresenter, loads settings from
 * the server. Once the presenter gets an answer or a failure, selectActivityToOpen waits one
 * second and then opens MainActivity with a slide transition.
 */
package com.evvebex.qeyas2030.ui.activities.Splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashView
{
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_splash);
    }


    @Override
    public void selectActivityToOpen ()
    {
        new Handler ().postDelayed (() ->
        {
            startActivity (new Intent (this, MainActivity.class));
            overridePendingTransition (R.anim.slide_from_right, R.anim.slide_to_left);
            // finish removes the splash so that pressing back on the main screen does not return
            // to it.
            finish ();
        }, 1000);
    }


    @Override
    protected SplashPresenter setPresenter ()
    {
        return new SplashPresenter (this);
    }

    @Override
    public Activity getActivity ()
    {
        return this;
    }
}
