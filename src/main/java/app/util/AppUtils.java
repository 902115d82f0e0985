/*
 * Converts between date strings, Unix-second timestamps and display text: day and time strings
 * become epoch seconds, epoch-second strings are compared with the current clock or formatted, and
 * ISO-style creation timestamps become a dd.MM.yyyy date or PrettyTime relative text. Each call
 * builds its own SimpleDateFormat, using the default time zone. Parse failures differ by method:
 * toEpochSeconds rethrows unchecked, the created-at formatters fall back to now, and the Unix
 * formatters return the exception text.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

import logging.AppLogger;
import logging.Logger;

/** The app's date helpers. */
public abstract class AppUtils {
    /**
     * Joins day and time with a space, then integer-divides milliseconds by 1000, so
     * 1,700,000,000,999 ms gives "1700000000".
     */
    public static String toEpochSeconds(String day, String time) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = dateFormat.parse(day + " " + time);
            long seconds = date.getTime() / 1000;
            return String.valueOf(seconds);
        } catch (ParseException e) {
            // Lets the ParseException propagate although none is declared; the throw keyword only
            // tells the compiler this branch ends.
            throw sneakyThrow(e);
        }
    }

    public static String formatCreatedAtDate(String createdAtTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
        try {
            Date date = formatter.parse(createdAtTime);
            return simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            AppLogger.logger.log("exception date" + e.getLocalizedMessage());
            // Falls back to today's date instead of failing, so bad input looks like a valid date.
            return simpleDateFormat.format(new Date());
        }
    }

    public static String formatLocalizedDate(String createdAtTime) {
        Locale locale = Locale.getDefault();
        PrettyTime relativeTime = new PrettyTime();
        relativeTime.setLocale(locale);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
        try {
            return relativeTime.format(formatter.parse(createdAtTime));
        } catch (ParseException e) {
            e.printStackTrace();
            AppLogger.logger.log("exception date" + e.getLocalizedMessage());
            return relativeTime.format(new Date());
        }
    }

    public static boolean isMatchStarted(String matchTimestamp) {
        long msPerSecond = 1000;
        // The timestamp is in seconds, so it is scaled to milliseconds before comparing;
        // non-numeric input throws NumberFormatException.
        long matchTime = new Date(Long.parseLong(matchTimestamp) * msPerSecond).getTime();
        long currentTime = new Date().getTime();
        Logger logger = AppLogger.logger;
        // Changes the tag on the static AppLogger.logger, so later log calls elsewhere keep this
        // tag.
        logger.setTag(AppUtils.class.getSimpleName());
        logger.log("Match time " + matchTime + " Current time " + currentTime);
        return currentTime >= matchTime;
    }

    public static boolean isMatchFinished(String matchTimestamp) {
        long msPerSecond = 1000;
        // A match counts as finished two hours after its start
        long matchTime = new Date(Long.parseLong(matchTimestamp) * msPerSecond).getTime() + 7200000;
        long currentTime = new Date().getTime();
        Logger logger = AppLogger.logger;
        logger.setTag(AppUtils.class.getSimpleName());
        logger.log("Match time " + matchTimestamp + " Current time " + currentTime);
        return currentTime >= matchTime;
    }

    public static String formatUnixTimeIso(String dataTime) {
        String formatted;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            long msPerSecond = 1000;
            Date date = new Date(Long.parseLong(dataTime) * msPerSecond);
            formatted = simpleDateFormat.format(date);
        } catch (Exception e) {
            // Catches everything, including NumberFormatException, and returns its text where
            // callers expect a date.
            formatted = e.toString();
        }
        return formatted;
    }

    public static String formatUnixTimeShort(String dataTime) {
        String formatted;
        // MMM gives a month abbreviation in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");
        try {
            long msPerSecond = 1000;
            Date date = new Date(Long.parseLong(dataTime) * msPerSecond);
            formatted = simpleDateFormat.format(date);
        } catch (Exception e) {
            formatted = e.toString();
        }
        return formatted;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, and T is inferred as RuntimeException at the
        // call site.
        throw (T) thrown;
    }

}
