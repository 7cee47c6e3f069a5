package com.milania.common.modules.bi.event;

import android.os.SystemClock;

/**
 * The current tap: started on every touch down, so clicks tracked while it lasts can be told
 * apart from those of the previous tap.
 */
public class ClickSession {
    private static long id;
    private static long startedAt;

    public static void start() {
        id++;
        startedAt = SystemClock.elapsedRealtime();
    }

    public static long id() { return id; }

    public static long startedAt() { return startedAt; }
}
