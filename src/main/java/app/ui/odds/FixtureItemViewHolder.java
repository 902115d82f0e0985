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
    public final TextView leagueText;
    public final TextView scoreFirstText;
    public final TextView scoreSecondText;
    public final TextView statusText;
    public final TextView teamFirstText;
    public final TextView teamSecondText;
    public final TextView timeText;
    // The same views under the names the list items read.
    public final TextView leagueTextView;
    public final TextView statusTextView;
    public final TextView homeTeamTextView;
    public final TextView awayTeamTextView;
    public final TextView homeScoreTextView;
    public final TextView awayScoreTextView;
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
        this.statusText = (TextView) findViewById;
        View findViewById2 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTime);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.timeText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTeamFirst);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.teamFirstText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtScoreTeamFirst);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.scoreFirstText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTeamSecond);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.teamSecondText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtScoreTeamSecond);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.scoreSecondText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtLeagueCountry);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.leagueText = (TextView) findViewById7;
        this.leagueTextView = leagueText;
        this.statusTextView = statusText;
        this.homeTeamTextView = teamFirstText;
        this.awayTeamTextView = teamSecondText;
        this.homeScoreTextView = scoreFirstText;
        this.awayScoreTextView = scoreSecondText;
        this.timeTextView = timeText;
    }
}
