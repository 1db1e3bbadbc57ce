/*
 * Shows the title, date and watch count of the VideoLibraryItem passed in the intent, loads its
 * URL into a WebView, and asks the presenter to report one watch of its id. onCreate does all of
 * this once per activity creation through loadVideo, and the WebView is paused and resumed along
 * with the activity.
 */
package com.evvebex.qeyas2030.ui.activities.VideoDetails;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.VideoLibraryItem;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

/**
 * Plays the video passed as "videoItem" in a WebView and reports the watch on open.
 */
public class VideoDetailsActivity extends BaseActivity<VideoDetailsPresenter> implements VideoDetailsContract.VideoDetailsView {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title_tv;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.VideoDetails_TitleTv)
    TextView VideoDetailsTitleTv;
    @BindView(R.id.VideoDetails_DateTv)
    TextView VideoDetailsDateTv;
    @BindView(R.id.VideoDetails_WatchesTv)
    TextView VideoDetailsWatchesTv;
    @BindView(R.id.VideoDetails_WebView)
    WebView VideoDetailsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        setSupportActionBar(toolbar);
        toolbar_title_tv.setText(R.string.video_details);

        // Each onCreate reports one more watch, since loadVideo ends with the report.
        loadVideo();
    }

    @Override
    protected VideoDetailsPresenter setPresenter() {
        return new VideoDetailsPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_back) {
            // The back item closes the screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadVideo() {
        // Put by VideoLibraryFragmentDirections as a Serializable under "videoItem".
        VideoLibraryItem videoItem = (VideoLibraryItem) getIntent().getExtras().getSerializable("videoItem");
        // The intent must carry a VideoLibraryItem under "videoItem"; getExtras returns null when
        // there are no extras, and any other type fails the cast.
        VideoDetailsTitleTv.setText(videoItem.getVideoTitle());
        VideoDetailsDateTv.setText(videoItem.getDate());
        // For 12 watches the label reads 12, then a space, then the watch string.
        VideoDetailsWatchesTv.setText(videoItem.getVideoNumWatches() + " " + getString(R.string.watch));

        // JavaScript is off by default in a WebView, so it is switched on before the page loads.
        VideoDetailsWebView.getSettings().setJavaScriptEnabled(true);
        // Pages and redirects stay in this WebView instead of opening a browser.
        VideoDetailsWebView.setWebViewClient(new WebViewClient());
        // Both clients are set before loadUrl so that they apply to the first page.
        VideoDetailsWebView.setWebChromeClient(new WebChromeClient());
        VideoDetailsWebView.loadUrl(videoItem.getVideoUrl());

        mPresenter.increaseVideoWatch(videoItem.getId());
    }

    @Override
    protected void onPause() {
        // Stops the playback when the screen is left.
        VideoDetailsWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes what onPause paused, after the activity itself has resumed.
        VideoDetailsWebView.onResume();
    }
}
