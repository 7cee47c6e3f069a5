package com.milania.resource.util;

import android.app.Activity;
import android.content.Context;

/** Whether an image may be loaded into a view of this context: not when its activity is finishing or gone. */
public class ImageLoadChecker {

    public static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
