/*
 * Renders one UiState of an odds feed into a fixture-details fragment's views. Loading shows the
 * spinner. A success hides it and then either builds expandable bookmaker rows into a new adapter
 * on the recycler view or, for an empty result, shows the empty-state panel with a no-odds
 * message. An error hides the spinner and shows the empty-state panel with the exception's
 * message. Each view is reached through the fragment's binding, and a null binding or view skips
 * that step.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import app.ui.details.DatePagerAdapter;
import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;
import databinding.FragmentFixturesBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.odds.OddsHeaderItem;
import app.ui.odds.SingleOddItem;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollStaggeredLayoutManager;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.OddsFeedResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.SingleOddModel;

/**
 * Holds the fragment and reads its binding and adapter on every invoke, so each state sees the
 * fragment's current views.
 */
public final class OddsFeedResultObserver extends Lambda implements Function1 {
    public final FixtureDetailsFragment fragment;

    public OddsFeedResultObserver(FixtureDetailsFragment fixtureDetailsFragment) {
        super(1);
        this.fragment = fixtureDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a UiState; a UiState of none
        // of the three handled kinds falls through and only returns Unit.
        UiState state = (UiState) obj;
        boolean loading = state instanceof LoadingState;
        TextView errorText = null;
        View targetView = null;
        FixtureDetailsFragment fixtureDetailsFragment = this.fragment;
        if (loading) {
            // A null binding leaves the spinner untouched, and only the log line runs.
            FragmentFixturesBinding fixtureDetailsBinding = fixtureDetailsFragment.binding;
            if (fixtureDetailsBinding != null) {
                targetView = fixtureDetailsBinding.loadingView;
            }
            if (targetView != null) {
                // Success and error hide the spinner again.
                targetView.setVisibility(View.VISIBLE);
            }
            // Timber.tag sets a one-shot tag used by the next log call, here the Data loading
            // message.
            Timber.tag(FixtureDetailsFragment.class.getSimpleName());
            Timber.d("Data loading");
        } else {
            String message;
            if (state instanceof SuccessState) {
                // The spinner is hidden first, before either the rows or the empty state are
                // shown.
                FragmentFixturesBinding fixtureDetailsBinding = fixtureDetailsFragment.binding;
                View progress;
                if (fixtureDetailsBinding != null) {
                    progress = fixtureDetailsBinding.loadingView;
                } else {
                    progress = null;
                }
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                SuccessState successState = (SuccessState) state;
                // Cast to Collection to test emptiness; an empty list takes the empty-state
                // branch, so first() is only called on a non-empty result.
                boolean hasOdds = !((Collection) successState.result).isEmpty();
                Object result = successState.result;
                if (hasOdds) {
                    Timber.tag(FixtureDetailsFragment.class.getSimpleName());
                    // Logging and the bookmaker rows both come from the first item of the result, not
                    // from the whole result.
                    Timber.d(((OddsFeedResponse.OddsFeedResponseItem) CollectionsKt.first((List) result)).getOddId());
                    // Only the first feed item's bookmakers are shown; items after it are not
                    // read.
                    Iterable<OddsFeedResponse.OddsFeedResponseItem.BookmakerOdd> bookmakerOdds = (Iterable) ((OddsFeedResponse.OddsFeedResponseItem) CollectionsKt.first((OddsFeedResponse) result))
                            .getBookmakerOdds();
                    // Pre-sizes the list to the bookmaker count when the Iterable is a Collection,
                    // and to 10 otherwise.
                    ArrayList bookmakerHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookmakerOdds, 10));
                    for (OddsFeedResponse.OddsFeedResponseItem.BookmakerOdd bookmakerOdd : bookmakerOdds) {
                        // One header per bookmaker, named after it; the fragment and the 1 are
                        // passed to OddsHeaderItem as given.
                        OddsHeaderItem oddsHeaderItem = new OddsHeaderItem(bookmakerOdd.getBookmakerName(), fixtureDetailsFragment, 1);
                        // The item key concatenates bookmaker id and odd text: id 7 with home odd
                        // "1.85" gives "71.85".
                        SingleOddItem homeOddItem = new SingleOddItem(new SingleOddModel("Home", bookmakerOdd.getHomeWin(),
                                bookmakerOdd.getId() + bookmakerOdd.getHomeWin()));
                        SingleOddItem drawOddItem = new SingleOddItem(new SingleOddModel("Draw", bookmakerOdd.getDraw(),
                                bookmakerOdd.getId() + bookmakerOdd.getDraw()));
                        SingleOddItem awayOddItem = new SingleOddItem(new SingleOddModel("Away", bookmakerOdd.getAwayWin(),
                                bookmakerOdd.getId() + bookmakerOdd.getAwayWin()));
                        // Odds are only listed when all three outcomes have a value
                        if (bookmakerOdd.getHomeWin().length() > 0 && bookmakerOdd.getDraw().length() > 0
                                && bookmakerOdd.getAwayWin().length() > 0) {
                            oddsHeaderItem.addSubItems(CollectionsKt.listOf(new SingleOddItem[]{homeOddItem, drawOddItem, awayOddItem}));
                        }
                        // The header is added even when its odds were skipped, so a bookmaker
                        // missing any outcome still shows as a header with no sub-items.
                        bookmakerHeaders.add(oddsHeaderItem);
                    }
                    (fixtureDetailsFragment.dataAdapter = new DatePagerAdapter(bookmakerHeaders, fixtureDetailsFragment.requireActivity())).addListener(fixtureDetailsFragment);
                    DatePagerAdapter dataAdapter = fixtureDetailsFragment.dataAdapter;
                    // Cannot be null just after assignment; the check follows Kotlin's lateinit
                    // access and would throw UninitializedPropertyAccessException.
                    if (dataAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                    // These settings are applied before the adapter is attached below, so the
                    // first layout already uses them; the minimum collapsible level is set to the
                    // largest int.
                    dataAdapter.expandItemsAtStartUp();
                    dataAdapter.showAllHeaders();
                    dataAdapter.setMinCollapsibleLevel(Integer.MAX_VALUE);
                    dataAdapter.setStickyHeaders(true);
                    dataAdapter.setAutoCollapseOnExpand(true);
                    FragmentFixturesBinding fixtureDetailsBinding2 = fixtureDetailsFragment.binding;
                    RecyclerView recyclerView;
                    if (fixtureDetailsBinding2 != null) {
                        recyclerView = fixtureDetailsBinding2.recyclerView;
                    } else {
                        recyclerView = null;
                    }
                    if (recyclerView != null) {
                        // A new layout manager is set on each success, before the adapter.
                        recyclerView.setLayoutManager(new SmoothScrollStaggeredLayoutManager(fixtureDetailsFragment.requireActivity()));
                    }
                    FragmentFixturesBinding fixtureDetailsBinding3 = fixtureDetailsFragment.binding;
                    RecyclerView recyclerView2;
                    if (fixtureDetailsBinding3 != null) {
                        recyclerView2 = fixtureDetailsBinding3.recyclerView;
                    } else {
                        recyclerView2 = null;
                    }
                    // Binding and recycler view are read again; if either is null, the adapter is
                    // built but never attached.
                    if (recyclerView2 != null) {
                        DatePagerAdapter dataAdapter2 = fixtureDetailsFragment.dataAdapter;
                        if (dataAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        recyclerView2.setAdapter(dataAdapter2);
                    }
                } else {
                    Timber.tag(FixtureDetailsFragment.class.getSimpleName());
                    // An empty result is logged as JSON rather than by id.
                    Timber.d(new Gson().toJson(result));
                    FragmentFixturesBinding fixtureDetailsBinding2 = fixtureDetailsFragment.binding;
                    EmptyStateBinding emptyStateBinding;
                    View emptyLayout;
                    // The panel is shown only when both the binding and its emptyState binding
                    // exist.
                    if (fixtureDetailsBinding2 != null && (emptyStateBinding = fixtureDetailsBinding2.emptyState) != null) {
                        emptyLayout = (LinearLayout) emptyStateBinding.container;
                    } else {
                        emptyLayout = null;
                    }
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    FragmentFixturesBinding fixtureDetailsBinding3 = fixtureDetailsFragment.binding;
                    if (fixtureDetailsBinding3 != null) {
                        EmptyStateBinding emptyStateBinding2 = fixtureDetailsBinding3.emptyState;
                        if (emptyStateBinding2 != null) {
                            errorText = (TextView) emptyStateBinding2.errorViewTxt;
                            targetView = errorText;
                        }
                    }
                    // targetView and errorText are set together just above, so this check also
                    // guards the errorText call.
                    if (targetView != null) {
                        // An empty result shows the no-odds string instead of the rows.
                        message = fixtureDetailsFragment.getString(R.string.no_odds_for_this_match);
                        errorText.setText(message);
                    }
                }
            } else if (state instanceof ErrorState) {
                FragmentFixturesBinding fixtureDetailsBinding = fixtureDetailsFragment.binding;
                View progress;
                if (fixtureDetailsBinding != null) {
                    progress = fixtureDetailsBinding.loadingView;
                } else {
                    progress = null;
                }
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                Timber.tag(FixtureDetailsFragment.class.getSimpleName());
                ErrorState errorState = (ErrorState) state;
                // Logs the exception itself, with its stack, under the tag set just before.
                Timber.e(errorState.exception);
                FragmentFixturesBinding fixtureDetailsBinding2 = fixtureDetailsFragment.binding;
                EmptyStateBinding emptyStateBinding;
                View emptyLayout;
                if (fixtureDetailsBinding2 != null && (emptyStateBinding = fixtureDetailsBinding2.emptyState) != null) {
                    emptyLayout = (LinearLayout) emptyStateBinding.container;
                } else {
                    emptyLayout = null;
                }
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                FragmentFixturesBinding fixtureDetailsBinding3 = fixtureDetailsFragment.binding;
                if (fixtureDetailsBinding3 != null) {
                    EmptyStateBinding emptyStateBinding2 = fixtureDetailsBinding3.emptyState;
                    if (emptyStateBinding2 != null) {
                        errorText = (TextView) emptyStateBinding2.errorViewTxt;
                        targetView = errorText;
                    }
                }
                if (targetView != null) {
                    // The exception's message, which may be null, goes straight to setText.
                    message = errorState.exception.getMessage();
                    errorText.setText(message);
                }
            }
        }
        // Every path returns the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }
}
