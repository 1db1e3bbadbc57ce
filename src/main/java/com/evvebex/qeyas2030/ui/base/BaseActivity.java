/*
 * Base activity for the presenter screens. Setting the layout binds the annotated views and then
 * builds the presenter, and onDestroy releases both again. mBaseApi is a single static network
 * interface that presenters call directly, without going through an activity instance.
 */
package com.evvebex.qeyas2030.ui.base;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvebex.qeyas2030.data.network.BaseApi;
import com.evvebex.qeyas2030.data.network.NetworkClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds the views and creates the presenter as soon as the layout is set, so subclasses can use
 * both right after setContentView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    /**
     * Static and set once when the class loads, so every screen and presenter that reads
     * BaseActivity.mBaseApi uses the same object.
     */
    public static BaseApi mBaseApi = NetworkClient.getBaseApi();

    protected P mPresenter;
    private Unbinder unbinder;

    /**
     * Called from setContentView only after binding, so a presenter that uses the views in its
     * constructor finds them bound.
     */
    protected abstract P setPresenter();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        mPresenter = setPresenter();
    }

    public void createToast(int stringId, Context context) {
        Toast.makeText(context, context.getString(stringId), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the views are unbound, so it drops its view reference
        // while the bound fields are still set.
        if (mPresenter != null) mPresenter.onDestroy();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
