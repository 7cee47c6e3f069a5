// Stand-in for the JPush SDK's default notification builder (the push SDK is not served by any
// registry): a plain notification with the message's title and text.
package cn.jpush.android.api;

import android.app.Notification;
import android.content.Context;

public class BasicPushNotificationBuilder {
    private final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }

    public Notification buildNotification(Context context, NotificationMessage message) {
        Notification.Builder builder = new Notification.Builder(context != null ? context : this.context);
        if (message != null) {
            builder.setContentTitle(message.notificationTitle).setContentText(message.notificationContent);
            if (message.notificationChannelId != null && android.os.Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(message.notificationChannelId);
            }
        }
        return builder.build();
    }
}
