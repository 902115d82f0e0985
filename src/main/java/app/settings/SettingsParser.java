/*
 * Contract turning a JSON object plus a current-time source into a Crashlytics Settings value;
 * parsing may throw JSONException.
 */
package app.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser
{
    Settings parseSettings(
        CurrentTimeProvider timeProvider,
        JSONObject json
    ) throws JSONException;
}
