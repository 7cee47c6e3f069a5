package com.milania.common.widgets.countdown;

/**
 * A time left split into days, hours, minutes, seconds and milliseconds for a count-down's views.
 * With showDay the whole days go to days and hours stay under 24, except that keepHours keeps
 * everything in hours while less than limitHours (72 unless given) are left; without showDay the
 * hours count every hour left. The empty model is zero everywhere.
 */
public class CountDownModel {
    private int days;
    private int hours;
    private int minutes;
    private int seconds;
    private int millisSeconds;

    public CountDownModel() {
    }

    public static CountDownModel create(long millis, boolean keepHours, boolean showDay) {
        return create(millis, keepHours, showDay, 72);
    }

    public static CountDownModel create(long millis, boolean keepHours, boolean showDay, int limitHours) {
        CountDownModel model = new CountDownModel();
        long left = Math.max(0L, millis);
        long totalHours = left / 3600000L;
        model.minutes = (int) (left / 60000L % 60);
        model.seconds = (int) (left / 1000L % 60);
        model.millisSeconds = (int) (left % 1000L);
        if (showDay && !(keepHours && totalHours < limitHours)) {
            model.days = (int) (totalHours / 24);
            model.hours = (int) (totalHours % 24);
        } else {
            model.hours = (int) totalHours;
        }
        return model;
    }

    public static CountDownModel fromMillis(long millis, boolean keepHours, boolean showDay, int limitHours) {
        return create(millis, keepHours, showDay, limitHours);
    }

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getMillisSeconds() {
        return millisSeconds;
    }
}
