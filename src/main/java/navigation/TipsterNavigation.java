/*
 * Builds the Intent that starts TipsterDetailsActivity with a TipsterUserExtraDetails attached, so
 * callers only pass a Context and the details.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails;

/** Opens a tipster's details. */
public final class TipsterNavigation {
    /**
     * The details are stored under this key, so the receiving screen must read them back with this
     * same constant.
     */
    public static final String EXTRA_TIPSTER_DETAILS = "extra_tipster_user_details";

    private TipsterNavigation() {
    }

    public static Intent detailsIntent(Context context, TipsterUserExtraDetails details) {
        return new Intent(context, TipsterDetailsActivity.class).putExtra(EXTRA_TIPSTER_DETAILS, details);
    }
}
