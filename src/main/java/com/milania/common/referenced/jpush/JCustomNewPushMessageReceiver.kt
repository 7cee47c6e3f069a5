/*
 * Receives JPush callbacks: it logs changes in the long-connection state and decides how each
 * incoming notification is built. getNotification first builds the default notification from the
 * superclass. It then parses the notification extras as JSON. When the extras hold a non-empty
 * backendMessage and the app is in the foreground, it rewrites the message's channel id and builds
 * a fresh notification with the basic builder. Every other case returns the default notification.
 */
package com.milania.common.referenced.jpush

import android.app.Notification
import android.content.Context
import android.text.TextUtils
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.milania.utils.Logger
import com.milania.utils.ActivityUtils
import org.json.JSONException
import org.json.JSONObject

class JCustomNewPushMessageReceiver : JPushMessageReceiver() {

    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
        Logger.info("yt_jpush", "极光长连接状态:$connected")
    }

    override fun getNotification(context: Context?, message: NotificationMessage?): Notification {
        Logger.info("yt_jpush", "JCustomNewPushMessageReceiver-getNotification: NotificationMessage =${Gson().toJson(message)} ")
        // The default is built first, so it can be returned on a parse failure or any non-matching
        // case.
        val result = super.getNotification(context, message)
        // A null message or null extras become an empty string, which JSONObject rejects with
        // JSONException, so the catch below returns the default result.
        var notificationExtras = message?.notificationExtras ?: ""
        try {
            var backendMessage = JSONObject(notificationExtras).optString("backendMessage", "")
            if (!TextUtils.isEmpty(backendMessage)) {
                Logger.info("yt_jpush", "JCustomNewPushMessageReceiver-getNotification: backendMessage =${backendMessage} ")
                // in foreground, the notification goes to the hidden channel
                if (ActivityUtils.isAppForeground()) {
                    // The message itself is changed before the builder reads it, so the new
                    // notification takes the replaced channel id.
                    message?.notificationChannelId = "yt_hide"
                    return BasicPushNotificationBuilder(context).buildNotification(context, message)
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }
}
