package com.milania.utils.device;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/** The screen's orientation as the activity constants name it. */
public final class OrientationUtils {

    private OrientationUtils() {
    }

    /** SCREEN_ORIENTATION_LANDSCAPE when the screen is turned sideways, else SCREEN_ORIENTATION_PORTRAIT. */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
