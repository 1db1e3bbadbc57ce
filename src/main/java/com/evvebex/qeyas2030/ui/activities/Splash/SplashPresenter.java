package com.evvebex.qeyas2030.ui.activities.Splash;

import android.content.Context;
import android.widget.Toast;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.data.db.entities.SettingsEntity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenter implements SplashContract.SplashPresenter
{

    private SplashContract.SplashView splashView;

    /**
     * Attaching also starts the settings request, so the network call begins as soon as the
     * presenter is built.
     */
    public SplashPresenter (SplashContract.SplashView splashView){
       onAttach (splashView);
    }

    @Override
    public void onAttach (SplashContract.SplashView view)
    {
       splashView=view;
       loadSettings();
    }


    @Override
    public void onDestroy ()
    {
        splashView=null;
    }


    @Override
    public void loadSettings()
    {
        // The view is cast to Context, so only a view that is also a Context works here.
        AppDatabase mDB_Obj = AppDatabase.getsInstance ((Context) splashView);
        BaseActivity.mBaseApi.getSettings ().enqueue (new Callback<List<SettingsEntity>>()
        {
            @Override
            public void onResponse (Call <List<SettingsEntity>> call, Response <List<SettingsEntity>> response)
            {
                // Settings are stored before moving on; Retrofit's body() is null when the HTTP
                // status is not successful, and then nothing is stored.
                if (response.body () != null)
                    mDB_Obj.settingsDao ().insertAll (response.body ());
                // A splash closed before the answer has nothing left to open.
                if (splashView != null)
                    splashView.selectActivityToOpen ();

            }

            @Override
            public void onFailure (Call <List<SettingsEntity>> call, Throwable t)
            {
                // Only I/O failures, such as no connection, show the toast; in every case the app
                // still moves on to the main screen, unless the splash was already closed.
                if (splashView == null)
                    return;
                if(t instanceof IOException)
                    Toast.makeText (splashView.getActivity (),splashView.getActivity ().getString (R.string.internet_error), Toast.LENGTH_LONG).show ();
                splashView.selectActivityToOpen ();
            }
        });

    }
}
