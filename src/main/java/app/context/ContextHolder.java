/*
 * Holds the application instance as a plain Context for code that needs one.
 */
package app.context;

import android.content.Context;

import ke.co.ipandasoft.jackpotpredictions.SoccerPrisatiaApp;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(SoccerPrisatiaApp app) {
        context = app;
    }
}
