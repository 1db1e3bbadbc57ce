/*
 * Handles Firebase Cloud Messaging events. On a token refresh it stores the new token and, for a
 * signed-in user, posts it to the server through BaseApi. On an incoming message it shows a system
 * notification that opens MainActivity: onMessageReceived picks the title and body and hands them
 * to sendNotification, which makes sure the channel exists, then builds and posts the
 * notification. The static count is shared by all instances and supplies both the notification id
 * and the PendingIntent request code, advancing after each post.
 */
package com.evvebex.qeyas2030.data.network;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.prefs.AppPreferenceHelper;
import com.evvebex.qeyas2030.data.prefs.PreferenceHelper;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FireBaseMessagingService
        extends FirebaseMessagingService {


    /**
     * Taken in the constructor from NetworkClient, which hands every caller the same BaseApi
     * instance once it is built.
     */
    private BaseApi mBaseApi;
    private static int count = 0;


    public FireBaseMessagingService() {
        mBaseApi = NetworkClient.getBaseApi();
    }

    /**
     * The token is cached first so that it is kept even when no user is signed in. It is sent to
     * the server only when pref_user_id holds a non-zero id, and both success and failure of that
     * upload are ignored.
     */
    @Override
    public void onNewToken(String s) {
        PreferenceHelper preferenceHelper = AppPreferenceHelper.getInstance(getApplicationContext());
        int userid = preferenceHelper.getInt("pref_user_id", 0);
        preferenceHelper.cashString("pref_user_token", s);
        if (userid != 0) {
            mBaseApi.updateToken(userid, s).enqueue(new Callback<RequestBody>() {
                @Override
                public void onResponse(Call<RequestBody> call, Response<RequestBody> response) {

                }

                @Override
                public void onFailure(Call<RequestBody> call, Throwable t) {

                }
            });
        }


    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("notificationLog", remoteMessage.getData().toString());
        // Title and body come from the notification part of the message, or from the data part
        // ("title", "body") of a data-only message.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        sendNotification(notification != null ? notification.getTitle() : remoteMessage.getData().get("title"),
                notification != null ? notification.getBody() : remoteMessage.getData().get("body"), remoteMessage.getData());

    }

    /**
     * Every notification opens MainActivity with the extra notify set to true, whatever the
     * message contained.
     */
    private void sendNotification(String notificationTitle, String notificationBody, Map<String, String> data) {
        String channelId = "my_channel_01";
        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        PendingIntent pendingIntent;
        // The notification's id as request code gives each notification its own PendingIntent, so
        // FLAG_ONE_SHOT lets each fire once without cancelling the others'.
        pendingIntent = PendingIntent.getActivity(this, count, new Intent(this, MainActivity.class).putExtra("notify", true),
                PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from Android O. Creating a channel whose id already exists leaves it
        // as it is, so repeating this on every message is allowed.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "downloads";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        // On Android O and later, the channel's IMPORTANCE_HIGH governs how the notification
        // appears; setPriority applies only on older versions.
        NotificationCompat.Builder mNotificationsBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon_view))
                        .setSmallIcon(R.drawable.ic_notification)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationBody)
                        .setAutoCancel(true)
                        .setColor(getResources().getColor(R.color.colorAccent))
                        .setSound(notificationSoundUri)
                        .setContentIntent(pendingIntent);


        // count is read before the increment, so the first notification gets id and request code
        // 0, the next gets 1, and so on. Distinct ids keep earlier notifications on screen instead
        // of replacing them.
        notificationManager.notify(count, mNotificationsBuilder.build());
        count++;
    }
}
