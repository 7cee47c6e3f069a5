/*
 * Splits a millisecond duration into calendar-style parts for a countdown display; callers build
 * one with fromMillis and read each part through the getters.
 */
package com.dorsavex.modules.collect_thumb.model;

/**
 * A remaining time split into days, hours, minutes, seconds and milliseconds; new CountDownTime()
 * is zero.
 */
public class CountDownTime {
    private long days;
    private long hours;
    private long minutes;
    private long seconds;
    private long millisSeconds;

    /**
     * Zero or negative time gives all parts zero; otherwise each part is the total taken modulo
     * its own unit, e.g. 90061001 ms gives 1 day, 1 hour, 1 minute, 1 second and 1 ms.
     */
    public static CountDownTime fromMillis(long millis) {
        CountDownTime t = new CountDownTime();
        if (millis <= 0) {
            return t;
        }
        t.days = millis / 86400000L;
        t.hours = millis / 3600000L % 24;
        t.minutes = millis / 60000L % 60;
        t.seconds = millis / 1000L % 60;
        t.millisSeconds = millis % 1000;
        return t;
    }

    public long getDays() {
        return days;
    }

    public long getHours() {
        return hours;
    }

    public long getMinutes() {
        return minutes;
    }

    public long getSeconds() {
        return seconds;
    }

    public long getMillisSeconds() {
        return millisSeconds;
    }
}
