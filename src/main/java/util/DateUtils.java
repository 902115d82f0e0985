/*
 * Shifts a Date by whole hours in epoch milliseconds. The long factor keeps large hour counts from
 * overflowing int, and negative counts move the date back.
 */
package util;

import java.util.Date;

/** Date arithmetic. */
public final class DateUtils {
    private DateUtils() {
    }

    public static Date addHours(int hours, Date date) {
        return new Date(date.getTime() + hours * 3600000L);
    }
}
