package com.milania.common.widgets;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

/** Feedback for a touch: a light haptic tick on the touched view, when there is one. */
public class TouchFeedback {
    public static void onTouch(View view, MotionEvent event) {
        if (view != null && event != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
