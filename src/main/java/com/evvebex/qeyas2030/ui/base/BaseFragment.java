/*
 * Fragment counterpart of BaseActivity, tied to the view lifecycle rather than to the fragment's.
 * The presenter is created in onViewCreated and destroyed in onDestroyView. A fragment whose view
 * is rebuilt, for example when it returns from the back stack, therefore gets a new presenter and
 * a new load.
 */
package com.evvebex.qeyas2030.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds the views and creates the presenter once the fragment's view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;
    private Unbinder unbinder;

    /**
     * Called each time a view is created, after the bound fields are set.
     */
    protected abstract P setPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = setPresenter();
    }

    public void createToast(int stringId, Context context) {
        Toast.makeText(context, context.getString(stringId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        // Dropping the presenter's view first lets late network replies find no view before the
        // fields go null.
        if (mPresenter != null) mPresenter.onDestroy();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }
}
