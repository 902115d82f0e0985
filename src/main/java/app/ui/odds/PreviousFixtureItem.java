/*
 * Fills one row of a list of past fixtures from a FixturesResponseItem: league, status label, team
 * names, kick-off time, and either the two scores or dashes. The adapter calls createViewHolder to
 * build a FixtureItemViewHolder, then bindViewHolder to write the fixture into it. The item holds
 * the fixture and a click listener, and equality and hashing go by the fixture alone.
 * bindViewHolder first writes the fields every fixture shares, then takes one of four branches:
 * finished status, cancelled or postponed status, kick-off more than two hours past, or otherwise.
 * Only the finished branch writes real scores and makes the score views visible, while all four
 * give the time and status text the primary text colour.
 */
package app.ui.odds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ui.PreviousFixturesFragment;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.FixturesResponse;

import kotlin.jvm.internal.Intrinsics;
import app.jackpot.fixtures.AdapterItemClickListener;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.AbstractExpandableItem;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.ItemClickListener;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class PreviousFixtureItem extends AbstractExpandableItem {
    /**
     * The fixture shown by this row; it is also the only input to equals and hashCode.
     */
    public final FixturesResponse.FixturesResponseItem fixture;
    /**
     * Receives row clicks; it comes from the fragment and, unlike the fixture, is not
     * null-checked.
     */
    public final ItemClickListener listener;

    /**
     * The fixture must be non-null or checkNotNullParameter throws; the fragment is stored as the
     * item's click listener.
     */
    public PreviousFixtureItem(FixturesResponse.FixturesResponseItem fixturesResponseItem, PreviousFixturesFragment itemClickListener) {
        Intrinsics.checkNotNullParameter(fixturesResponseItem, "fixturesResponseItem");
        this.fixture = fixturesResponseItem;
        this.listener = itemClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_previous_fixture_layout;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        // The holder is cast to the type createViewHolder returns; every later view access is
        // guarded by a null check on it, so a null holder means no view is written.
        FixtureItemViewHolder fixtureItemViewHolder = (FixtureItemViewHolder) viewHolder;
        View view;
        Context context;
        Integer textColor = null;
        if (fixtureItemViewHolder != null) {
            // Keeps RecyclerView from putting this holder back in its pool for reuse by another
            // position.
            fixtureItemViewHolder.setIsRecyclable(false);
        }
        if (fixtureItemViewHolder == null || (view = fixtureItemViewHolder.itemView) == null) {
            context = null;
        } else {
            // A constructed ViewHolder always has a non-null itemView, so context is null only
            // when the holder is null; that is what lets the later checkNotNull calls on the
            // colour pass.
            context = view.getContext();
        }
        if (!(fixtureItemViewHolder == null || (view = fixtureItemViewHolder.itemView) == null)) {
            // Each bind installs a new click handler carrying this item and the position it was
            // bound at.
            view.setOnClickListener(new AdapterItemClickListener(this, position, 3));
        }
        TextView textView = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.leagueTextView;
        FixturesResponse.FixturesResponseItem fixturesResponseItem = this.fixture;
        if (textView != null) {
            // Only the text before the first comma is shown, trimmed, so a league name "Serie A,
            // Italy" is shown as "Serie A".
            List<String> split = StringsKt.split(fixturesResponseItem.getLeagueName(), new String[]{","}, false, 0);
            String league = (String) CollectionsKt.firstOrNull(split);
            if (league == null || (league = StringsKt.trim((CharSequence) league).toString()) == null) {
                league = "England";
            }
            textView.setText(league);
        }
        // The label replaces underscores with spaces, then "Match" with a space, then trims:
        // "Match_Finished" becomes "Match Finished", then "  Finished", then "Finished".
        String statusLabel = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(fixturesResponseItem.getFixtureStatus(), "_", " ", false), "Match", " ", false)).toString();
        TextView statusText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.statusTextView;
        if (statusText != null) {
            statusText.setText(statusLabel);
        }
        TextView homeTeamText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.homeTeamTextView;
        if (homeTeamText != null) {
            homeTeamText.setText(fixturesResponseItem.getHomeTeamName());
        }
        TextView awayTeamText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.awayTeamTextView;
        if (awayTeamText != null) {
            awayTeamText.setText(fixturesResponseItem.getAwayTeamName());
        }
        TextView timeText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
        if (timeText != null) {
            String fixtureTimestamp = fixturesResponseItem.getFixtureTimestamp();
            Intrinsics.checkNotNullParameter(fixtureTimestamp, "string");
            // A SimpleDateFormat built from a pattern alone uses the device's default locale and
            // time zone, so the same timestamp can print differently on devices in different
            // zones.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");
            String formattedTime;
            try {
                // the timestamp is in seconds
                long millis = Long.parseLong(fixtureTimestamp) * 1000;
                // Date takes milliseconds, so a timestamp of "90" seconds becomes 90000 ms before
                // formatting.
                formattedTime = dateFormat.format(new Date(millis));
                Intrinsics.checkNotNull(formattedTime);
            } catch (Exception e) {
                // If the timestamp is not a number, the time view is left blank instead of showing
                // a date.
                formattedTime = "";
            }
            timeText.setText(formattedTime);
        }
        // The check uses the raw status, not the label built above, so only the exact string
        // "Match_Finished" takes this branch; any other spelling falls through to the later
        // checks.
        if (Intrinsics.areEqual(fixturesResponseItem.getFixtureStatus(), "Match_Finished")) {
            TextView homeScoreText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.homeScoreTextView;
            if (homeScoreText != null) {
                // Real scores are written only here; every other branch writes "-" into both score
                // views.
                homeScoreText.setText(String.valueOf(fixturesResponseItem.getHomeTeamScore()));
            }
            TextView awayScoreText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.awayScoreTextView;
            if (awayScoreText != null) {
                awayScoreText.setText(String.valueOf(fixturesResponseItem.getAwayTeamScore()));
            }
            View homeScoreView = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.homeScoreTextView;
            if (homeScoreView != null) {
                // Only this branch shows the scores, so other branches rely on
                // the layout's own visibility for them.
                homeScoreView.setVisibility(View.VISIBLE);
            }
            View awayScoreView = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.awayScoreTextView;
            if (awayScoreView != null) {
                awayScoreView.setVisibility(View.VISIBLE);
            }
            TextView timeTextForColor = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
            if (timeTextForColor != null) {
                if (context != null) {
                    // Looks up the primary text colour; a non-null holder gives a non-null
                    // context, so textColor is set before checkNotNull runs.
                    textColor = Integer.valueOf(context.getColor(R.color.text_primary));
                }
                Intrinsics.checkNotNull(textColor);
                timeTextForColor.setTextColor(textColor.intValue());
            }
            TextView timeTextForDate = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
            if (timeTextForDate != null) {
                // Same pattern and same empty-string fallback as the write above, on the same
                // fixture, so this gives the same text that is already shown.
                String fixtureTimestamp = fixturesResponseItem.getFixtureTimestamp();
                Intrinsics.checkNotNullParameter(fixtureTimestamp, "string");
                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");
                String formattedTime;
                try {
                    long millis = Long.parseLong(fixtureTimestamp) * 1000;
                    formattedTime = dateFormat.format(new Date(millis));
                    Intrinsics.checkNotNull(formattedTime);
                } catch (Exception e) {
                    formattedTime = "";
                }
                timeTextForDate.setText(formattedTime);
            }
            // textView is reused to hold the status view, so the status label also gets the
            // primary colour.
            if (fixtureItemViewHolder != null && (textView = fixtureItemViewHolder.statusTextView) != null) {
                if (context == null) {
                    textColor = null;
                } else {
                    textColor = Integer.valueOf(context.getColor(R.color.text_primary));
                }
                Intrinsics.checkNotNull(textColor);
                textView.setTextColor(textColor.intValue());
            }
        } else if (Intrinsics.areEqual(fixturesResponseItem.getFixtureStatus(), "Match_Cancelled") || Intrinsics.areEqual(fixturesResponseItem.getFixtureStatus(), "Match_Postponed")) {
            TextView homeScoreText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.homeScoreTextView;
            if (homeScoreText != null) {
                homeScoreText.setText("-");
            }
            TextView awayScoreText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.awayScoreTextView;
            if (awayScoreText != null) {
                awayScoreText.setText("-");
            }
            TextView timeTextForColor = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
            if (timeTextForColor != null) {
                if (context != null) {
                    textColor = Integer.valueOf(context.getColor(R.color.text_primary));
                }
                Intrinsics.checkNotNull(textColor);
                timeTextForColor.setTextColor(textColor.intValue());
            }
            TextView timeTextForDate = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
            if (timeTextForDate != null) {
                String fixtureTimestamp = fixturesResponseItem.getFixtureTimestamp();
                Intrinsics.checkNotNullParameter(fixtureTimestamp, "string");
                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");
                String formattedTime;
                try {
                    long millis = Long.parseLong(fixtureTimestamp) * 1000;
                    formattedTime = dateFormat.format(new Date(millis));
                    Intrinsics.checkNotNull(formattedTime);
                } catch (Exception e) {
                    formattedTime = "";
                }
                timeTextForDate.setText(formattedTime);
            }
            if (fixtureItemViewHolder != null && (textView = fixtureItemViewHolder.statusTextView) != null) {
                if (context == null) {
                    textColor = null;
                } else {
                    textColor = Integer.valueOf(context.getColor(R.color.text_primary));
                }
                Intrinsics.checkNotNull(textColor);
                textView.setTextColor(textColor.intValue());
            }
        } else if (System.currentTimeMillis() >= Long.parseLong(fixturesResponseItem.getFixtureTimestamp()) * 1000 + 7200000) {
            // Reached only when the status is neither finished, cancelled nor postponed; the
            // decision then depends on the timestamp alone: finished two hours after kick-off.
            TextView homeScoreText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.homeScoreTextView;
            if (homeScoreText != null) {
                homeScoreText.setText("-");
            }
            TextView awayScoreText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.awayScoreTextView;
            if (awayScoreText != null) {
                awayScoreText.setText("-");
            }
            TextView timeTextForColor = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
            if (timeTextForColor != null) {
                if (context != null) {
                    textColor = Integer.valueOf(context.getColor(R.color.text_primary));
                }
                Intrinsics.checkNotNull(textColor);
                timeTextForColor.setTextColor(textColor.intValue());
            }
            TextView timeTextForDate = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
            if (timeTextForDate != null) {
                // Replaces the full date written earlier with the short form, so the last
                // two branches show the short time.
                timeTextForDate.setText(new SimpleDateFormat("dd MMM yyyy HH:mm").format(new Date(Long.parseLong(fixturesResponseItem.getFixtureTimestamp()) * 1000)));
            }
            if (fixtureItemViewHolder != null && (textView = fixtureItemViewHolder.statusTextView) != null) {
                if (context == null) {
                    textColor = null;
                } else {
                    textColor = Integer.valueOf(context.getColor(R.color.text_primary));
                }
                Intrinsics.checkNotNull(textColor);
                textView.setTextColor(textColor.intValue());
            }
        } else {
            // Reached when kick-off plus two hours is still in the future; it writes the same
            // dashes, time and colours as the branch above.
            TextView homeScoreText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.homeScoreTextView;
            if (homeScoreText != null) {
                homeScoreText.setText("-");
            }
            TextView awayScoreText = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.awayScoreTextView;
            if (awayScoreText != null) {
                awayScoreText.setText("-");
            }
            TextView timeTextForColor = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
            if (timeTextForColor != null) {
                if (context != null) {
                    textColor = Integer.valueOf(context.getColor(R.color.text_primary));
                }
                Intrinsics.checkNotNull(textColor);
                timeTextForColor.setTextColor(textColor.intValue());
            }
            TextView timeTextForDate = fixtureItemViewHolder == null ? null : fixtureItemViewHolder.timeTextView;
            if (timeTextForDate != null) {
                // Uses the same pattern as the guarded write near the top, but without a catch; a
                // non-numeric timestamp has already thrown at the time check, so only numeric ones
                // get here.
                timeTextForDate.setText(new SimpleDateFormat("dd MMM yyyy HH:mm").format(new Date(Long.parseLong(fixturesResponseItem.getFixtureTimestamp()) * 1000)));
            }
            if (fixtureItemViewHolder != null && (textView = fixtureItemViewHolder.statusTextView) != null) {
                if (context == null) {
                    textColor = null;
                } else {
                    textColor = Integer.valueOf(context.getColor(R.color.text_primary));
                }
                Intrinsics.checkNotNull(textColor);
                textView.setTextColor(textColor.intValue());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, ItemAdapter itemAdapter) {
        // Both arguments must be non-null or checkNotNull throws; the holder gets the adapter
        // along with the row view.
        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(itemAdapter);
        return new FixtureItemViewHolder(view, itemAdapter);
    }

    @Override
    public boolean equals(Object obj) {
        // Only another PreviousFixtureItem can be equal, and then only when the fixtures are
        // equal; the listener is ignored, so items built from equal fixtures with different
        // listeners compare equal.
        if (!(obj instanceof PreviousFixtureItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.fixture, ((PreviousFixtureItem) obj).fixture);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the fixture alone; the constructor rejects a null fixture, so
        // this call has a non-null target.
        return this.fixture.hashCode();
    }
}
