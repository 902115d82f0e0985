/*
 * Shows one fixture on two swipeable pages. onCreate reads the parcelled fixture from the intent
 * and keeps it in a field that the getter exposes. It passes the same object to
 * DetailsPagerAdapter and labels the tabs, then jumps to the requested page and hands app-bar
 * offset changes to FixtureDetailsRequest.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails;

import android.os.Bundle;

import androidx.core.content.IntentCompat;

import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.FixtureDetailsRequest;
import app.ui.details.DetailsPagerAdapter;
import databinding.FixtureDetailsBinding;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;

/**
 * One fixture's details: an odds tab and a previous-fixtures tab under a collapsing toolbar that
 * reads "Home - Away" once collapsed. Started with the extras "fixture_details" and
 * "view_pager_start_position".
 */
public final class FixtureDetailsActivity extends app.ui.InjectableComponentActivity {
    /**
     * Null when the intent carried no "fixture_details" extra; the getter and the pager adapter
     * then receive null.
     */
    private FixtureDetailsIntentExtra fixtureDetails;

    public final FixtureDetailsIntentExtra getFixtureDetails() {
        return fixtureDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixtureDetails = IntentCompat.getParcelableExtra(getIntent(), "fixture_details", FixtureDetailsIntentExtra.class);
        FixtureDetailsBinding binding = FixtureDetailsBinding.inflate(getLayoutInflater());
        setBinding(binding);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.viewPager.setAdapter(new DetailsPagerAdapter(this, fixtureDetails));
        // Indexed by page position, so the adapter must have exactly two pages; a third page would
        // make titles[2] throw ArrayIndexOutOfBoundsException.
        int[] titles = {R.string.fixture_odds_tab, R.string.fixture_previous_tab};
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        // false jumps without the scroll animation; without the extra the pager opens on page 0,
        // the odds tab.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("view_pager_start_position", 0), false);
        binding.appBarLayout.addOnOffsetChangedListener(new FixtureDetailsRequest(this, 0));
    }
}
