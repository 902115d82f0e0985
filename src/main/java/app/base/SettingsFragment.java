/*
 * Settings screen built from a preferences XML resource that reacts to changes in the theme
 * preference store. It listens on the SharedPreferences held by the injected UserPreferences only
 * while its view exists. A change to the theme key applies the stored night mode and restarts from
 * the splash activity. A change to the notifications key is logged.
 */
package app.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import user.prefs.UserPreferences;

public final class SettingsFragment extends BaseInjectFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Filled by injectIfNeeded during onAttach, so it is set before onViewCreated uses it.
     */
    public UserPreferences userPreferences;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener is registered here and removed in onDestroyView(), so the two calls must stay paired.
        super.onViewCreated(view, savedInstanceState);
        ((SharedPreferences) this.userPreferences.themePrefs.getValue())
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onDestroyView() {
        ((SharedPreferences) this.userPreferences.themePrefs.getValue())
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(ke.co.ipandasoft.jackpotpredictions.R.xml.settings_prefs_fragment);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (Intrinsics.areEqual(key, "theme")) {
            Timber.tag(SettingsFragment.class.getSimpleName());
            Timber.d(key);
            // The night mode comes from UserPreferences, not from the SharedPreferences passed to
            // this callback.
            AppCompatDelegate.setDefaultNightMode(this.userPreferences.getTheme());
            Intent intent = new Intent(getContext(), SplashActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing splash instance in the
            // task, so the new theme is applied from a fresh start.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            requireActivity().startActivity(intent);
        } else if (Intrinsics.areEqual(key, "should_show_user_notifications")) {
            Timber.tag(SettingsFragment.class.getSimpleName());
            // Logs the stored value with true as the default when the key is absent, or null if no
            // SharedPreferences was passed.
            Timber.d(String.valueOf(sharedPreferences != null ? Boolean.valueOf(sharedPreferences.getBoolean(key, true)) : null));
            this.userPreferences.getPreferences().getBoolean("should_show_user_notifications", true);
        }
    }

}
