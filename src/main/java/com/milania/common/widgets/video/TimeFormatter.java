package com.milania.common.widgets.video;

import com.milania.utils.TimeUtils;

/**
 * Play times as the video views show them: "03:25", or "01:03:25" from an hour on.
 */
public class TimeFormatter {

    private TimeFormatter() {
    }

    public static String formatTime(int ms) {
        String time = TimeUtils.formatDuration(ms);
        return time.startsWith("00:") ? time.substring(3) : time;
    }
}
