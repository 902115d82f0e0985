/*
 * View holder for one fixture row. It looks up the league, time, status, both team names and both
 * scores once, so each later bind reuses these references instead of searching the view tree
 * again.
 */
package app.ui.odds;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.ExpandableItemViewHolder;

public final class FixtureItemViewHolder extends ExpandableItemViewHolder {
    /**
     * All seven fields are assigned only in the constructor, and each lookup is null-checked
     * first. A constructed holder therefore never has a null field.
     */
    public final TextView leagueTextView;
    public final TextView homeScoreTextView;
    public final TextView awayScoreTextView;
    public final TextView statusTextView;
    public final TextView homeTeamTextView;
    public final TextView awayTeamTextView;
    public final TextView timeTextView;

    public FixtureItemViewHolder(View view, ItemAdapter adapter) {
        super(view, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        // This check runs after super has already received adapter, so a null adapter reaches the
        // superclass constructor before the error is thrown here.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // If any id is missing from the row layout, construction fails with a findViewById(...)
        // message. If the id points to a view of another type, the TextView cast throws instead.
        View statusView = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtMatchStatus);
        Intrinsics.checkNotNullExpressionValue(statusView, "findViewById(...)");
        this.statusTextView = (TextView) statusView;
        View timeView = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTime);
        Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
        this.timeTextView = (TextView) timeView;
        // The First ids fill the home team and home score fields, and the Second ids fill the away
        // fields.
        View homeTeamView = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTeamFirst);
        Intrinsics.checkNotNullExpressionValue(homeTeamView, "findViewById(...)");
        this.homeTeamTextView = (TextView) homeTeamView;
        View homeScoreView = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtScoreTeamFirst);
        Intrinsics.checkNotNullExpressionValue(homeScoreView, "findViewById(...)");
        this.homeScoreTextView = (TextView) homeScoreView;
        View awayTeamView = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtTeamSecond);
        Intrinsics.checkNotNullExpressionValue(awayTeamView, "findViewById(...)");
        this.awayTeamTextView = (TextView) awayTeamView;
        View awayScoreView = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtScoreTeamSecond);
        Intrinsics.checkNotNullExpressionValue(awayScoreView, "findViewById(...)");
        this.awayScoreTextView = (TextView) awayScoreView;
        View leagueView = view.findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.txtLeagueCountry);
        Intrinsics.checkNotNullExpressionValue(leagueView, "findViewById(...)");
        this.leagueTextView = (TextView) leagueView;
    }
}
