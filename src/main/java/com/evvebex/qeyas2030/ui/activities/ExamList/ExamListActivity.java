/*
 * Shows a paged list of exams, either for a category taken from navigation arguments or as search
 * results taken from the isSearch, txt and catId extras. The presenter delivers each page through
 * initExamListRv: the first call creates the adapter and later calls append to it. A scroll
 * listener asks for the next page at the bottom of the list. The adapter calls back through
 * startExamActivity to open the chosen exam. The toolbar's navigation icon opens search and the
 * back menu item closes the screen.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamListModel;
import com.evvebex.qeyas2030.ui.activities.ExamList.Adapter.ExamListAdapter;
import com.evvebex.qeyas2030.ui.activities.exam.ExamActivity;
import com.evvebex.qeyas2030.ui.activities.search.SearchActivity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;
import java.util.Objects;

public class ExamListActivity extends BaseActivity<ExamListPresenter> implements ExamListContract.ExamListview, ExamListCallback {



    @BindView(R.id.ExamList_Rv)
    RecyclerView examRv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_exams)
    LinearLayout noExams;
    @BindView(R.id.toolbar_title) TextView toolbar_title_tv;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private ExamListAdapter adapter;

    /**
     * Fixed in onCreate; it decides which presenter method the scroll listener uses to fetch later
     * pages.
     */
    private boolean isSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_list);


        // The navigation icon arrives as android.R.id.home in onOptionsItemSelected, where it
        // opens search rather than going up.
        toolbar.setNavigationIcon(R.drawable.ic_search);
        setSupportActionBar(toolbar);


        isSearch = getIntent().getBooleanExtra("isSearch", false);

        if (isSearch) {
            toolbar_title_tv.setText(R.string.search_results);
            // Without the extras, catId defaults to 0 and txt is null.
            mPresenter.getSearchedList(1, getIntent().getStringExtra("txt"), getIntent().getIntExtra("catId", 0));
        } else {
            // requireNonNull throws if the intent has no extras. fromBundle throws
            // IllegalArgumentException if cat or title is absent.
            toolbar_title_tv.setText(ExamListActivityArgs.fromBundle(Objects.requireNonNull(getIntent().getExtras())).getTitle());
            mPresenter.getExamList(1, ExamListActivityArgs.fromBundle(Objects.requireNonNull(getIntent().getExtras())).getCat());
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The home/navigation icon opens SearchActivity on top of this screen.
            case android.R.id.home:
                startActivity(new Intent(this, SearchActivity.class));
                return true;
            case R.id.action_back:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void initExamListRv(List<ExamListModel.ExamListData> list, int currentPage, int lastPage, String instructions, boolean isLogin) {
        // The adapter is created once with the first page's instructions and login flag. Later
        // pages only add items.
        if (adapter == null) {
            adapter = new ExamListAdapter(list, this, this, instructions, isLogin, getSupportFragmentManager());
            examRv.setAdapter(adapter);
        } else {
            adapter.addItems(list);
            // notifyDataSetChanged redraws the whole list rather than just the appended range.
            adapter.notifyDataSetChanged();
        }

        // The next page is requested only when the list cannot scroll further down and currentPage
        // is below lastPage. A single paging listener, so each page is requested only once; while
        // a page loads (progress bar shown) it asks nothing, as one gesture changes the scroll
        // state several times before the page arrives (the page's answer adds the next listener),
        // and after a failed page the next scroll asks again.
        examRv.clearOnScrollListeners();
        examRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1) && progressBar.getVisibility() != View.VISIBLE) {
                    // With currentPage 2 and lastPage 3, reaching the bottom requests page 3. Once
                    // page 3's listener is installed, 3 < 3 is false and nothing more is
                    // requested.
                    if (currentPage < lastPage) {
                        if (isSearch) {
                            mPresenter.loadSearchService(currentPage + 1);
                        } else {
                            mPresenter.getExamList(currentPage + 1);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void progressBar(boolean toShow) {
        // The bar's visibility also serves as the loading flag that the scroll listener checks.
        if (toShow) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyScreen() {
        // Only ever made visible; nothing here hides it again.
        noExams.setVisibility(View.VISIBLE);
    }

    @Override
    protected ExamListPresenter setPresenter() {
        return new ExamListPresenter(this);
    }


    @Override
    public void startExamActivity(int examId, int examTimer, boolean isArabic) {
        // The exam screen reads the examId, examTimer and isArabic extras.
        startActivity(new Intent(this, ExamActivity.class).putExtra("examId", examId).putExtra("examTimer", examTimer).putExtra("isArabic", isArabic));
    }
}
