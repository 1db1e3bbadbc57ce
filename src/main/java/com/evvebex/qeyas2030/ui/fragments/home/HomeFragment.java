/*
 * Renders the home screen. Each init method rebuilds its own part: the slider pager, the category
 * list (with the same HomeAdapter the sub-category screen uses) and a one-line strip of news
 * titles. The presenter, built by BaseFragment after binding, drives these methods together with
 * the progress bar and the guest dialog. Tapping the strip navigates to the full news list, and
 * the toolbar's menu button opens MainActivity's side menu.
 */
package com.evvebex.qeyas2030.ui.fragments.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.data.model.NewsModel;
import com.evvebex.qeyas2030.data.model.SliderModel;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.evvebex.qeyas2030.ui.fragments.home.adapters.HomeAdapter;
import com.evvebex.qeyas2030.ui.fragments.home.adapters.SliderAdapter;
import com.evvebex.qeyas2030.ui.fragments.home.dialogs.HomeGuestDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen of the main graph: slider ads, a strip of the latest news titles and the main
 * categories.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView {

    @BindView(R.id.home_slider_vp)
    ViewPager homeSliderVp;
    @BindView(R.id.home_news_tv)
    TextView homeNewsTv;
    @BindView(R.id.home_cats_rv)
    RecyclerView homeCatsRv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    // The guest dialog is offered once per fragment, not again when coming back from another screen.
    private boolean guestDialogShown = false;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Set on every view creation, so coming back from another screen restores this title.
        getActivity().setTitle(R.string.home);
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Cleared first, so the toolbar shows only toolbar_menu and nothing left by an earlier
        // screen.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Casts the host activity, so this fragment works only inside MainActivity.
        if (item.getItemId() == R.id.action_menu) {
            ((MainActivity) getActivity()).openSideMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initSlider(List<SliderModel> sliders) {
        // A new adapter on each call replaces the previous slides instead of adding to them.
        homeSliderVp.setAdapter(new SliderAdapter(getContext(), sliders));
        // An empty list hides the pager, so no blank area is left; one slide or more shows it.
        homeSliderVp.setVisibility(sliders.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initMainCats(List<MainCatModel> mainCats) {
        homeCatsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call installs a fresh layout manager and adapter, so the previous category list is
        // replaced.
        homeCatsRv.setAdapter(new HomeAdapter(getContext(), mainCats));
    }

    @Override
    public void initNewsStrip(List<NewsModel> news) {
        List<String> titles = new ArrayList<>();
        for (NewsModel model : news) {
            titles.add(model.getTitle());
        }
        // Example: titles "A", "B" and "C" become "A  |  B  |  C"; an empty list gives an empty
        // text.
        homeNewsTv.setText(TextUtils.join("  |  ", titles));
        // The strip is made visible even when there are no titles, and then shows as an empty
        // line.
        homeNewsTv.setVisibility(View.VISIBLE);
        // A selected single-line TextView with marquee ellipsize scrolls its text.
        homeNewsTv.setSelected(true);
    }

    @Override
    public void progressBar(boolean show) {
        if (show)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showGuestDialog() {
        // Uses the activity's fragment manager, so the tag lookup below also finds a dialog shown
        // from an earlier instance of this fragment.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The tag check keeps a dialog already on screen from being stacked twice.
        if (guestDialogShown || fragmentManager.findFragmentByTag("homeGuestDialog") != null)
            return;
        // Set before show, so a repeated call on the same fragment returns early.
        guestDialogShown = true;
        new HomeGuestDialog().show(fragmentManager, "homeGuestDialog");
    }

    @OnClick(R.id.home_news_tv)
    public void onViewClicked(View view) {
        // Uses the nav controller found from the tapped view, with the action defined from
        // homeFragment to newsFragment.
        Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_newsFragment);
    }
}
