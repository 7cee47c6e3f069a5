package com.milania.common.utils;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click listener that drops a second tap arriving within {@link #MIN_INTERVAL} ms of the last
 * accepted one, so a double tap does not open a screen twice.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL = 500;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSafeClick(v);
    }

    public abstract void onSafeClick(@NonNull View v);
}
