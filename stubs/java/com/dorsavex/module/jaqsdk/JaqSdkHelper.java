// Stand-in for the app's slider-check module (module/jaqsdk, a wrapper of the slider verification
// SDK, which no registry serves). The real SDK shows its slider and hands back a session that the
// server checks. There is no slider service on this machine: showSlider answers "failed" (code 0,
// errorCode "-1") on the main thread, so the safety page shows the error and stays. It never passes
// the check on its own.
package com.dorsavex.module.jaqsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.verificationsdk.ui.IActivityCallback;

import java.util.HashMap;
import java.util.Map;

public class JaqSdkHelper {
    static final String ERROR_CODE = "-1";
    static final String ERROR_MSG = "slider verification is not available here";

    /** The SDK's set-up: nothing to set up here. */
    public static void init(Context context) {
    }

    public static void showSlider(Context context, final IActivityCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new HashMap<>();
                result.put("errorCode", ERROR_CODE);
                result.put("errorMsg", ERROR_MSG);
                callback.onResult(0, result);
            }
        });
    }
}
