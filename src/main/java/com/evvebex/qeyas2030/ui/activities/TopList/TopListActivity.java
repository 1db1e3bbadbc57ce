/*
 * Shows an exam's leaderboard as a paged list. onCreate asks the presenter for page 1 of the exam
 * whose id arrived in the examId extra, or 0 if that extra is absent. Each page the presenter
 * delivers goes to intializeTopListRv, which creates the adapter on the first page and appends
 * later pages to it. A scroll listener requests the next page when the list can no longer scroll
 * down, and noTopList reveals the empty-state layout instead.
 */
package com.evvebex.qeyas2030.ui.activities.TopList;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.TopListModel;
import com.evvebex.qeyas2030.ui.activities.TopList.adapter.TopListAdapter;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;

public class TopListActivity extends BaseActivity<TopListPresenter> implements TopListContract.TopListView {
    @BindView(R.id.TopListRv)
    RecyclerView TopListRv;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title_tv;
    @BindView(R.id.no_top_list)
    LinearLayout noTopList;


    private TopListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_list);
        // Binding must follow setContentView, since the @BindView fields are looked up in the
        // content just set and stay null until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        LinearLayoutManager layoutManager =new LinearLayoutManager(this);
        TopListRv.setLayoutManager(layoutManager);

        toolbar_title_tv.setText(R.string.best_leaderBoard);
        mPresenter.getTopList(1,getIntent().getIntExtra("examId",0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_back){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public  void intializeTopListRv(List<TopListModel.TopListData> listData,int position_load,int total){

        // A one-element array lets the anonymous listener below change the page counter, which a
        // plain captured local could not do.
        final int[] current = {position_load};
        if (adapter == null) {
            adapter=new TopListAdapter(getApplicationContext(),listData);
            TopListRv.setAdapter(adapter);
        }else {
            adapter.addItems(listData);
            adapter.notifyDataSetChanged();
        }


         // keep a single paging listener so each page is requested only once
         TopListRv.clearOnScrollListeners();
         // Each delivered page replaces the previous listener, so only the newest counter,
         // starting at the page just loaded, decides the next request.
         TopListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    // reached the bottom of the list: load the next page
                    if(current[0] < total) {
                        // Example: page 2 is loaded with total 3; reaching the bottom raises
                        // current to 3 and requests page 3, after which 3 < 3 fails and this
                        // listener requests nothing more.
                        current[0]++;
                        mPresenter.getTopList(current[0],getIntent().getIntExtra("examId",0));
                    }
                }
            }
        });
    }

    @Override
    public void noTopList() {
        noTopList.setVisibility(View.VISIBLE);
    }

    @Override
    protected TopListPresenter setPresenter() {
        return new TopListPresenter(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
