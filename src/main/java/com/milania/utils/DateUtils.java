package com.milania.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The time helpers under the name some modules use, with ready date formats; see {@link TimeUtils}. */
public class DateUtils extends TimeUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
}
