package com.cynemex.ai44.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions for the record screens.
 */
public class DateUtils {

    public static Date toDate(long time) {
        return new Date(time);
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Both days given as text in the same pattern. */
    public static boolean isSameDay(String day1, String day2) {
        return day1 != null && day1.equals(day2);
    }
}
