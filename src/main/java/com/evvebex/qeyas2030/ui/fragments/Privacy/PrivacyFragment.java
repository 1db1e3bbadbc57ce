/*
 * Displays the privacy policy as formatted HTML in a single text view. The presenter built in
 * setPresenter loads the text and calls initPrivacy. The toolbar menu is rebuilt here, and its
 * item opens the host activity's side menu.
 */
package com.evvebex.qeyas2030.ui.fragments.Privacy;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;

public class PrivacyFragment extends BaseFragment<PrivacyPresenter> implements PrivacyContract.PrivacyView {
    @BindView(R.id.privacy_tv)
    TextView privacyTv;


    public PrivacyFragment() {
        // Required empty public constructor
    }

    /**
     * Enabling the options menu here is what makes onCreateOptionsMenu below get called for this
     * fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        getActivity().setTitle(R.string.privacy_policy);
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }

    @Override
    protected PrivacyPresenter setPresenter() {
        return new PrivacyPresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first keeps items from the activity or a previous screen from stacking with
        // toolbar_menu.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Requires the host to be MainActivity; another host would throw ClassCastException on
            // this cast.
            case R.id.action_menu:
                ((MainActivity) getActivity()).openSideMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void initPrivacy(String privacy) {
        // fromHtml turns "<br>" into a line break itself. privacy must be non-null.
        privacyTv.setText(Html.fromHtml(privacy));
    }


}
