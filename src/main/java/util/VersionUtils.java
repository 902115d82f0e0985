package util;

import java.util.Date;

/** Date arithmetic. */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static Date addHours(int hours, Date date) {
        return new Date(date.getTime() + hours * 3600000L);
    }
}
