/*
 * Shows the time left until an end date and reschedules itself every second while attached and
 * time remains. Any setter, and attaching, call update, which first cancels a pending tick so only
 * one is ever queued. Detaching cancels the tick.
 */
package ke.co.ipandasoft.jackpotpredictions.core.timer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Countdown text to a date, ticking every second while attached. */
public class Counter extends AppCompatTextView {
    private CounterTimeUnit maxTimeUnit = CounterTimeUnit.DAY;
    private long endMillis;
    private final Runnable tick = this::update;

    public Counter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxTimeUnit(CounterTimeUnit unit) {
        this.maxTimeUnit = unit;
        update();
    }

    /** The end, as "yyyy-MM-dd'T'HH:mm:ss" in the default time zone. */
    public void setDate(String date) {
        try {
            // Parsed in the device's default time zone; text that does not parse sets the end to
            // 0, which shows 00:00:00 and stops ticking.
            Date end = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date);
            endMillis = end == null ? 0 : end.getTime();
        } catch (ParseException e) {
            endMillis = 0;
        }
        update();
    }

    private void update() {
        // Cancels a queued tick so that calls from the setters do not stack extra callbacks.
        removeCallbacks(tick);
        // Clamped at zero, so a past date shows zeros.
        long left = Math.max(0, (endMillis - System.currentTimeMillis()) / 1000);
        long hours = left / 3600;
        String text;
        // For example, 90061 seconds gives 25 hours: "1d 01:01:01" with DAY, and "25:01:01" with
        // HOUR.
        if (maxTimeUnit == CounterTimeUnit.DAY && hours >= 24) {
            text = String.format(Locale.US, "%dd %02d:%02d:%02d", hours / 24, hours % 24, left / 60 % 60, left % 60);
        } else {
            text = String.format(Locale.US, "%02d:%02d:%02d", hours, left / 60 % 60, left % 60);
        }
        setText(text);
        // Stops at zero or when detached; onAttachedToWindow restarts it.
        if (left > 0 && isAttachedToWindow()) {
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
