// Stand-in for the Tencent push SDK's log (not served by any registry): writes to the Android log.
package com.tencent.qcloud.tim.push.utils;

import android.util.Log;

public class TIMPushLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
