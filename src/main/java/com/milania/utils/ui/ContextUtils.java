package com.milania.utils.ui;

import android.content.Context;

import com.milania.common.base.app.AppSession;

/**
 * Keys of values kept for the user of a screen.
 */
public class ContextUtils {

    /** The key a screen keeps a one-time note under, one per signed-in user (0 when signed out). */
    public static String getStorageKey(Context context) {
        return "food_tip_" + AppSession.getInstance().getUserId();
    }
}
