package app.ui.odds;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.ExpandableItemViewHolder;

/**
 * Row for one fixture, showing status, time, both teams with their scores, and the league.
 */
public final class FixtureItemViewHolder extends ExpandableItemViewHolder {
    public final TextView leagueTextView;
    public final TextView homeScoreTextView;
    public final TextView awayScoreTextView;
    public final TextView statusTextView;
    public final TextView homeTeamTextView;
    public final TextView awayTeamTextView;
    public final TextView timeTextView;

    /**
     * All seven IDs must be in the inflated layout, and each lookup is checked before its cast. A
     * missing ID stops construction at the first absent view, in the order listed. A null view or
     * adapter is rejected before any lookup.
     */
    public FixtureItemViewHolder(View view, ItemAdapter adapter) {
        super(view, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        View findViewById = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtMatchStatus);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.statusTextView = (TextView) findViewById;
        View findViewById2 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTime);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.timeTextView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTeamFirst);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.homeTeamTextView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtScoreTeamFirst);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.homeScoreTextView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTeamSecond);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.awayTeamTextView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtScoreTeamSecond);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.awayScoreTextView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtLeagueCountry);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.leagueTextView = (TextView) findViewById7;
    }
}
