package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.inject2.b0_2;

import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity;

import app.ui.hilt.i_2;

import t1.v_2;
import t1.z_2;

import user.prefs.UserPreferences;

public final class SettingsFragment extends BaseInjectFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public UserPreferences userPreferences;

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        i_2.u(view, "view");
        // The listener is registered here and removed in L(), so the two calls must stay paired.
        super.S(view, savedInstanceState);
        ((SharedPreferences) this.userPreferences.themePrefs.getValue())
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void L() {
        ((SharedPreferences) this.userPreferences.themePrefs.getValue())
                .unregisterOnSharedPreferenceChangeListener(this);
        super.L();
    }

    @Override
    public final void g0() {
        z_2 preferenceManager = this.o0;
        // The preference manager exists only after super.onCreate, so an earlier call fails here.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = Z();
        PreferenceScreen preferenceScreen = this.o0.g;
        // The flag stays true only while the XML is inflated and bound, and it is reset below.
        preferenceManager.e = true;
        v_2 inflater = new v_2(context, preferenceManager);
        XmlResourceParser xml = context.getResources()
                .getXml(ke.co.ipandasoft.jackpotpredictions.R.xml.settings_prefs_fragment);
        PreferenceGroup inflated;
        // The parser is closed even when inflation throws.
        try {
            inflated = inflater.c(xml, preferenceScreen);
        } finally {
            xml.close();
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) inflated;
        preferenceScreen2.j(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        // Edits collected during inflation are applied in one call, and only if an editor was
        // opened.
        if (editor != null) {
            editor.apply();
        }
        boolean screenChanged = false;
        preferenceManager.e = false;
        z_2 preferenceManager2 = this.o0;
        PreferenceScreen preferenceScreen3 = preferenceManager2.g;
        // The screen is swapped only when it is a different object. The old screen gets m() before
        // it is replaced.
        if (preferenceScreen2 != preferenceScreen3) {
            if (preferenceScreen3 != null) {
                preferenceScreen3.m();
            }
            preferenceManager2.g = preferenceScreen2;
            screenChanged = true;
        }
        if (screenChanged) {
            this.q0 = true;
            // Message 1 is posted only if none is already pending, so repeated swaps queue a
            // single one.
            if (this.r0) {
                Handler handler = this.t0;
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A theme change applies the new theme and restarts from SplashActivity.
        if (i_2.e(key, "theme")) {
            bg.a_2 logger = bg.c_2.a;
            logger.g(SettingsFragment.class.getSimpleName());
            logger.c(key);
            b0_2.n(this.userPreferences.getTheme());
            Intent intent = new Intent(r(), SplashActivity.class);
            // This is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000).
            intent.addFlags(67108864);
            X().startActivity(intent);
        } else if (i_2.e(key, "should_show_user_notifications")) {
            bg.a_2 logger2 = bg.c_2.a;
            logger2.g(SettingsFragment.class.getSimpleName());
            // Null preferences log "null", and a missing key reads as true.
            logger2.c(String.valueOf(sharedPreferences != null ? Boolean.valueOf(sharedPreferences.getBoolean(key, true)) : null));
            this.userPreferences.getPreferences().getBoolean("should_show_user_notifications", true);
        }
    }

}
