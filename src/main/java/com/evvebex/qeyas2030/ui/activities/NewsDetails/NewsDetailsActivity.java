/*
 * Shows the details of one news item and lets the user like or dislike it. The news model arrives
 * in the intent extras, which are read through NewsDetailsActivityArgs; loadNews fills the views
 * from it and gives the id and vote counts to the presenter. The presenter later reports new
 * counts through setLikes and loading state through ProgressBarVisibility. Leaving the screen
 * through back always starts MainActivity with a "news" extra.
 */
package com.evvebex.qeyas2030.ui.activities.NewsDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.NewsDataModel;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.evvebex.qeyas2030.utils.UserUtils;
import com.bumptech.glide.Glide;

/**
 * mPresenter comes from BaseActivity, which gets it from setPresenter.
 */
public class NewsDetailsActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsContract.NewsDetailsView {



    /***************** views  ********************/
    @BindView(R.id.toolbar_title)
    TextView toolbar_title_tv;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.NewsDetailsActivity_NewsDateTv)
    TextView NewsDetailsActivityNewsDateTv;
    @BindView(R.id.NewsDetailsActivity_DetailsTv)
    TextView NewsDetailsActivityDetailsTv;
    @BindView(R.id.NewsDetailsActivity_NewsTitleTv)
    TextView NewsDetailsActivityNewsTitleTv;
    @BindView(R.id.NewsDetailsActivity_LikesTv)
    TextView NewsDetailsActivityLikesTv;
    @BindView(R.id.NewsDetailsActivity_unLikesTv)
    TextView NewsDetailsActivityUnLikesTv;
    @BindView(R.id.NewsDetailsActivity_NewsIv)
    ImageView NewsDetailsActivityNewsIv;
    @BindView(R.id.NewsDetailsActivity_ViewsTv)
    TextView NewsDetailsActivityViewsTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        // The toolbar field must already be bound when this runs, so the layout is set first.
        setSupportActionBar(toolbar);
        toolbar_title_tv.setText(R.string.news_details);



        // Called directly here, not in response to the presenter.
        loadNews();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu shows only a back action, handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }


    @Override
    protected NewsDetailsPresenter setPresenter() {
        return new NewsDetailsPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back action follows the same path as the system back button, including the restart
        // of MainActivity.
        if (item.getItemId() == R.id.action_back){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /*********************************  interface methods ************************************/

    @Override
    public void loadNews() {
        // Throws if the intent has no "news_model" extra, so this screen must be started with that
        // argument.
        NewsDataModel newsModel = NewsDetailsActivityArgs.fromBundle(getIntent().getExtras()).getNewsModel();
        Glide.with(this).load(newsModel.getPhoto()).override(800,700).into(NewsDetailsActivityNewsIv);
        // The presenter gets the id and counts before any vote call, since voteNews depends on
        // that state.
        mPresenter.setNewsId(newsModel.getId(), newsModel.getLikes(), newsModel.getDislikes());
        // Sends vote code 0 while loading; the clicks below send 1 for like and 2 for dislike.
        mPresenter.voteNews(0);
        NewsDetailsActivityNewsDateTv.setText(UserUtils.GetDateFormat(newsModel.getNewsDate()));
        NewsDetailsActivityDetailsTv.setText(newsModel.getContent());
        NewsDetailsActivityNewsTitleTv.setText(newsModel.getTitle());
        // The counts are boxed values, shown with toString until setLikes replaces them.
        NewsDetailsActivityLikesTv.setText(newsModel.getLikes().toString());
        NewsDetailsActivityUnLikesTv.setText(newsModel.getDislikes().toString());
        NewsDetailsActivityViewsTv.setText(newsModel.getNumWatches().toString());
    }

    @Override
    public void ProgressBarVisibility(boolean showProgressBar) {
        // Hidden with GONE, so the bar takes no layout space when not shown.
        if (showProgressBar){
            progressBar.setVisibility(View.VISIBLE);
        } else
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setLikes(int likes, int unLikes, boolean disableLike, boolean disableUnLike) {
        NewsDetailsActivityLikesTv.setText(String.valueOf(likes));
        NewsDetailsActivityUnLikesTv.setText(String.valueOf(unLikes));
        // A label is only ever made unclickable here; nothing in this class makes it clickable
        // again.
        if (disableLike) {
            NewsDetailsActivityLikesTv.setClickable(false);
        }
        if (disableUnLike) {
            NewsDetailsActivityUnLikesTv.setClickable(false);

        }
    }


    @Override
    public void onBackPressed() {
        // The default handling finishes this screen first, then MainActivity is started with the
        // "news" extra.
        super.onBackPressed();
        startActivity(new Intent(NewsDetailsActivity.this, MainActivity.class).putExtra("news", "ok"));
    }



    /*****************  on Click methods *********************/
    @OnClick({R.id.NewsDetailsActivity_LikesTv, R.id.NewsDetailsActivity_unLikesTv})
    public void onClick(View view) {

        // The filled icon marks the side just voted and the other side returns to its outline
        // icon.
        switch (view.getId()) {
            case R.id.NewsDetailsActivity_LikesTv:
                mPresenter.voteNews(1);
                NewsDetailsActivityLikesTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_liked, 0);
                NewsDetailsActivityUnLikesTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unlike, 0);
                break;
            case R.id.NewsDetailsActivity_unLikesTv:
                mPresenter.voteNews(2);
                NewsDetailsActivityLikesTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_like, 0);
                NewsDetailsActivityUnLikesTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unliked, 0);
                break;
        }
    }


}
