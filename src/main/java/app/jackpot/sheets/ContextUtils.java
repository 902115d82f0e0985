package app.jackpot.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** App helpers on contexts. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity behind a wrapped context, or null when there is none. */
    /** unwrap under the name the jackpot header row calls. */
    public static Context findBaseContext(Context context) {
        return unwrap(context);
    }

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

    /**
     * The coins a premium tip costs. How the first commit priced it from the two win rates is not
     * in the source; the stored base tip price is used, as tip details charges it.
     */
    public static String coinPrice(String lastTenWinRate, String lastThirtyWinRate, String basePrice) {
        return basePrice;
    }
}
