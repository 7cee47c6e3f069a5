/*
 * Background half of TimeLimit's countdown: the executor runs it once a second, and each run posts
 * a CountdownTick to the UI thread, which reads the time window and writes the three digit views
 * held here.
 */
package com.dorsavex.modules.cms.ui.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.milania.utils.ThreadUtils;

class CountdownTask implements Runnable {
    final TimeLimit timeLimit;
    final long startTime;
    final long endTime;
    final LinearLayout layout;
    final TextView hourView;
    final TextView minuteView;
    final TextView secondView;

    CountdownTask(TimeLimit timeLimit, long startTime, long endTime, LinearLayout layout, TextView hourView, TextView minuteView, TextView secondView) {
        this.timeLimit = timeLimit;
        this.startTime = startTime;
        this.endTime = endTime;
        this.layout = layout;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    @Override
    public void run() {
        ThreadUtils.runOnUiThread(new CountdownTick(this));
    }
}
