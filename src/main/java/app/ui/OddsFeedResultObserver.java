package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;
import ec.FixtureDetailsBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.odds.OddsHeaderItem;
import app.ui.odds.SingleOddItem;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollStaggeredLayoutManager;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses.OddsFeedResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.SingleOddModel;

/**
 * Renders the odds request state into the fragment's views; states other than loading, success and
 * error change nothing.
 */
public final class OddsFeedResultObserver extends me.i_2 implements le.l_2 {
    public final FixtureDetailsFragment fragment;

    public OddsFeedResultObserver(FixtureDetailsFragment fixtureDetailsFragment) {
        super(1);
        this.fragment = fixtureDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiState state = (UiState) obj;
        boolean loading = state instanceof LoadingState;
        TextView errorText = null;
        View targetView = null;
        FixtureDetailsFragment fixtureDetailsFragment = this.fragment;
        if (loading) {
            // The binding is null while the fragment has no view, so every view access is
            // null-checked and re-read.
            FixtureDetailsBinding fixtureDetailsBinding = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
            if (fixtureDetailsBinding != null) {
                targetView = fixtureDetailsBinding.progress;
            }
            if (targetView != null) {
                // 0 is View.VISIBLE; success and error set 8, View.GONE, to hide the spinner
                // again.
                targetView.setVisibility(0);
            }
            bg.a_2 logger = bg.c_2.a;
            logger.g(FixtureDetailsFragment.class.getSimpleName());
            logger.c("Data loading");
        } else {
            String message;
            if (state instanceof SuccessState) {
                FixtureDetailsBinding fixtureDetailsBinding = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
                View progress;
                if (fixtureDetailsBinding != null) {
                    progress = fixtureDetailsBinding.progress;
                } else {
                    progress = null;
                }
                if (progress != null) {
                    progress.setVisibility(8);
                }
                SuccessState successState = (SuccessState) state;
                // The result must be a Collection here, and below both a List and an
                // OddsFeedResponse, or the casts throw.
                boolean hasOdds = !((Collection) successState.result).isEmpty();
                Object result = successState.result;
                if (hasOdds) {
                    bg.a_2 logger = bg.c_2.a;
                    logger.g(FixtureDetailsFragment.class.getSimpleName());
                    // Logging and the bookmaker rows both come from zd.o_2.m1 of the result, not
                    // from the whole list.
                    logger.c(((OddsFeedResponse.OddsFeedResponseItem) zd.o_2.m1((List) result)).getOddId());
                    Iterable<OddsFeedResponse.OddsFeedResponseItem.BookmakerOdd> bookmakerOdds = (Iterable) ((OddsFeedResponse.OddsFeedResponseItem) zd.o_2.m1((OddsFeedResponse) result))
                            .getBookmakerOdds();
                    ArrayList list = new ArrayList<>(zd.k_2.d1(bookmakerOdds));
                    for (OddsFeedResponse.OddsFeedResponseItem.BookmakerOdd bookmakerOdd : bookmakerOdds) {
                        // One header per bookmaker, added even when its odds are incomplete, in
                        // which case it has no child rows.
                        OddsHeaderItem oddsHeaderItem = new OddsHeaderItem(bookmakerOdd.getBookmakerName(), fixtureDetailsFragment, 1);
                        SingleOddItem singleOddItem = new SingleOddItem(new SingleOddModel("Home", bookmakerOdd.getHomeWin(),
                                bookmakerOdd.getId() + bookmakerOdd.getHomeWin()));
                        SingleOddItem singleOddItem2 = new SingleOddItem(new SingleOddModel("Draw", bookmakerOdd.getDraw(),
                                bookmakerOdd.getId() + bookmakerOdd.getDraw()));
                        SingleOddItem singleOddItem3 = new SingleOddItem(new SingleOddModel("Away", bookmakerOdd.getAwayWin(),
                                bookmakerOdd.getId() + bookmakerOdd.getAwayWin()));
                        // Odds are only listed when all three outcomes have a value
                        if (bookmakerOdd.getHomeWin().length() > 0 && bookmakerOdd.getDraw().length() > 0
                                && bookmakerOdd.getAwayWin().length() > 0) {
                            oddsHeaderItem.addItems(ld.i_2.m0(new SingleOddItem[]{singleOddItem, singleOddItem2, singleOddItem3}));
                        }
                        list.add(oddsHeaderItem);
                    }
                    (fixtureDetailsFragment.dataAdapter = new lc.d_2(list, fixtureDetailsFragment.X())).x(fixtureDetailsFragment);
                    lc.d_2 dataAdapter = fixtureDetailsFragment.dataAdapter;
                    if (dataAdapter == null) {
                        ld.i_2.V0("dataAdapter");
                        throw null;
                    }
                    dataAdapter.U();
                    dataAdapter.H();
                    dataAdapter.T(Integer.MAX_VALUE);
                    dataAdapter.V();
                    dataAdapter.w(true);
                    FixtureDetailsBinding fixtureDetailsBinding2 = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
                    RecyclerView recyclerView;
                    if (fixtureDetailsBinding2 != null) {
                        recyclerView = fixtureDetailsBinding2.recycler;
                    } else {
                        recyclerView = null;
                    }
                    if (recyclerView != null) {
                        // Layout manager and adapter are both set again on every success.
                        recyclerView.setLayoutManager(new SmoothScrollStaggeredLayoutManager(fixtureDetailsFragment.X()));
                    }
                    FixtureDetailsBinding fixtureDetailsBinding3 = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
                    RecyclerView recyclerView2;
                    if (fixtureDetailsBinding3 != null) {
                        recyclerView2 = fixtureDetailsBinding3.recycler;
                    } else {
                        recyclerView2 = null;
                    }
                    if (recyclerView2 != null) {
                        lc.d_2 dataAdapter2 = fixtureDetailsFragment.dataAdapter;
                        if (dataAdapter2 == null) {
                            ld.i_2.V0("dataAdapter");
                            throw null;
                        }
                        recyclerView2.setAdapter(dataAdapter2);
                    }
                } else {
                    bg.a_2 logger = bg.c_2.a;
                    logger.g(FixtureDetailsFragment.class.getSimpleName());
                    // An empty result is logged through z9.n_2().i rather than by id.
                    logger.c(new z9.n_2().i(result));
                    FixtureDetailsBinding fixtureDetailsBinding2 = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
                    EmptyStateBinding emptyStateBinding;
                    View emptyLayout;
                    if (fixtureDetailsBinding2 != null && (emptyStateBinding = fixtureDetailsBinding2.emptyState) != null) {
                        // This method only ever shows the empty layout; a later success with odds
                        // leaves its visibility unchanged.
                        emptyLayout = (LinearLayout) emptyStateBinding.layout;
                    } else {
                        emptyLayout = null;
                    }
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(0);
                    }
                    FixtureDetailsBinding fixtureDetailsBinding3 = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
                    if (fixtureDetailsBinding3 != null) {
                        EmptyStateBinding emptyStateBinding2 = fixtureDetailsBinding3.emptyState;
                        if (emptyStateBinding2 != null) {
                            errorText = (TextView) emptyStateBinding2.errorText;
                            // targetView is still null in this branch, so it becomes non-null
                            // exactly when errorText was found.
                            targetView = errorText;
                        }
                    }
                    if (targetView != null) {
                        // An empty result shows the no-odds string instead of a list.
                        message = fixtureDetailsFragment.w(R.string.no_odds_for_this_match);
                        errorText.setText(message);
                    }
                }
            } else if (state instanceof ErrorState) {
                FixtureDetailsBinding fixtureDetailsBinding = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
                View progress;
                if (fixtureDetailsBinding != null) {
                    progress = fixtureDetailsBinding.progress;
                } else {
                    progress = null;
                }
                if (progress != null) {
                    progress.setVisibility(8);
                }
                bg.a_2 logger = bg.c_2.a;
                logger.g(FixtureDetailsFragment.class.getSimpleName());
                ErrorState errorState = (ErrorState) state;
                logger.b(errorState.exception);
                FixtureDetailsBinding fixtureDetailsBinding2 = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
                EmptyStateBinding emptyStateBinding;
                View emptyLayout;
                if (fixtureDetailsBinding2 != null && (emptyStateBinding = fixtureDetailsBinding2.emptyState) != null) {
                    emptyLayout = (LinearLayout) emptyStateBinding.layout;
                } else {
                    emptyLayout = null;
                }
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(0);
                }
                FixtureDetailsBinding fixtureDetailsBinding3 = (FixtureDetailsBinding) fixtureDetailsFragment.binding;
                if (fixtureDetailsBinding3 != null) {
                    EmptyStateBinding emptyStateBinding2 = fixtureDetailsBinding3.emptyState;
                    if (emptyStateBinding2 != null) {
                        errorText = (TextView) emptyStateBinding2.errorText;
                        targetView = errorText;
                    }
                }
                if (targetView != null) {
                    // getMessage can be null; TextView.setText treats null as empty text.
                    message = errorState.exception.getMessage();
                    errorText.setText(message);
                }
            }
        }
        // Every path returns the same yd.k_2.a value.
        return yd.k_2.a;
    }
}
