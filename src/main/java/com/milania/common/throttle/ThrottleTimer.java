package com.milania.common.throttle;

import android.os.SystemClock;

/**
 * Lets an action through at most once per interval (ms): each check answers true when the
 * interval has passed since the last true answer (or on the first check), and starts a new
 * interval then.
 */
public class ThrottleTimer {
    private final long intervalMillis;
    private long lastPassed = -1;

    public ThrottleTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        if (lastPassed >= 0 && now - lastPassed < intervalMillis) {
            return false;
        }
        lastPassed = now;
        return true;
    }

    public boolean isTimeUp() {
        return tryAcquire();
    }

    public boolean checkInterval() {
        return tryAcquire();
    }

    public boolean canExecute() {
        return tryAcquire();
    }
}
