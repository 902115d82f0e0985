/*
 * Maps the app bar's vertical offset to one of three scroll states and sets the collapsing toolbar
 * title of the hosting details screen when that state changes. onOffsetChanged sorts the offset
 * into a state and hands it to updateTitle. updateTitle compares it against scrollState, the last
 * state seen, so the title is rewritten only on a transition. Subclasses must also be
 * FixtureDetailsRequest instances, because updateTitle casts this to read kind and callback.
 */
package app.ui.details;

import com.google.android.material.appbar.AppBarLayout;

import databinding.ActivityBinding;
import databinding.FixtureDetailsBinding;
import bindings.TipsterBinding;

import app.ui.FixtureDetailsRequest;

import ui.base.BaseActivity;

import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.FixtureDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;

public abstract class AppBarTitleListener implements AppBarLayout.OnOffsetChangedListener {
    private static final int EXPANDED = 1;
    private static final int COLLAPSED = 2;
    private static final int IDLE = 3;

    /**
     * Starts at IDLE, so a first offset in the middle of the range leaves the title alone until
     * the bar fully expands or collapses.
     */
    public int scrollState = IDLE;

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int i) {
        int state;

        // Example with a total scroll range of 300: offset 0 is EXPANDED, -120 is IDLE, and -300
        // is COLLAPSED because its absolute value reaches the range.
        if (i == 0) { // EXPANDED
            state = EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) { // COLLAPSED
            state = COLLAPSED;
        } else { // IDLE
            state = IDLE;
        }

        updateTitle(state);
    }

    public final void updateTitle(int newState) {
        // The title is touched only on a change, but scrollState is still assigned below on every
        // call.
        if (this.scrollState != newState) {
            FixtureDetailsRequest listener = (FixtureDetailsRequest) this;
            int kind = listener.kind;
            String title = "";
            BaseActivity callback = listener.callback;
            // The kind selects which details screen owns the collapsing toolbar
            switch (kind) {
                case 0: {
                    FixtureDetailsActivity activity = (FixtureDetailsActivity) callback;
                    FixtureDetailsBinding binding = (FixtureDetailsBinding) activity.getBinding();

                    switch (newState) {
                        // Fixture screen: collapsed shows "home - away" from the fixture details,
                        // and expanded or idle clears the title with null.
                        case COLLAPSED -> title = activity.getFixtureDetails().getHomeTeamName() + " - " + activity.getFixtureDetails().getAwayTeamName();
                        case EXPANDED, IDLE -> title = null;
                    }

                    binding.collapsingToolbar.setTitle(title);
                    break;
                }
                case 1: {
                    TipDetailsActivity activity = (TipDetailsActivity) callback;
                    ActivityBinding binding = (ActivityBinding) activity.getBinding();

                    // Jackpot and tipster screens keep the empty-string title unless collapsed.
                    if (newState == COLLAPSED) {
                        title = activity.getJackpotDetails().getJackpotCategoryName() + " - " + activity.getJackpotDetails().getStartDate();
                    }
                    binding.collapsingToolbar.setTitle(title);
                    break;
                }
                // Any kind other than 0 or 1 is handled as the tipster screen, so callback must
                // then be a TipsterDetailsActivity or the cast throws.
                default: {
                    TipsterDetailsActivity activity = (TipsterDetailsActivity) callback;
                    TipsterBinding binding = (TipsterBinding) activity.getBinding();

                    if (newState == COLLAPSED) {
                        title = activity.getTipsterUserExtraDetails().getUsername();
                    }
                    binding.collapsingToolbar.setTitle(title);
                    break;
                }
            }
        }

        this.scrollState = newState;
    }
}
