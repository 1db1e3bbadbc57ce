/*
 * Shows the sub-categories of one category. When the view is created, the title comes from the
 * fragment arguments. BaseFragment then builds the presenter with the argument id, and the
 * presenter starts the request at once. Each reply replaces the list with a HomeAdapter, the same
 * row adapter the home screen uses for main categories. The toolbar's menu button opens
 * MainActivity's side menu.
 */
package com.evvebex.qeyas2030.ui.fragments.SubCats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.evvebex.qeyas2030.ui.fragments.home.adapters.HomeAdapter;

import java.util.List;

/**
 * Lists the sub categories of the category passed as "catId"; its name ("catName") is the title.
 */
public class SubCatsFragment extends BaseFragment<SubCatsPresenter> implements SubCatsContract.SubCatsView {

    @BindView(R.id.sub_cats_rv)
    RecyclerView subCatsRv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public SubCatsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The fragment must be created with arguments; if getArguments() is null, this throws.
        getActivity().setTitle(getArguments().getString("catName"));
        return inflater.inflate(R.layout.fragment_sub_cats, container, false);
    }

    @Override
    protected SubCatsPresenter setPresenter() {
        // getInt returns 0 when "catId" is absent, so the request would be for category 0.
        return new SubCatsPresenter(this, getArguments().getInt("catId"));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Cleared first, so the toolbar shows only toolbar_menu and no items left by the activity
        // or an earlier fragment.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the menu button is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_menu) {
            ((MainActivity) getActivity()).openSideMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initSubCats(List<MainCatModel> subCats) {
        // A reply installs a new layout manager and adapter, so it replaces any list already shown
        // rather than appending to it.
        subCatsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        subCatsRv.setAdapter(new HomeAdapter(getContext(), subCats));
    }

    @Override
    public void progressBar(boolean show) {
        if (show)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }
}
