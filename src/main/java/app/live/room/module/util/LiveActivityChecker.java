package app.live.room.module.util;

import android.app.Activity;
import android.content.Context;

import com.milania.common.utils.ToastUtils;

/**
 * Live room screens: whether a screen can still show something, and a toast that only shows while
 * its screen is alive.
 */
public final class LiveActivityChecker {

    private LiveActivityChecker() {
    }

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean check(Activity activity) {
        return isAlive(activity);
    }

    public static void showToast(Context context, String message) {
        if (context instanceof Activity && !isAlive((Activity) context)) {
            return;
        }
        ToastUtils.show(context, message);
    }
}
