/*
 * Keeps one offset between the server and device clocks and applies it in now(), which the
 * relative checks (today, tomorrow, expired, ending soon, time window) compare against. Formatting
 * and calendar fields use the device's default time zone, with Locale.CHINA for pattern text. Each
 * format call builds a new SimpleDateFormat, so no formatter is shared between threads.
 */
package com.milania.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time in the app: {@link #now()} is the device clock corrected by the server offset (set from
 * the gateway's answers), and the formats that screens show.
 */
public class TimeUtils {
    /**
     * Same value as DATE_PATTERN.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /** Used when a caller passes an empty pattern. */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";
    /**
     * 24 hours, 86,400,000 ms.
     */
    public static final long ENDING_SOON_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Volatile, so a value set on a network thread is seen by callers of now() on any thread; it
     * stays 0 until set, which leaves now() equal to the device clock.
     */
    private static volatile long serverOffset;

    /** Server time minus device time, in ms. */
    public static void setServerOffset(long offset) { serverOffset = offset; }

    /**
     * Example: a device clock of 1,000,000 with an offset of 500 gives 1,000,500.
     */
    public static long now() { return System.currentTimeMillis() + serverOffset; }
    public static long currentTimeMillis() { return now(); }
    public static long getCurrentTime() { return now(); }
    public static long getCurrentTimeMillis() { return now(); }
    public static long currentTime() { return now(); }
    public static long a() { return now(); }

    /**
     * A null or empty pattern falls back to DEFAULT_PATTERN; an invalid pattern throws from
     * SimpleDateFormat.
     */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(new Date(time));
    }
    /**
     * A null date gives "" instead of a formatted string.
     */
    public static String format(Date date, String pattern) { return date == null ? "" : format(date.getTime(), pattern); }
    public static String format(long time) { return format(time, DEFAULT_PATTERN); }
    public static String format(Date date) { return format(date, DEFAULT_PATTERN); }
    public static String formatTime(long time, String pattern) { return format(time, pattern); }
    public static String formatTime(Date date, String pattern) { return format(date, pattern); }
    public static String formatTime(long time) { return format(time); }
    public static String formatTime(Date date) { return format(date); }
    public static String formatDate(long time, String pattern) { return format(time, pattern); }
    public static String formatDate(Date date) { return format(date); }
    public static String formatDate(long time) { return format(time); }
    public static String formatNow(String pattern) { return format(now(), pattern); }

    /** Remaining time as "HH:mm:ss" (hours may pass 24); negative counts as 0. */
    public static String formatCountdown(long millis) {
        long s = Math.max(0, millis) / 1000;
        // Example: 90,061,000 ms is 90,061 s, shown as "25:01:01".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }
    public static String formatCountDown(long millis) { return formatCountdown(millis); }
    /** Media length as "mm:ss". */
    public static String formatDuration(long millis) {
        long s = Math.max(0, millis) / 1000;
        // Minutes are not wrapped into hours: 3,725,000 ms gives "62:05".
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private static Calendar cal(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }
    private static boolean sameDay(long a, long b) {
        Calendar x = cal(a), y = cal(b);
        // Compares the year and the day of year in the default time zone, so two times an hour
        // apart across midnight fall on different days.
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }
    public static boolean isToday(long time) { return sameDay(time, now()); }
    public static boolean isToday(Date date) { return date != null && isToday(date.getTime()); }
    /**
     * Tomorrow is the calendar day that holds now plus exactly 24 hours.
     */
    public static boolean isTomorrow(long time) { return sameDay(time, now() + 24L * 60 * 60 * 1000); }
    public static boolean isTomorrow(Date date) { return date != null && isTomorrow(date.getTime()); }
    /**
     * Compares the year field only, ignoring month and day.
     */
    public static boolean isSameYear(long a, long b) { return cal(a).get(Calendar.YEAR) == cal(b).get(Calendar.YEAR); }
    /**
     * A time equal to now already counts as expired.
     */
    public static boolean isExpired(long time) { return time <= now(); }
    public static boolean isExpired(Date date) { return date != null && isExpired(date.getTime()); }
    /** Ends within the next {@link #ENDING_SOON_MILLIS} and has not ended. */
    public static boolean isEndingSoon(long time) { long left = time - now(); return left > 0 && left <= ENDING_SOON_MILLIS; }
    public static boolean isEndingSoon(Date date) { return date != null && isEndingSoon(date.getTime()); }
    /** Whether the local clock time lies in [start, end) (hours and minutes). */
    public static boolean isCurrentTimeBetween(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar c = cal(now());
        // Counts minutes since midnight: 9:30 is 570, so a 9:30 to 18:00 window is [570, 1080).
        int m = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return m >= startHour * 60 + startMinute && m < endHour * 60 + endMinute;
    }
}
