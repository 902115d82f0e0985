/*
 * Static context helpers: unwrap walks a context's wrapper chain to the nearest Activity,
 * getActivity casts that result, and coinPrice yields the price text.
 */
package app.jackpot.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** App helpers on contexts. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * Checks for Activity before unwrapping because an Activity is itself a ContextWrapper; a
     * chain that ends in a plain context, or a null input, gives null.
     */
    public static Context unwrap(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The activity behind a context, or null when there is none. */
    public static Activity getActivity(Context context) {
        return (Activity) unwrap(context);
    }

    /** The coins a premium tip costs: the base tip price that tip details charges. */
    public static String coinPrice(String lastTenWinRate, String lastThirtyWinRate, String basePrice) {
        return basePrice;
    }
}
