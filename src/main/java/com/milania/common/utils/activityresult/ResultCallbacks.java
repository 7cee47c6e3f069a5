package com.milania.common.utils.activityresult;

import android.content.Intent;

/**
 * The callbacks that RouterFragment hands a screen's result to.
 */
public class ResultCallbacks {

    /** Gets the result of the screen started for it. */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }
}
