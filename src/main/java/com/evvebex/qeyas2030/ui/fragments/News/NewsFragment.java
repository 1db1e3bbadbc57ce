package com.evvebex.qeyas2030.ui.fragments.News;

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
import com.evvebex.qeyas2030.data.model.NewsListModel;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.evvebex.qeyas2030.ui.fragments.News.adapters.NewsAdapter;
import com.evvebex.qeyas2030.utils.OnEndless;

/**
 * The news list, one page at a time; the next page is asked for when the last row shows.
 */
public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.NewsView {

    @BindView(R.id.news_rv)
    RecyclerView newsRv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private NewsAdapter adapter;
    private int currentPage, lastPage;
    // True while a page is requested, so the same page is not asked for twice.
    private boolean loading = false;

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        getActivity().setTitle(R.string.news);
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    protected NewsPresenter setPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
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
    public void initNews(NewsListModel newsListModel) {
        currentPage = newsListModel.getCurrentPage();
        lastPage = newsListModel.getLastPage();
        LinearLayoutManager layoutManager;
        // A new view (first page, or the view was recreated) gets a new adapter; later pages append.
        if (adapter == null || newsRv.getAdapter() == null) {
            adapter = new NewsAdapter(getContext(), newsListModel.getData());
            layoutManager = new LinearLayoutManager(getContext());
            newsRv.setLayoutManager(layoutManager);
            newsRv.setAdapter(adapter);
        } else {
            adapter.addItems(newsListModel.getData());
            layoutManager = (LinearLayoutManager) newsRv.getLayoutManager();
        }

        // keep a single paging listener so each page is requested only once
        newsRv.clearOnScrollListeners();
        newsRv.addOnScrollListener(new OnEndless(layoutManager, lastPage) {
            @Override
            public void onLoadMore(int page) {
                if (!loading && currentPage < lastPage) {
                    loading = true;
                    mPresenter.loadNews(currentPage + 1);
                }
            }
        });
    }

    @Override
    public void progressBar(boolean show) {
        // The bar hides when a request ends, successful or not, so paging may go on.
        if (!show)
            loading = false;
        if (show)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }
}
