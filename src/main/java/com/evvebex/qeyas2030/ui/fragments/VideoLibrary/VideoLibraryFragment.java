/*
 * Shows the paged video list. The presenter fetches a page and hands it to initVideosList, which
 * builds or extends the adapter and installs a scroll listener that asks the presenter for the
 * next page. The presenter also toggles the progress bar around each request. The options menu
 * replaces any existing items with the toolbar menu, whose menu action opens the side menu of the
 * hosting MainActivity.
 */
package com.evvebex.qeyas2030.ui.fragments.VideoLibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.VideoLibraryModel;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.evvebex.qeyas2030.ui.fragments.VideoLibrary.adapters.VideoLibraryAdapter;
import com.evvebex.qeyas2030.utils.OnEndless;

public class VideoLibraryFragment extends BaseFragment<VideoLibraryPresenter> implements VideoLibraryContract.VideoLibraryView {

    @BindView(R.id.videoRv)
    RecyclerView videoRv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_video)
    LinearLayout noVideo;

    private VideoLibraryAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    public VideoLibraryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        getActivity().setTitle(R.string.video_library);
        return inflater.inflate(R.layout.fragment_video_library, container, false);
    }

    @Override
    protected VideoLibraryPresenter setPresenter() {
        // The presenter requests page 1 as soon as it is constructed, so the fragment never starts
        // the first request itself.
        return new VideoLibraryPresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first keeps items already added to the menu from stacking with this fragment's
        // toolbar menu.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu) {
            ((MainActivity) getActivity()).openSideMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initVideosList(VideoLibraryModel videoLibraryModel) {
        // A one-element array lets the anonymous listener below advance the page counter. It
        // starts at the page just received, so after page 1 of 3 the first end-of-list event
        // requests page 2.
        final int[] currentPage = {videoLibraryModel.getCurrentPage()};
        // Adapter and layout manager are built only on the first response; later pages reuse them
        // and are appended.
        if (adapter == null) {
            adapter = new VideoLibraryAdapter(getContext(), videoLibraryModel.getData());
            linearLayoutManager = new LinearLayoutManager(getContext());
            videoRv.setLayoutManager(linearLayoutManager);
            videoRv.setAdapter(adapter);
        } else {
            adapter.addItems(videoLibraryModel.getData());
        }
        // keep a single paging listener so each page is requested only once
        videoRv.clearOnScrollListeners();
        videoRv.addOnScrollListener(new OnEndless(linearLayoutManager, videoLibraryModel.getPerPage()) {
            @Override
            public void onLoadMore(int currentPageNumber) {
                // Stops at the last page: with current page 3 and last page 3, nothing is
                // requested. The counter is raised before the request, so a second event from this
                // same listener asks for the page after that one.
                if (currentPage[0] < videoLibraryModel.getLastPage()) {
                    currentPage[0] = currentPage[0] + 1;
                    mPresenter.loadVideosList(currentPage[0]);
                }
            }
        });
    }

    @Override
    public void progressBar(boolean show) {

        if (show)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }
}
