package com.milania.utils;

/** The time helpers under the name the app shell uses, plus its start-up flag; see {@link TimeUtils}. */
public class AppTimes extends TimeUtils {
    /** Set once the app has come to the foreground at least once. */
    public static boolean hasResumed;
}
