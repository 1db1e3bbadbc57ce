/*
 * Covers the news list and details, the video library and details, and notifications, checking
 * screens against what the backend returns through BaseActivity.mBaseApi. The news, video and open
 * helpers fetch backend items or build intents carrying a serialized item. Tests compare view
 * texts with those items, then poll the backend until the counters a screen reports (watches,
 * likes, dislikes) have grown by one. IOException from a direct call becomes AssertionError so the
 * helpers also work inside waitFor's lambdas.
 */
package com.evvebex.qeyas2030;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvebex.qeyas2030.data.model.NewsDataModel;
import com.evvebex.qeyas2030.data.model.VideoLibraryItem;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.ui.activities.NewsDetails.NewsDetailsActivity;
import com.evvebex.qeyas2030.ui.activities.VideoDetails.VideoDetailsActivity;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.evvebex.qeyas2030.LaunchAndMainTest.*;
import static com.evvebex.qeyas2030.ui.base.BaseActivity.mBaseApi;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J6 news list, J7 news details, J8 video library, J9 video details, J10 notifications. */
public class NewsAndVideoTest extends AppTest {

    /** The stand-in's news item with that id (page 1 holds the latest two). */
    static NewsDataModel news(int page, int index) {
        try {
            // The page number goes to the backend; the index picks the item within that page's
            // data.
            return mBaseApi.getNews(page).execute().body().getData().get(index);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static VideoLibraryItem video(int index) {
        try {
            return mBaseApi.getVideos(1).execute().body().getData().get(index);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The details activities read the item back by key, so it travels as Serializable.
     */
    static Intent open(Class<? extends Activity> type, String key, java.io.Serializable value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
    }

    @Test
    public void j6_newsListPagesAndOpensDetails() throws Exception {
        signIn();
        MainActivity main = main(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("news", "ok"));
        RecyclerView rv = main.findViewById(R.id.news_rv);
        // Six rows mean pages 2 and 3 were appended after page 1; the tap opens the third row.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6); // pages 2 and 3 appended
        tap(rv, 6, 2);
        Intent next = next();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("إطلاق اختبارات تجريبية جديدة", ((NewsDataModel) next.getSerializableExtra("news_model")).getTitle());
    }

    @Test
    public void j7_newsDetailsRecordsViewAndVotes() {
        NewsDataModel model = news(1, 0);
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class,
                open(NewsDetailsActivity.class, "news_model", model)).setup().get();
        assertEquals("نتائج الاختبارات التجريبية", text(details, R.id.NewsDetailsActivity_NewsTitleTv));
        // The date is shown as day/month/year.
        assertEquals("15/02/2020", text(details, R.id.NewsDetailsActivity_NewsDateTv));
        assertEquals(model.getContent(), text(details, R.id.NewsDetailsActivity_DetailsTv));
        assertEquals(model.getNumWatches().toString(), text(details, R.id.NewsDetailsActivity_ViewsTv));
        // Opening the details reports a view, so the backend's watch count becomes the model's
        // plus one.
        waitFor(() -> news(1, 0).getNumWatches() == model.getNumWatches() + 1);
        // Expected counts come from the model before voting: each tap adds one.
        int likes = model.getLikes() + 1, dislikes = model.getDislikes() + 1;
        click(details.findViewById(R.id.NewsDetailsActivity_LikesTv));
        waitFor(() -> text(details, R.id.NewsDetailsActivity_LikesTv).equals("" + likes));
        click(details.findViewById(R.id.NewsDetailsActivity_unLikesTv));
        waitFor(() -> text(details, R.id.NewsDetailsActivity_unLikesTv).equals("" + dislikes));
        NewsDataModel stored = news(1, 0);
        assertEquals(likes, (int) stored.getLikes());
        assertEquals(dislikes, (int) stored.getDislikes());
        // Leaving details starts Main with news "ok", which reopens the news list.
        details.onBackPressed();
        assertEquals("ok", next().getStringExtra("news"));
    }

    @Test
    public void j8_videoLibraryPagesAndOpensDetails() throws Exception {
        signIn();
        MainActivity main = main();
        drawer(main, R.id.videoLibrary);
        RecyclerView rv = main.findViewById(R.id.videoRv);
        // Five rows mean page 2 was appended after page 1.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5); // page 2 appended
        tap(rv, 5, 0);
        Intent next = next();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("مراجعة الهندسة", ((VideoLibraryItem) next.getSerializableExtra("videoItem")).getVideoTitle());
    }

    @Test
    public void j9_videoDetailsPlaysAndReportsWatch() {
        VideoLibraryItem item = video(0);
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class,
                open(VideoDetailsActivity.class, "videoItem", item)).setup().get();
        assertEquals("مراجعة الهندسة", text(details, R.id.VideoDetails_TitleTv));
        assertEquals("2020-01-09", text(details, R.id.VideoDetails_DateTv));
        // The watch count is shown followed by the watch string.
        assertEquals(item.getVideoNumWatches() + " " + details.getString(R.string.watch), text(details, R.id.VideoDetails_WatchesTv));
        WebView web = details.findViewById(R.id.VideoDetails_WebView);
        // The WebView loads the video's url directly.
        assertEquals(item.getVideoUrl(), shadowOf(web).getLastLoadedUrl());
        // Playing reports a watch, raising the backend count by one.
        waitFor(() -> video(0).getVideoNumWatches() == item.getVideoNumWatches() + 1);
    }

    @Test
    public void j10_notificationsListAndEmptyState() throws Exception {
        signIn();
        Intent notify = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("notify", true);
        MainActivity main = main(notify);
        RecyclerView rv = main.findViewById(R.id.notifications_rv);
        // Waits for the three notifications before tapping the first.
        tap(rv, 3, 0);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("نتيجتك", ((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.notification_title_tv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.no_notifications).getVisibility());

        // A newly registered account has no notifications; caching its id makes the next Main load
        // that user's list.
        int fresh = mBaseApi.Register("مستخدم جديد", "05044444004", "123456", "f", "1", "1").execute().body().getUser().getId();
        AppPreferenceHelper.getInstance(main).cashInt("pref_user_id", fresh);
        MainActivity empty = main(notify);
        // An empty list shows the no-notifications view.
        waitFor(() -> empty.findViewById(R.id.no_notifications).getVisibility() == View.VISIBLE);
    }
}
