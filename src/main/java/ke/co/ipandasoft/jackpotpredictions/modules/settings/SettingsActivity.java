/*
 * Only inflates the settings layout and turns on the Up arrow; the fragment comes from that
 * layout, so there is no fragment transaction here.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.settings;

import android.os.Bundle;

import ke.co.ipandasoft.jackpotpredictions.R;

/** Hosts app.base.SettingsFragment (in its layout); the toolbar's Up acts as Back. */
public final class SettingsActivity extends app.base.BaseInjectActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
