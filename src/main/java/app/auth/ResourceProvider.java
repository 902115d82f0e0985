/*
 * Wraps a Context so callers can read string resources by id. An unknown id makes
 * Context.getString throw.
 */
package app.auth;

import android.content.Context;

/** Gives the auth repository the app's strings. */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }
}
