package com.dormelin.weeye.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting.
 */
public class CommonDateUtils {

    /**
     * Formats a Unix time given in seconds as "yyyy-MM-dd HH:mm:ss" in the local time zone.
     */
    public static String getTimeForTimeStamp(String seconds) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds times 1000 gives milliseconds: "60" is 1970-01-01 00:01:00 UTC; text that is not
        // a number throws.
        return simpleDateFormat.format(new Date(Long.parseLong(seconds) * 1000));
    }
}
