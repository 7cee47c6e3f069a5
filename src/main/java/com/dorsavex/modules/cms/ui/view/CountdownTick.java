/*
 * Refreshes one countdown on the UI thread: before the start time it counts down to the start,
 * between start and end it counts down to the end, and after the end it hides the layout.
 */
package com.dorsavex.modules.cms.ui.view;

import android.view.View;

import com.milania.utils.DateUtils;

class CountdownTick implements Runnable {
    final CountdownTask countdown;

    CountdownTick(CountdownTask countdown) {
        this.countdown = countdown;
    }

    @Override
    public void run() {
        long currentTime = DateUtils.getCurrentTime();
        // Example: start 10000, end 20000; at 5000 it shows 5000 ms to start, at 15000 it shows
        // 5000 ms to end, and at 20000 time stays -1 and the layout is hidden.
        long time = -1;
        if (currentTime < countdown.startTime) {
            time = countdown.startTime - currentTime;
        } else if (currentTime < countdown.endTime) {
            time = countdown.endTime - currentTime;
        }
        if (time > 0) {
            String[] formatTimeArray = countdown.timeLimit.formatTime(time);
            countdown.layout.setVisibility(View.VISIBLE);
            countdown.hourView.setText(formatTimeArray[0]);
            countdown.minuteView.setText(formatTimeArray[1]);
            countdown.secondView.setText(formatTimeArray[2]);
        } else {
            countdown.layout.setVisibility(View.GONE);
        }
    }
}
