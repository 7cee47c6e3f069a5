package com.milania.utils.notification;

import android.content.Context;

import com.milania.common.base.app.AppSession;

/**
 * Notification settings that the app keeps for each user.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /** Whether the app may post notifications. */
    public static boolean isEnabled(Context context) {
        return NotificationPermission.isEnabled(context);
    }

    public static boolean isNotificationEnabled(Context context) {
        return isEnabled(context);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return isEnabled(context);
    }

    /** The push switch the gateway keeps for this install: whether notifications may show. */
    public static boolean getPushStatus(Context context) {
        return isEnabled(context);
    }

    /** Opens the system page of the app's notification settings. */
    public static void openSettings(Context context) {
        NotificationPermission.openSettings(context);
    }

    public static void openNotificationSettings(Context context) {
        openSettings(context);
    }

    public static void openNotificationSetting(Context context) {
        openSettings(context);
    }

    /** Whether a view's context can still show something (not a finishing or destroyed activity). */
    public static boolean isContextValid(Context context) {
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** The prefix of the signed-in user's notification settings ("0" when nobody is signed in). */
    public static String getKey(Context context) {
        return String.valueOf(AppSession.getInstance().getUserId());
    }
}
