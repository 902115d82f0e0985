package timeago;

import android.text.format.DateUtils;

import java.util.Date;
import java.util.Locale;

/** "Time ago" text for a date, such as "5 minutes ago". */
public final class RelativeTimeFormatter {
    private Locale locale = Locale.getDefault();

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public String format(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
