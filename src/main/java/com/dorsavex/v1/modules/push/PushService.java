/*
 * Posts a local notification whose tap opens a URL as an ACTION_VIEW intent limited to the app's
 * own package, either at once or after a delay. The delayed path reads the app label as the title
 * first, then a main-looper Handler runs the immediate path after the given milliseconds. A static
 * counter gives each notification its own id and PendingIntent request code, so later posts do not
 * replace earlier ones.
 */
package com.dorsavex.v1.modules.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

/**
 * Posts a push-like notification on this device (the debug screen's push test): its tap opens
 * the link in the app. The delayed one posts after the given time with the app's name as title.
 */
public class PushService {
    private static final String CHANNEL_ID = "push_debug";
    /**
     * Shared by all calls and never reset: the first post uses 1000, the next 1001, and so on.
     */
    private static int notificationId = 1000;

    public static void debugNotificationImmediately(Context context, String title, String message, String url) {
        Context app = context.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service there is nothing to post to, so the call does nothing.
        if (manager == null) {
            return;
        }
        // Channels exist only from Android O; creating a channel whose id already exists does not
        // add a second one, so it is set up before every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A null url becomes an empty URI; setPackage keeps the view intent from resolving to
        // another app.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(url == null ? "" : url)).setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same number serves as notification id and request code; with one shared request
        // code, FLAG_UPDATE_CURRENT would rewrite the link of the earlier pending intent.
        int id = notificationId++;
        PendingIntent pending = PendingIntent.getActivity(app, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Uses a platform chat icon when the app's icon resource is 0.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(id, builder.build());
    }

    public static void debugNotificationMillis(Context context, long millis, final String message, final String url) {
        final Context app = context.getApplicationContext();
        // The label is resolved now, on the caller's thread, and captured for the delayed run.
        final String title = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        // Runs on the main thread after millis and holds only the application context, so it fires
        // even if the calling screen has gone.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                debugNotificationImmediately(app, title, message, url);
            }
        }, millis);
    }
}
