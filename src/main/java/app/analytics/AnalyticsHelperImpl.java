/*
 * Writes each analytics event to Timber under the Analytics tag as "name: value".
 */
package app.analytics;

import timber.log.Timber;

/** The app's analytics events; analytics services are not rebuilt here, so events go to the log. */
public final class AnalyticsHelperImpl {
    public final void logEvent(String name, String value) {
        Timber.tag("Analytics").i("%s: %s", name, value);
    }
}
