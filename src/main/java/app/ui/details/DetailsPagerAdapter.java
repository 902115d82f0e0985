/*
 * Supplies ViewPager2 pages in one of two modes chosen by the constructor. Kind 0 holds a fixture
 * extra and serves two fixed pages. Kind 1 holds a list of date strings and serves one date page
 * per entry. getItemCount and createFragment both switch on kind and cast data to the matching
 * type, so kind and data must stay paired as the constructors set them. Each page gets its input
 * through a Bundle argument on a fragment built with a no-argument constructor.
 */
package app.ui.details;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.jackpot.sheets.PrisatiaChildFragment;
import app.ui.FixtureDetailsFragment;
import app.ui.PreviousFixturesFragment;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;

/**
 * A [FragmentStateAdapter] that returns a fragment corresponding to one of the tabs.
 */
public final class DetailsPagerAdapter extends FragmentStateAdapter {
    /**
     * 0 selects fixture mode; every other value falls into the date-list branches.
     */
    public final int kind;
    /**
     * Holds the FixtureDetailsIntentExtra in fixture mode and the list of date strings in date
     * mode.
     */
    public final Object data;

    public DetailsPagerAdapter(FragmentActivity fa, ArrayList<String> datesList) {
        super(fa);
        this.kind = 1;
        this.data = datesList;
    }

    public DetailsPagerAdapter(FragmentActivity fa, FixtureDetailsIntentExtra fixtureDetailsIntentExtra) {
        super(fa);
        this.kind = 0;
        this.data = fixtureDetailsIntentExtra;
        Intrinsics.checkNotNullParameter(fa, "fa");
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // Fixed at two pages, matching positions 0 and 1 in createFragment.
                return 2;
            default:
                // One page per date, so a list of 6 dates gives 6 pages.
                return ((List) this.data).size();
        }
    }

    @Override
    public final BaseBindingFragment createFragment(int position) {
        switch (this.kind) {
            case 0:
                AppLogger.logger.log("FRAG POS " + position);
                BaseBindingFragment<?> page;
                // Both fixture pages get the same extra under "fixture_details". Position 0 builds
                // FixtureDetailsFragment and position 1 builds PreviousFixturesFragment.
                switch (position) {
                    case 0:
                        FixtureDetailsIntentExtra fixtureDetailsIntentExtra = (FixtureDetailsIntentExtra) this.data;
                        Intrinsics.checkNotNullParameter(fixtureDetailsIntentExtra, "fixtureDetailsIntentExtra");
                        FixtureDetailsFragment fragment = new FixtureDetailsFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("fixture_details", fixtureDetailsIntentExtra);
                        fragment.setArguments(arguments);
                        page = fragment;
                        break;
                    case 1:
                        FixtureDetailsIntentExtra fixtureDetailsIntentExtra1 = (FixtureDetailsIntentExtra) this.data;
                        Intrinsics.checkNotNullParameter(fixtureDetailsIntentExtra1, "fixtureDetailsIntentExtra");
                        PreviousFixturesFragment fragment2 = new PreviousFixturesFragment();
                        Bundle arguments1 = new Bundle();
                        arguments1.putParcelable("fixture_details", fixtureDetailsIntentExtra1);
                        fragment2.setArguments(arguments1);
                        page = fragment2;
                        break;
                    default:
                        // getItemCount reports 2 in this mode, so this branch is reached only by a
                        // position outside that count.
                        throw new IllegalStateException("Invalid adapter position");
                }

                return page;

            default:
                AppLogger.logger.log("FRAG POS " + position);
                // Positions 0 through 5 each build a PrisatiaChildFragment carrying that list
                // entry under "FIXTURES_CURRENT_DATE"; any higher position throws
                // IllegalStateException whatever the list size.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        String actualFixturesDate = (String) ((List) this.data).get(position);
                        Intrinsics.checkNotNullParameter(actualFixturesDate, "actualFixturesDate");
                        PrisatiaChildFragment datePage = new PrisatiaChildFragment();
                        Bundle arguments1 = new Bundle();
                        arguments1.putString("FIXTURES_CURRENT_DATE", actualFixturesDate);
                        datePage.setArguments(arguments1);
                        return datePage;
                    default:
                        throw new IllegalStateException("Invalid adapter position");
                }
        }
    }
}
