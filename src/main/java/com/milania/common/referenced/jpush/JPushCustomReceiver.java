/*
 * Handles JPush broadcasts by action. A registration id triggers JPushHelper.init, and a received
 * notification is checked for an embedded backend message. An opened notification launches
 * JPushNotificationActivity with the broadcast extras plus a rom_type of "jpush", which tells that
 * activity to read the JPush extra JSON. Other actions are only logged. All work in handleReceive
 * sits in one try block, so an exception is logged instead of escaping the receiver.
 */
package com.milania.common.referenced.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.dorsavex.m.app.client.api.Api_BackendMessageResp;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.utils.BackendMessageHandler;
import com.milania.utils.Logger;
import com.milania.utils.ActivityUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushCustomReceiver extends SafetyBroadcastReceiver {
    @Override
    public void handleReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Broadcasts without extras are dropped before any logging or dispatch.
            if (bundle == null) {
                return ;
            }

            Logger.debug("yt_jpush", "Action: " + intent.getAction() + ", Extras: " + bundleToString(bundle));

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                Logger.debug("yt_jpush", "注册ID, " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
                JPushHelper.init();
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Logger.debug("yt_jpush", "自定义消息内容, " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
                Logger.debug("yt_jpush", "通知ID, " + notificationId);
                Logger.debug("yt_jpush", "通知内容, " + content);

                // 尝试展示后台的自定义消息
                handleBackendMessage(context, notificationId, content);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Logger.debug("yt_jpush", "打开通知");
                Intent i = new Intent(context, JPushNotificationActivity.class);
                i.putExtra("rom_type", "jpush");
                i.putExtras(bundle);
                // NEW_TASK is required because the activity is started from a receiver context,
                // not from an activity; CLEAR_TOP removes any activities above an existing
                // instance in the task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Logger.debug("yt_jpush", "富媒体内容, " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                Logger.debug("yt_jpush", "连接状态, " + intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
            } else {
                Logger.debug("yt_jpush", "未处理推送, " + intent.getAction());
            }
        } catch (Exception e){
            Logger.error("JPushCustomReceiver", e);
        }

    }

    // 打印所有的 intent extra 数据
    private String bundleToString(Bundle bundle) {
        // Builds a log dump of the extras, reading each key as its expected type: the notification
        // id as int, the connection flag as boolean, other keys as strings. The JPush extra JSON
        // is expanded into one line per field, so {"url":"x"} gives a line ending "[url-x]". An
        // empty or unparsable extra adds no line.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (JPushInterface.EXTRA_NOTIFICATION_ID.equals(key)) {
                sb.append("Key: ").append(key).append(", Value: ").append(bundle.getInt(key)).append("\r\n");
            } else if (JPushInterface.EXTRA_CONNECTION_CHANGE.equals(key)) {
                sb.append("Key: ").append(key).append(", Value: ").append(bundle.getBoolean(key)).append("\r\n");
            } else if (JPushInterface.EXTRA_EXTRA.equals(key)) {
                String bundleJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
                if (TextUtils.isEmpty(bundleJson)) {
                    Logger.debug("yt_jpush", "Extra数据为空");
                    continue;
                }

                JSONObject json;
                try {
                    json = new JSONObject(bundleJson);
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("Key: ").append(key).append(", Value: [")
                                .append(myKey).append("-").append(json.optString(myKey)).append("]")
                                .append("\r\n");
                    }
                } catch (Exception e) {
                    Logger.error("JPushCustomReceiver", e);
                }
            } else {
                sb.append("Key: ").append(key).append(", Value: ").append(bundle.getString(key)).append("\r\n");
            }
        }
        return sb.toString();
    }

    /**
     * Acts only when the notification extra JSON has a non-empty backendMessage string, which Gson
     * parses into Api_BackendMessageResp. It goes on only if service is CALLCENTERIM or ART in any
     * letter case and type is exactly callcenterim_message. In the foreground the notification is
     * cleared by id before showArtMessage, whose flag is true only for ART. Only JSONException is
     * caught here; failures such as a Gson syntax error reach handleReceive's catch.
     */
    private void handleBackendMessage(Context context, int notifyId, String content) {
        try {
            JSONObject json = new JSONObject(content);
            String content2 = json.optString("backendMessage", "");
            if (TextUtils.isEmpty(content2)) {
                return;
            }

            Api_BackendMessageResp respData = new Gson().fromJson(content2, Api_BackendMessageResp.class);
            boolean forArt = ("CALLCENTERIM".equalsIgnoreCase(respData.service) || "ART".equalsIgnoreCase(respData.service))
                    && "callcenterim_message".equals(respData.type);

            // 非ART消息，暂不展示
            if (!forArt) {
                return;
            }

            // app在前台时才自己展示，app在后台时由推送处理
            if (ActivityUtils.isForeground()) {
                // ART消息自己展示
                JPushInterface.clearNotificationById(context, notifyId);
                BackendMessageHandler.showArtMessage(respData.content, "ART".equalsIgnoreCase(respData.service));
            } else {
                BackendMessageHandler.showRawMessage(content2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
