/*
 * Checks the theme preference end to end under Robolectric. The test starts SettingsActivity, sets
 * the "theme" ListPreference to night mode and runs the main looper. It then checks three effects:
 * the global night mode, the stored preference, and a restart intent to SplashActivity.
 */
package app.base

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.settings.SettingsActivity
import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Test
    fun themeChoiceSetsNightModeAndRestartsAtSplash() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settingsFragment) as SettingsFragment
        val theme = fragment.findPreference<ListPreference>("theme")!!
        // ListPreference values are strings, so the mode constant is written as its decimal text.
        theme.value = AppCompatDelegate.MODE_NIGHT_YES.toString()
        // Runs the work the change posted to the main thread before anything is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, fragment.userPreferences.theme)
        // The restart must target SplashActivity with CLEAR_TOP set, so that the activities above
        // it in the task are dropped.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
