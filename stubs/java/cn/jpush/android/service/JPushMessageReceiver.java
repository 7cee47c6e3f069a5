// Stand-in for the JPush SDK's message receiver (the push SDK is not served by any registry): the
// callbacks the app overrides. No push service runs here, so none is called on its own.
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    /** The notification shown for a message: the default one. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return new BasicPushNotificationBuilder(context).buildNotification(context, message);
    }
}
